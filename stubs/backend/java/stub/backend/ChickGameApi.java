package stub.backend;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Stand-in backend, chick game area (game/chick/...): the index, feeding, the 7-day feed
 * check-in, the daily feed missions and red-packet missions, quiz questions, ad rewards and the
 * chick newcomer reward. Mission types follow the app: 1 and 2 red packets (1 and 3 a day), 3
 * feed for a video (with a cool-down), 4 free feed, 5 "feed n more times, get m", 6 feed after a
 * waiting time.
 */
final class ChickGameApi {

    private static final int[] RED_PACKET_LIMIT = {0, 1, 3};
    private static final int FREE_FEED_LIMIT = 1;
    private static final int TIMED_LIMIT = 3;
    private static final int TIMED_AWARD = 2;

    private final State s;
    private final HomeApi home;

    ChickGameApi(State state, HomeApi home) {
        this.s = state;
        this.home = home;
    }

    void register(BackendServer server) {
        server.route("game/chick/index/index", r -> s.ok(Json.obj("chick", chick())));
        server.route("game/chick/feed-chick/feed-chick", this::feed);
        server.route("game/chick/chick-checkin/chick-checkin", this::checkin);
        server.route("game/chick/chick-mission/chick-mission", r -> s.ok(Json.obj(
                "checkin", checkinRow(),
                "daymissionlist", Json.arr(mission(3), mission(4), mission(5), mission(6)))));
        server.route("game/chick/chick-hong-bao-mission/chick-hong-bao-mission", r -> s.ok(Json.obj(
                "daymissionlist", Json.arr(mission(1), mission(2)))));
        server.route("game/chick/today-mission-award/today-mission-award", this::missionAward);
        server.route("game/chick/ad-award/ad-award", this::adAward);
        server.route("game/chick/chick-answer/chick-answer", this::answer);
        server.route("game/chick/np-setting/np-setting", r -> s.ok(Json.obj(
                "npsetting", npSetting(),
                "chick_np_money", s.settings.get("npMoney"),
                "chick_np_gold", home.firstReward())));
        server.route("game/chick/np-do-first/np-do-first", this::npDoFirst);
    }

    /**
     * The check-in setting; firstStatus 1 while the chick newcomer reward (a backend switch) is
     * still to be taken.
     */
    private Map<String, Object> npSetting() {
        Map<String, Object> setting = home.checkinSetting();
        setting.put("firstStatus", Boolean.TRUE.equals(s.settings.get("chickNewcomer")) && !s.npDone ? 1 : 0);
        return setting;
    }

    private Map<String, Object> chick() {
        int mini = s.optionIndex("mini");
        int miniCoin = State.OPTION_COIN[mini];
        int miniRemain = s.optionRemain(mini);
        return Json.obj(
                "weight", s.weight,
                "isaward", true,
                "awardweight", s.setting("awardWeight"),
                "feed", s.feed,
                "answer", Json.obj("remain", s.answerRemain, "freezeseconds", State.secondsLeft(s.answerFreeUntil)),
                "addtiondraw", Json.obj(
                        "remain", miniRemain,
                        "minidraw", Json.obj(
                                "coin", miniCoin,
                                "remain", miniRemain,
                                "text", yuan(miniCoin) + "元",
                                "locked", s.coin < miniCoin ? 1 : 0,
                                "additional", Json.obj("flag", 1),
                                "drawtypesupport", Json.obj("zhifubao", true, "weixin", true))));
    }

    static String yuan(int coin) {
        return java.math.BigDecimal.valueOf(coin).divide(java.math.BigDecimal.valueOf(State.COIN_PER_YUAN)).stripTrailingZeros().toPlainString();
    }

    private Map<String, Object> feed(Request r) {
        if (s.feed <= 0) {
            return s.fail("饲料不足，快去领饲料吧");
        }
        s.feed--;
        s.feedTimesToday++;
        double gain = s.weightGain(s.weight);
        s.addWeight(gain);
        return s.ok(Json.obj("addweight", gain, "weight", s.weight));
    }

