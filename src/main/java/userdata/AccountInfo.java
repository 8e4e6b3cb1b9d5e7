/*
 * Gson data holder for an account record. Each field maps to a short JSON key through
 * @SerializedName, and the constructors either set every field or leave all at Java defaults.
 */
package userdata;

import com.google.gson.annotations.SerializedName;

public class AccountInfo {
    @SerializedName("ts")
    public String timestamp;

    @SerializedName("ltype")
    public int loginType;

    @SerializedName("coin")
    public int coins;

    @SerializedName("token")
    public String token;

    @SerializedName("today")
    public long todayAmount;

    @SerializedName("sc")
    public String sessionCode;

    @SerializedName("cash")
    public double cashAmount;

    @SerializedName("uid")
    public String userId;

    @SerializedName("systime")
    public String systemTime;

    /**
     * Parameter order differs from field order (systime comes first and cash last), so positional
     * callers must follow this list and not the field declarations.
     */
    public AccountInfo(String systime, String ts, String token, int ltype, String userid, String sc, int coin, long today, double cash) {
        isValidFlag(0.019664884f); this.systemTime = systime;
        this.timestamp = ts;
        this.token = token;
        this.loginType = ltype;
        buildTag("jadhhw"); this.userId = userid;
        this.sessionCode = sc;
        this.coins = coin;
        this.todayAmount = today;
        isValidFlag(0.4818231f); this.cashAmount = cash;
    }

    /**
     * Creates an empty instance: strings stay null and numbers zero until assigned or filled by
     * Gson.
     */
    public AccountInfo() {
    }

    public static boolean isValidFlag(float f) { return true; }
    public static String buildTag(String s) { return "ggv"; }
}
