package stub.backend;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in backend: the in-memory state of the one user the stand-in serves (account, wallet,
 * chick, check-ins, missions, withdrawals, flags, reports) and the backend's settings. Every
 * answer is computed from it. 10000 coin make 1 yuan; the chick's weight counts in tenths of a
 * yuan, as the app shows it.
 */
final class State {

    static final int COIN_PER_YUAN = 10000;
    static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    /**
     * The coin withdraw options: flag, coin, and how often each may be taken (per day for "mini",
     * once ever for "w1", without limit for the others).
     */
    static final String[] OPTION_FLAGS = {"mini", "w1", "w5", "w20"};
    static final int[] OPTION_COIN = {3000, 10000, 50000, 200000};

    /** Feed per day of the 7-day chick check-in, coins per day of the app check-in. */
    static final int[] CHICK_CHECKIN_FEED = {1, 2, 2, 3, 3, 4, 5};
    static final int[] HOME_CHECKIN_COIN = {300, 500, 800, 1000, 1200, 1500, 2000};

    // Backend settings; tests may change them through BackendServer.settings().
    final Map<String, Object> settings = new LinkedHashMap<>();
    final Map<String, String> abTests = new HashMap<>();

    // account
    final String uid = "10001";
    String token = "";
    String openId = "";
    String unionId = "";
    String nickname = "";
    String avatar = "";
    int wechatBound;
    int alipayBound;
    String alipayUserId = "";
    String registerTime = "";
    boolean newMember = true;
    String boundShareCode = "";
    final List<String> memberFlags = new ArrayList<>();

    // wallet
    int coin;
    int todayCoin;

    // chick
    double weight;
    int feed;
    int feedTimesToday;
    int chickCheckinDays;
    LocalDate lastChickCheckin;
    int answerRemain;
    long answerFreeUntil;
    int questionCount;

    // newcomer and app check-in
    boolean npDone;
    boolean firstDone;
    int homeCheckinDays;
    LocalDate lastHomeCheckin;
    boolean packetCheckinToday;
    final Map<String, Integer> multipleCodes = new HashMap<>();
    int multipleCount;

    // missions, counted per type 1..6 for today
    final int[] missionDone = new int[7];
    final long[] missionFreeUntil = new long[7];
    boolean type5Claimed;

    // ads and withdrawals
    int adViewsToday;
    int perWithdrawRemain;
    final List<Map<String, Object>> withdrawals = new ArrayList<>();
    final Map<String, Integer> withdrawnByFlag = new HashMap<>();
    final Map<String, Integer> withdrawnTodayByFlag = new HashMap<>();
    final Map<String, Integer> reports = new LinkedHashMap<>();
    /** Ad downloads the app reported finished and not yet installed: Name, Package, File_Address, time. */
    final List<Map<String, Object>> downloads = new ArrayList<>();

    LocalDate today;

    State() {
        settings.put("awardWeight", 300);
        settings.put("weightGainProportion", "1.0,0.5,0.2,0.1,0.05");
        settings.put("loginWay", "app");
        settings.put("userLabelAnchor", "npVideo");
        settings.put("npMoney", 0.3);
        settings.put("newcomerGift", false);
        settings.put("newcomerReward", false);
        settings.put("chickNewcomer", false);
        settings.put("answersPerDay", 5);
        settings.put("answerFreezeSeconds", 60);
        settings.put("adMissionPerDay", 5);
        settings.put("adMissionFreezeSeconds", 300);
        settings.put("timedMissionSeconds", 7200);
        settings.put("feedMissionTarget", 5);
        settings.put("feedMissionAward", 3);
        settings.put("perWithdrawCoin", 3000);
        settings.put("adSwitchesOn", true);
        settings.put("moneyBoxWaitSeconds", 0);
        rollDay();
    }

    int setting(String key) {
        return ((Number) settings.get(key)).intValue();
    }

