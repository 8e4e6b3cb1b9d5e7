package stub.backend;

import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Stand-in backend, withdraw area: the withdraw options (Withdraw/WithdrawList2 for the chick
 * game, v2/Withdraw/WithdrawList for the user centre, the every-day Alipay list), withdrawing
 * (coin options, the chick award "chickdraw", the every-day days, the ad-funded "perwithdraw") and
 * the coin reset. A withdrawal is only recorded: nothing is paid out.
 */
final class WithdrawApi {

    /** Yuan of the every-day Alipay withdraw, by check-in day. */
    private static final double[] DAY_RATIO = {0.3, 0.3, 0.5, 0.5, 0.8, 0.8, 1.0};

    private final State s;
    private final HomeApi home;

    WithdrawApi(State state, HomeApi home) {
        this.s = state;
        this.home = home;
    }

    void register(BackendServer server) {
        server.route("Withdraw/WithdrawList2", r -> s.ok(chickList()));
        server.route("Withdraw/WithdrawList", r -> s.ok(overview()));
        server.route("Withdraw/Withdraw", this::withdraw);
        server.route("application/per-with-draw-add", this::perWithdraw);
        server.route("application/per-with-draw-cpm", r -> {
            s.adViewsToday++;
            return s.ok(Json.obj("count", s.adViewsToday));
        });
        server.route("application/reset-coin", r -> {
            s.coin = 0;
            s.todayCoin = 0;
            return s.ok(Json.obj("coin", 0));
        });
        server.route("application/alipay-every-day-withdraw-list", r -> s.ok(everyDayList()));
    }

    private static Map<String, Object> platforms() {
        return Json.obj("weixin", true, "zhifubao", true);
    }

    private int chickAwardCoin() {
        return s.setting("awardWeight") * State.COIN_PER_YUAN / 10;
    }

    private Map<String, Object> chickList() {
        List<Object> list = new ArrayList<>();
        for (int i = 0; i < State.OPTION_FLAGS.length; i++) {
            int coin = State.OPTION_COIN[i];
            list.add(Json.obj(
                    "coin", coin,
                    "remain", s.optionRemain(i),
                    "locked", s.coin < coin ? 1 : 0,
                    "text", ChickGameApi.yuan(coin) + "元",
                    "drawtypesupport", platforms(),
                    "additional", Json.obj("flag", State.OPTION_FLAGS[i])));
        }
        int perCoin = s.setting("perWithdrawCoin");
        return Json.obj(
                "additional", Json.obj(
                        "coin", chickAwardCoin(),
                        "perwithdraw", Json.obj(
                                "coin", perCoin,
                                "remain", s.perWithdrawRemain,
                                "locked", 0,
                                "text", ChickGameApi.yuan(perCoin) + "元",
                                "drawtypesupport", platforms(),
                                "additional", Json.obj("endseconds", State.secondsToMidnight(), "flag", "perwithdraw")),
                        "awardweight", s.setting("awardWeight"),
                        "answer", Json.obj("seconds", State.secondsLeft(s.answerFreeUntil)),
                        "weight", s.weight,
                        "feed", s.feed,
                        "isnewmember", s.newMember,
                        "isaward", true),
                "bind", Json.obj("wechat", s.wechatBound, "alipay", s.alipayBound),
                "first", s.withdrawals.isEmpty() ? 1 : 0,
                "list", list,
                "memberinfomation", Json.obj("img", s.avatar, "nickname", s.nickname));
    }

    private Map<String, Object> viewProgress(String flag, String message) {
        return Json.obj(
                "todayViewCount", s.adViewsToday,
                "ischeck", s.homeCheckedToday(),
                "ismultiple", false,
                "isMeetViewCount", true,
                "message", message,
                "flag", flag,
                "viewcount", s.adViewsToday,
                "needviewcount", 0,
                "loginday", home.daysInRound(),
                "needlogindays", 0);
    }

    private Map<String, Object> overview() {
        List<Object> list = new ArrayList<>();
        for (int i = 0; i < State.OPTION_FLAGS.length; i++) {
            int coin = State.OPTION_COIN[i];
            int remain = s.optionRemain(i);
            String message = remain <= 0 ? "已提现" : s.coin < coin ? "金币不足" : "可提现";
            list.add(Json.obj(
                    "additional", viewProgress(State.OPTION_FLAGS[i], message),
                    "coin", coin,
                    "isMeetViewCount", true,
                    "message", message,
                    "remain", remain,
                    "status", remain > 0 && s.coin >= coin ? 1 : 0,
                    "drawtypesupport", platforms()));
        }
        return Json.obj(
                "additional", viewProgress("", ""),
                "bind", Json.obj("alipay", s.alipayBound, "wechat", s.wechatBound),
                "list", list,
                "todayVideoTime", s.adViewsToday,
                "wechat", s.wechatBound);
    }