    /**
     * The 7-day row: "day" is today's place in it (1-based); days before it are checked, and
     * today's is checked once the check-in is done.
     */
    private Map<String, Object> checkinRow() {
        int done = s.chickCheckinDays % 7;
        if (s.chickCheckedToday() && done == 0) {
            done = 7;
        }
        if (s.lastChickCheckin != null && s.lastChickCheckin.isBefore(s.today.minusDays(1))) {
            done = 0;
        }
        int day = s.chickCheckedToday() ? done : done + 1;
        List<Object> list = new ArrayList<>();
        for (int i = 0; i < 7; i++) {
            list.add(Json.obj("feed", State.CHICK_CHECKIN_FEED[i], "ischeckin", i < done));
        }
        return Json.obj("day", day, "list", list);
    }

    private Map<String, Object> checkin(Request r) {
        if (s.chickCheckedToday()) {
            return s.fail("今日已签到");
        }
        if (s.lastChickCheckin != null && s.lastChickCheckin.isBefore(s.today.minusDays(1))) {
            s.chickCheckinDays = 0;
        }
        int index = s.chickCheckinDays % 7;
        s.chickCheckinDays++;
        s.lastChickCheckin = s.today;
        int feed = State.CHICK_CHECKIN_FEED[index];
        s.feed += feed;
        return s.ok(Json.obj("feed", feed, "day", index + 1));
    }

    private int limit(int type) {
        switch (type) {
            case 1:
            case 2:
                return RED_PACKET_LIMIT[type];
            case 3:
                return s.setting("adMissionPerDay");
            case 4:
                return FREE_FEED_LIMIT;
            case 6:
                return TIMED_LIMIT;
            default:
                return 1;
        }
    }

    private int award(int type) {
        if (type == 5) {
            return s.setting("feedMissionAward");
        }
        return type == 6 ? TIMED_AWARD : 1;
    }

    /**
     * 1 not yet claimable, 2 claimable, 3 done for today. Types 3, 4 and 6 are claimable unless done
     * or cooling down (then freezeseconds tells how long).
     */
    private int status(int type) {
        int done = s.missionDone[type];
        if (type == 5) {
            if (s.type5Claimed) {
                return 3;
            }
            return s.feedTimesToday >= s.setting("feedMissionTarget") ? 2 : 1;
        }
        if (done >= limit(type)) {
            return 3;
        }
        return type == 1 || type == 2 ? 2 : 1;
    }

    private Map<String, Object> mission(int type) {
        int target = s.setting("feedMissionTarget");
        int total = type == 5 ? target : limit(type);
        int completed = type == 5 ? Math.min(s.feedTimesToday, target) : s.missionDone[type];
        String title;
        String tips;
        switch (type) {
            case 1:
                title = "每日领1次红包";
                tips = "今日已领" + completed + "/" + total;
                break;
            case 2:
                title = "每日领3次红包";
                tips = "今日已领" + completed + "/" + total;
                break;
            case 3:
                title = "看视频领饲料";
                tips = "今日还可领" + (total - completed) + "次";
                break;
            case 4:
                title = "免费领饲料";
                tips = "每日1次";
                break;
            case 5:
                title = "再喂" + Math.max(0, target - s.feedTimesToday) + "次可领" + award(5) + "份";
                tips = "已喂" + completed + "/" + target;
                break;
            default:
                title = "定时领饲料";
                tips = "每" + s.setting("timedMissionSeconds") / 3600 + "小时可领" + award(6) + "份";
        }
        int status = status(type);
        return Json.obj(
                "type", type,
                "title", title,
                "tips", tips,
                "button", status == 3 ? "已完成" : status == 2 || type != 5 ? "领取" : "去喂养",
                "status", status,
                "resIcon", 0,
                "freezeseconds", State.secondsLeft(s.missionFreeUntil[type]),
                "data", Json.obj(
                        "awardcount", award(type),
                        "compeletcount", completed,
                        "totalcount", total,
                        "receivedcount", type == 5 ? (s.type5Claimed ? 1 : 0) : s.missionDone[type]));
    }

