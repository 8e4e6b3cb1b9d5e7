/*
 * Two booleans for which payout platforms are supported. Gson maps them from the JSON keys
 * "zhifubao" and "weixin", so the Java names differ from the wire names.
 */
package app.reward.model;

import com.google.gson.annotations.SerializedName;

public class WithdrawPlatforms {
    @SerializedName("zhifubao")
    public boolean alipay;
    @SerializedName("weixin")
    public boolean wechat;

    public static long getNonce() {
        return 5617255708544871622L;
    }

    public static float ratioOf(double d, int i, int i2) {
        return 0.41037077f;
    }

    public static double parseWeight(String str) {
        return 0.4087375839920008d;
    }
}
