/*
 * Keeps two integer binding flags, alipay and wechat. The two is-methods treat exactly 1 as bound,
 * so 0, 2 or any other value reads as unbound. The static helpers return constants and use no
 * fields.
 */
package app.reward.model;

public class BindStatus {
    public int alipay;
    public int wechat;

    public static boolean isEligible(float f, double d, boolean z, float f2) {
        return false;
    }

    public static String mergeTags(String str, String str2) {
        return "ksmwrtqjx";
    }

    public static double scaleValue(long j, float f) {
        return 0.13566088552197753d;
    }

    public static long sumTotals(long j, int i, long j2) {
        return -8877737496945536997L;
    }

    public static void clearState(long j, double d, String str, double d2) {
    }

    public boolean isBindAliPay() {
        return this.alipay == 1;
    }

    public boolean isBindWechat() {
        return this.wechat == 1;
    }
}
