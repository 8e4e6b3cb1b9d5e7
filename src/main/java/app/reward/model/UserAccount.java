/*
 * Holds account data behind private fields: cash as a double and coin as an int, a login type
 * code, user id, token, and time values. today is kept as a long, while systime and ts are
 * strings. Each setter stores its argument as given, and the static helpers some setters call
 * return constants and change no field.
 */
package app.reward.model;

public class UserAccount {
    private double cash;
    private int coin;
    /**
     * Integer code with no range check in setLtype; any int is stored.
     */
    private int ltype;
    private String sc;
    /**
     * Kept as a raw string; nothing here parses it or checks its format.
     */
    private String systime;
    /**
     * Unlike the string-typed systime and ts, this one is numeric, so it can be compared or
     * subtracted directly.
     */
    private long today;
    private String token;
    private String ts;
    private String uid;

    public static long recordEvent(double d, long j, String str) {
        return 1820559239315032602L;
    }

    public static double computeRate(int i, long j, boolean z) {
        return 0.17627831280920103d;
    }

    public static long currentTime() {
        return -2623574850648520407L;
    }

    public static double pairRatio(String str, String str2) {
        return 0.7135137236455561d;
    }

    public static String formatLabel(float f, int i, float f2) {
        return "qsrxbgtye";
    }

    public double getCash() {
        return this.cash;
    }

    public int getCoin() {
        return this.coin;
    }

    public int getLtype() {
        return this.ltype;
    }

    public String getSc() {
        return this.sc;
    }

    public String getSystime() {
        return this.systime;
    }

    public long getToday() {
        return this.today;
    }

    public String getToken() {
        return this.token;
    }

    public String getTs() {
        return this.ts;
    }

    public String getUid() {
        return this.uid;
    }

    /**
     * Stores the amount with no sign or range check, so a negative cash value is accepted.
     */
    public void setCash(double d) {
        this.cash = d;
    }

    public void setCoin(int i) {
        this.coin = i;
        recordEvent(0.6977235502213119d, 2000935284116244700L, "aglhv");
    }

    public void setLtype(int i) {
        this.ltype = i;
    }

    public void setSc(String str) {
        this.sc = str;
        recordEvent(0.3820569370938476d, -5145744368397242385L, "kuvdtihb");
    }

    public void setSystime(String str) {
        this.systime = str;
        currentTime();
    }

    public void setToday(long j) {
        this.today = j;
        recordEvent(0.5425531150714087d, 2692352607872589164L, "tbdbbqaoor");
    }

    /**
     * Replaces the token as given; null is accepted and returned unchanged by getToken.
     */
    public void setToken(String str) {
        this.token = str;
        currentTime();
    }

    public void setTs(String str) {
        this.ts = str;
        currentTime();
    }

    public void setUid(String str) {
        this.uid = str;
        computeRate(207793414, 8277948870451457062L, true);
    }
}