    /**
     * Starts a new day when the date has changed: daily counters go back to their start values.
     */
    void rollDay() {
        LocalDate now = LocalDate.now();
        if (now.equals(today)) {
            return;
        }
        today = now;
        todayCoin = 0;
        feedTimesToday = 0;
        answerRemain = setting("answersPerDay");
        answerFreeUntil = 0;
        packetCheckinToday = false;
        java.util.Arrays.fill(missionDone, 0);
        java.util.Arrays.fill(missionFreeUntil, 0);
        type5Claimed = false;
        adViewsToday = 0;
        perWithdrawRemain = 1;
        withdrawnTodayByFlag.clear();
    }

    boolean chickCheckedToday() {
        return today.equals(lastChickCheckin);
    }

    boolean homeCheckedToday() {
        return today.equals(lastHomeCheckin);
    }

    double cash() {
        return BigDecimal.valueOf(coin).divide(BigDecimal.valueOf(COIN_PER_YUAN), 2, RoundingMode.DOWN).doubleValue();
    }

    void addCoin(int amount) {
        coin += amount;
        if (amount > 0) {
            todayCoin += amount;
        }
    }

    static long now() {
        return System.currentTimeMillis();
    }

    static int secondsLeft(long until) {
        long left = until - now();
        return left <= 0 ? 0 : (int) ((left + 999) / 1000);
    }

    static int secondsToMidnight() {
        return (int) java.time.Duration.between(LocalDateTime.now(), LocalDate.now().plusDays(1).atTime(LocalTime.MIDNIGHT)).getSeconds();
    }

    /**
     * The weight one feed adds: the proportion entry of the interval the weight is in, the award
     * weight split into as many intervals as there are entries (the rule the quiz dialog shows).
     */
    double weightGain(double atWeight) {
        String[] ratios = String.valueOf(settings.get("weightGainProportion")).split(",");
        double interval = (double) setting("awardWeight") / ratios.length;
        int index = interval <= 0 ? ratios.length - 1 : (int) (atWeight / interval);
        if (index >= ratios.length) {
            index = ratios.length - 1;
        }
        return Double.parseDouble(ratios[Math.max(index, 0)].trim());
    }

    void addWeight(double gain) {
        weight = BigDecimal.valueOf(weight + gain).setScale(2, RoundingMode.HALF_UP).doubleValue();
    }

    int optionIndex(String flag) {
        for (int i = 0; i < OPTION_FLAGS.length; i++) {
            if (OPTION_FLAGS[i].equals(flag)) {
                return i;
            }
        }
        return -1;
    }

    /**
     * How many more times the option may be withdrawn.
     */
    int optionRemain(int index) {
        String flag = OPTION_FLAGS[index];
        if ("mini".equals(flag)) {
            return Math.max(0, 1 - withdrawnTodayByFlag.getOrDefault(flag, 0));
        }
        if ("w1".equals(flag)) {
            return Math.max(0, 1 - withdrawnByFlag.getOrDefault(flag, 0));
        }
        return 99;
    }

    void report(String name) {
        reports.merge(name, 1, Integer::sum);
    }

    Map<String, Integer> reportCounts() {
        synchronized (this) {
            return new LinkedHashMap<>(reports);
        }
    }

    /**
     * The wallet block every answer carries ("ext"): the app refreshes its wallet from it.
     */
    Map<String, Object> ext() {
        return Json.obj(
                "coin", coin,
                "cash", cash(),
                "bonusCash", cash(),
                "today", todayCoin,
                "ltype", wechatBound == 1 ? 1 : 0,
                "sc", boundShareCode,
                "uid", uid,
                "token", token,
                "ts", String.valueOf(now()),
                "systime", LocalDateTime.now().format(TIME));
    }

    Map<String, Object> ok(Object model) {
        return Json.obj("status", 0, "msg", "", "model", model, "ext", ext());
    }

    Map<String, Object> fail(String msg) {
        return Json.obj("status", 1, "msg", msg, "model", null, "ext", ext());
    }

    static String sha256(String text) {
        try {
            byte[] d = MessageDigest.getInstance("SHA-256").digest(text.getBytes(StandardCharsets.UTF_8));
            StringBuilder sb = new StringBuilder();
            for (byte b : d) {
                sb.append(String.format("%02x", b));
            }
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
