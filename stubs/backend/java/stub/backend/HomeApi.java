package stub.backend;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Stand-in backend, home area: the app check-in (setting, check-in, doubling), the newcomer
 * reward (Home/DoFirst), member flags and the ad layer's coin calls (reward preview, reward,
 * double reward, deduct).
 */
final class HomeApi {

    private static final int CHECKIN_MULTIPLE = 2;

    private final State s;

    HomeApi(State state) {
        this.s = state;
    }

    void register(BackendServer server) {
        server.route("Home/GetCheckinSetting", r -> s.ok(checkinSetting()));
        server.route("Home/Checkin", this::checkin);
        server.route("Charge/MultipleDo", this::multipleDo);
        server.route("Home/DoFirst", this::doFirst);
        server.route("Home/SetMemberFlag", r -> {
            s.memberFlags.add(r.integer("type", 0) + ":" + r.str("value", ""));
            return s.ok(Json.obj("count", s.memberFlags.size()));
        });
        server.route("RewardPreview", this::rewardPreview);
        server.route("RewardDo", r -> grant(r.integer("coin", 0)));
        server.route("RewardDoubleDo", r -> grant(r.integer("coin", 0)));
        server.route("reward", r -> grant(r.integer("coin", 0)));
        server.route("deduct", this::deduct);
    }

    /**
     * Check-ins in a row: the count stays while the last check-in was today or yesterday.
     */
    private int streak() {
        if (s.lastHomeCheckin == null) {
            return 0;
        }
        return s.lastHomeCheckin.isBefore(s.today.minusDays(1)) ? 0 : s.homeCheckinDays;
    }

    /**
     * Days checked in the current 7-day round.
     */
    int daysInRound() {
        int streak = streak();
        if (streak == 0) {
            return 0;
        }
        return s.homeCheckedToday() ? (streak - 1) % 7 + 1 : streak % 7;
    }

    private int nextCheckinCoin() {
        return State.HOME_CHECKIN_COIN[daysInRound() % 7];
    }

    int firstReward() {
        return (int) Math.round(((Number) s.settings.get("npMoney")).doubleValue() * State.COIN_PER_YUAN);
    }

    /**
     * The check-in setting, in the names of the app's setting model (ProgressModel, also the
     * newcomer setting) and of the check-in setting the check-in popups read.
     */
    Map<String, Object> checkinSetting() {
        int round = daysInRound();
        List<Object> coins = new ArrayList<>();
        List<Object> checked = new ArrayList<>();
        for (int i = 0; i < 7; i++) {
            coins.add(State.HOME_CHECKIN_COIN[i]);
            checked.add(i < round ? 1 : 0);
        }
        List<Object> notices = new ArrayList<>();
        for (Map<String, Object> w : s.withdrawals) {
            notices.add(Json.obj("name", s.nickname.isEmpty() ? "用户" + s.uid : s.nickname, "value", "提现" + w.get("yuan") + "元"));
        }
        boolean canCheckin = !s.homeCheckedToday();
        boolean on = Boolean.TRUE.equals(s.settings.get("adSwitchesOn"));
        // the check-in popups' newcomer gift is a backend switch, open until it is claimed
        boolean newcomerGift = Boolean.TRUE.equals(s.settings.get("newcomerGift")) && !s.firstDone;
        // the main page's newcomer reward (its minute tick) has a switch of its own, likewise
        boolean newcomerReward = Boolean.TRUE.equals(s.settings.get("newcomerReward")) && !s.firstDone;
        return Json.obj(
                // ProgressModel
                "activate", !s.token.isEmpty(),
                "checkVideoType", 1,
                "checkinCloseAD", false,
                "checkinCloseAble", 1,
                "checkinCoinList", coins,
                // seconds until the next check-in: none while today's is open, else until the next
                // day; the setting "checkinCountdown" fixes it
                "checkinCountdown", s.settings.getOrDefault("checkinCountdown", s.homeCheckedToday() ? State.secondsToMidnight() : 0),
                "checkinFromGeneral", 0,
                "checkinIsOpen", true,
                "checkinKeepDays", streak(),
                "checkinList", checked,
                "checkinRemain", canCheckin ? 1 : 0,
                "checkinTimes", streak(),
                "countdown", 3,
                "dwVideoType", 1,
                "firstCountdown", 8,
                "firstReward", firstReward(),
                "firstStatus", newcomerReward ? 1 : 0,
                "firstTitle", "新人红包",
                "isAutoEjectWindow", true,
                "isAutoGetVideo", false,
                "isDisplayRPBtn", on,
                "isDoubleCheckin", on,
                "isNpCloseBtn", true,
                "isautocheckin", false,
                "ischeckin", !canCheckin,
                "noticeList", notices,
                "npCountdown", 8,
                "npVideoType", 1,
                "npWithdraw", s.npDone ? 1 : 0,
                "unShowAfterNp", false,
                // check-in setting of the popups
                "newcomer", newcomerGift,
                "isNewcomer", newcomerGift,
                "canCheckin", canCheckin,
                "checkinAvailable", canCheckin,
                "checkinEnabled", true,
                "checkinDays", round,
                "continuousCheckinDays", streak(),
                "coin", newcomerGift ? firstReward() : nextCheckinCoin(),
                "quaroVan", Boolean.TRUE.equals(s.settings.get("quaroVan")),
                "showAfterNp", true,
                "showPopup", true,
                "autoPopup", true,
                "countdownFlag", 1,
                "countdownEnabled", true,
                "countdownSeconds", 3,
                "closeFullscreen", false,
                "fullscreen", false,
                "skipVideo", !on,
                "showClose", true,
                "rewardShown", s.firstDone,
                "status", 0);
    }