    private int currentDay() {
        return Math.max(1, home.daysInRound());
    }

    private Map<String, Object> everyDayList() {
        int current = currentDay();
        boolean takenToday = s.withdrawnTodayByFlag.containsKey("day" + current);
        List<Object> days = new ArrayList<>();
        for (int i = 0; i < DAY_RATIO.length; i++) {
            int day = i + 1;
            int type = day < current ? 2 : day == current ? (takenToday ? 2 : 3) : 1;
            // shown as withdrawn (1), missed (2), open today (3) or still to come (0)
            boolean taken = s.withdrawnTodayByFlag.containsKey("day" + day) || (day < current && s.withdrawnByFlag.containsKey("day" + day));
            int state = taken ? 1 : day < current ? 2 : day == current ? 3 : 0;
            days.add(Json.obj("day", day, "type", type, "state", state, "ratio", DAY_RATIO[i],
                    "amount", DAY_RATIO[i], "additionalInfo", "day" + day));
        }
        return Json.obj("days", days, "currentDay", current,
                "fullWithdraw", Boolean.TRUE.equals(s.settings.get("fullWithdraw")));
    }

    /**
     * drawtype 2 pays to Alipay, any other to WeChat; the account must be bound.
     */
    private String bindingMissing(int drawtype) {
        if (drawtype == 2) {
            return s.alipayBound == 1 ? null : "请先绑定支付宝";
        }
        if (s.wechatBound != 1) {
            return "请先绑定微信";
        }
        // the setting "wechatRealName" false: the bound WeChat account has no real name yet
        return Boolean.FALSE.equals(s.settings.get("wechatRealName")) ? "提现失败，请先完成微信实名认证" : null;
    }

    private Map<String, Object> withdraw(Request r) {
        int drawtype = r.integer("drawtype", 1);
        String flag = r.str("additional", "");
        String missing = bindingMissing(drawtype);
        if (missing != null) {
            return s.fail(missing);
        }
        int coin;
        if ("chickdraw".equals(flag)) {
            if (s.weight < s.setting("awardWeight")) {
                return s.fail("小鸡体重未达标，继续喂养吧");
            }
            coin = chickAwardCoin();
            s.addWeight(-s.setting("awardWeight"));
        } else if (flag.startsWith("day")) {
            if (!flag.equals("day" + currentDay())) {
                return s.fail("今日不可提现该档位");
            }
            if (s.withdrawnTodayByFlag.containsKey(flag)) {
                return s.fail("今日已提现");
            }
            coin = (int) Math.round(DAY_RATIO[currentDay() - 1] * State.COIN_PER_YUAN);
        } else {
            int index = s.optionIndex(flag);
            if (index < 0) {
                return s.fail("提现档位不存在");
            }
            coin = State.OPTION_COIN[index];
            if (s.optionRemain(index) <= 0) {
                return s.fail("该档位提现次数已用完");
            }
            if (s.coin < coin) {
                return s.fail("金币不足");
            }
            s.addCoin(-coin);
        }
        return s.ok(record(flag, coin, drawtype));
    }

    private Map<String, Object> perWithdraw(Request r) {
        int drawtype = r.integer("drawtype", 1);
        String missing = bindingMissing(drawtype);
        if (missing != null) {
            return s.fail(missing);
        }
        if (s.perWithdrawRemain <= 0) {
            return s.fail("今日已提现");
        }
        s.perWithdrawRemain--;
        return s.ok(record("perwithdraw", s.setting("perWithdrawCoin"), drawtype));
    }

    private Map<String, Object> record(String flag, int coin, int drawtype) {
        Map<String, Object> w = Json.obj(
                "id", s.withdrawals.size() + 1,
                "flag", flag,
                "coin", coin,
                "yuan", ChickGameApi.yuan(coin),
                "drawtype", drawtype,
                "time", LocalDateTime.now().format(State.TIME),
                "status", 1);
        s.withdrawals.add(w);
        s.withdrawnByFlag.merge(flag, 1, Integer::sum);
        s.withdrawnTodayByFlag.merge(flag, 1, Integer::sum);
        return w;
    }
}