    private Map<String, Object> missionAward(Request r) {
        int type = r.integer("type", 0);
        if (type < 1 || type > 6) {
            return s.fail("任务类型错误");
        }
        int status = status(type);
        if (status == 3) {
            return s.fail("今日任务已完成");
        }
        if (type == 5 && status != 2) {
            return s.fail("再喂" + (s.setting("feedMissionTarget") - s.feedTimesToday) + "次才能领取");
        }
        if (State.secondsLeft(s.missionFreeUntil[type]) > 0) {
            return s.fail("请" + State.secondsLeft(s.missionFreeUntil[type]) + "秒后再来");
        }
        if (type == 5) {
            s.type5Claimed = true;
        } else {
            s.missionDone[type]++;
        }
        if (type == 3) {
            s.missionFreeUntil[3] = State.now() + s.setting("adMissionFreezeSeconds") * 1000L;
        } else if (type == 6) {
            s.missionFreeUntil[6] = State.now() + s.setting("timedMissionSeconds") * 1000L;
        }
        if (r.has("adCode")) {
            s.adViewsToday++;
        }
        int feed = award(type);
        s.feed += feed;
        return s.ok(Json.obj(
                "feed", feed,
                "freezeseconds", State.secondsLeft(s.missionFreeUntil[type]),
                "result", true,
                "status", status(type)));
    }

    /**
     * An ad reward adds weight: two rounds of the feed gain, the second at the weight the first
     * reached (the quiz dialog's rule). Type 2 is the quiz reward and uses one of the day's quiz
     * turns.
     */
    private Map<String, Object> adAward(Request r) {
        int type = r.integer("type", 1);
        if (type == 2) {
            if (s.answerRemain <= 0) {
                return s.fail("今日答题次数已用完");
            }
            s.answerRemain--;
            s.answerFreeUntil = State.now() + s.setting("answerFreezeSeconds") * 1000L;
        }
        s.adViewsToday++;
        double award = 0;
        double w = s.weight;
        for (int round = 0; round < 2; round++) {
            award += s.weightGain(w);
            w += award;
        }
        s.addWeight(award);
        return s.ok(Json.obj("coin", 0, "feed", Json.obj("addweight", award, "weight", s.weight)));
    }

    /**
     * One two-choice sum question; answercode is the index of the right answer.
     */
    private Map<String, Object> answer(Request r) {
        if (s.answerRemain <= 0) {
            return s.fail("今日答题次数已用完");
        }
        if (State.secondsLeft(s.answerFreeUntil) > 0) {
            return s.fail("请" + State.secondsLeft(s.answerFreeUntil) + "秒后再来答题");
        }
        int n = ++s.questionCount;
        int a = 2 + (n * 7) % 9;
        int b = 3 + (n * 5) % 8;
        int right = a + b;
        int wrong = right + 1 + n % 3;
        boolean rightFirst = n % 2 == 0;
        List<Object> answers = rightFirst ? Json.arr(String.valueOf(right), String.valueOf(wrong))
                : Json.arr(String.valueOf(wrong), String.valueOf(right));
        return s.ok(Json.obj("answerList", Json.obj("list", Json.arr(Json.obj(
                "question", a + " + " + b + " = ?",
                "answerlist", answers,
                "answercode", rightFirst ? 0 : 1)))));
    }

    /**
     * The newcomer claim; one after the payout page's video (it sends the video's ad type) is the
     * doubled one and pays twice the newcomer money.
     */
    private Map<String, Object> npDoFirst(Request r) {
        if (s.npDone) {
            return s.fail("新人奖励已领取");
        }
        s.npDone = true;
        s.newMember = false;
        int times = r.has("adType") ? 2 : 1;
        int coin = home.firstReward() * times;
        s.addCoin(coin);
        if (r.has("adCode")) {
            s.adViewsToday++;
        }
        return s.ok(Json.obj("npMoney", ((Number) s.settings.get("npMoney")).doubleValue() * times, "npGold", coin));
    }
}