    /**
     * checkinType 0 is the day's check-in, with a code to double it; 1 is the red-packet check-in
     * after a video, once a day, worth twice the day's coin. Either one checks the day in.
     */
    private Map<String, Object> checkin(Request r) {
        int type = r.integer("checkinType", 0);
        if (type == 1) {
            if (s.packetCheckinToday) {
                return s.fail("今日红包已领取");
            }
            s.packetCheckinToday = true;
            if (r.has("adcode")) {
                s.adViewsToday++;
            }
        } else if (s.homeCheckedToday()) {
            return s.fail("今日已签到");
        }
        int coin = nextCheckinCoin();
        if (s.homeCheckedToday()) {
            coin = State.HOME_CHECKIN_COIN[(daysInRound() + 6) % 7];
        } else {
            s.homeCheckinDays = streak() + 1;
            s.lastHomeCheckin = s.today;
        }
        if (type == 1) {
            coin *= CHECKIN_MULTIPLE;
        }
        s.addCoin(coin);
        Map<String, Object> model = Json.obj("coin", coin, "day", daysInRound(), "checkinType", type);
        if (type == 0) {
            String code = "m" + (++s.multipleCount) + State.sha256(s.uid + "|" + s.multipleCount).substring(0, 8);
            s.multipleCodes.put(code, coin);
            model.put("mutiple", Json.obj("mutiple", CHECKIN_MULTIPLE, "key", code));
            model.put("multiple", Json.obj("multiple", CHECKIN_MULTIPLE, "multiplecode", code));
        }
        return s.ok(model);
    }

    /**
     * Pays the multiplying of a check-in once, for a code handed out by Home/Checkin: "mutiple"
     * more times the check-in's coin, so the app shows it as x(mutiple + 1).
     */
    private Map<String, Object> multipleDo(Request r) {
        Integer base = s.multipleCodes.remove(r.str("code", ""));
        if (base == null) {
            return s.fail("翻倍奖励已领取或不存在");
        }
        int extra = base * CHECKIN_MULTIPLE;
        s.addCoin(extra);
        return s.ok(Json.obj(
                "coin", extra,
                "beforeMultipleCoin", base,
                "afterMultipleCoin", base + extra,
                "multipleVector", (double) (CHECKIN_MULTIPLE + 1),
                "totalCoin", s.coin,
                "multipleBtnStatus", 0));
    }

    private Map<String, Object> doFirst(Request r) {
        if (s.firstDone) {
            return s.fail("新人奖励已领取");
        }
        s.firstDone = true;
        s.newMember = false;
        int coin = firstReward();
        s.addCoin(coin);
        return s.ok(Json.obj("coin", coin));
    }

    private Map<String, Object> rewardPreview(Request r) {
        int count = Math.max(1, Math.min(r.integer("count", 1), 10));
        List<Object> list = new ArrayList<>();
        for (int i = 1; i <= count; i++) {
            list.add(Json.obj("id", "rw" + i, "coin", i * 100));
        }
        return s.ok(Json.obj("list", list));
    }

    private Map<String, Object> grant(int coin) {
        if (coin <= 0) {
            return s.fail("奖励金币无效");
        }
        s.addCoin(coin);
        return s.ok(Json.obj("coin", coin));
    }

    private Map<String, Object> deduct(Request r) {
        int coin = r.integer("coin", 0);
        if (coin <= 0) {
            return s.fail("扣除金币无效");
        }
        if (coin > s.coin) {
            return s.fail("金币不足");
        }
        s.addCoin(-coin);
        return s.ok(Json.obj("coin", coin));
    }
}
