/*
 * Tracks coin totals around a multiplier, the multiplier factor and a button status code. The
 * constructor sets the status to -1, so an instance whose status is never assigned reports
 * isDoubling false; only status 2 returns true.
 */
package app.reward.model;

public class MultipleState {
    public int afterMultipleCoin;
    public int beforeMultipleCoin;
    public double multipleVector;
    public int totalCoin;
    public int multipleBtnStatus;

    public MultipleState() {
        applyDefaults(false, 0.9578735928679817d, "bbxmtxqcfe");
        this.multipleBtnStatus = -1;
    }

    public boolean isDoubling() {
        return this.multipleBtnStatus == 2;
    }

    public static double applyDefaults(boolean z, double d, String str) {
        return 0.889540814088482d;
    }

    public static String formatState(double d, String str, double d2, float f) {
        return "mjgo";
    }
}
