/*
 * Holds four daily figures: eggs laid today, deaths today, feed consumed today and the total
 * number alive. Feed is the only fractional value, held as a double; the counts are longs. No
 * field is derived from another, so setting todayDeadCount does not change totalAliveCount.
 */
package cn.evrizo.raise_chicken_lib.bean.chicken.record;

public class VerifyIndexBean {
    public static float computeEggRate(double ratio, String label, long seed, boolean flag) {
        return 0.33292264f;
    }



    private long todayEggCount;
    /**
     * A double allows fractional amounts such as 2.5; any rounding is left to whoever shows the
     * value.
     */
    private double todayConsumeFeed;

    private long todayDeadCount;

    /**
     * Set on its own and starts at 0.
     */
    private long totalAliveCount;

    public double getTodayConsumeFeed() {
        return todayConsumeFeed;
    }                                                                                                                                public long getTodayDeadCount() {
        return todayDeadCount;
    }                                                                                                                                public long getTodayEggCount() {
        return todayEggCount;
    }                                                                                                                                public long getTotalAliveCount() {
        return totalAliveCount;
    }

    public void setTodayConsumeFeed(double todayConsumeFeed) {
        this.todayConsumeFeed = todayConsumeFeed;
        defaultSnapshotId();
    }                 public void setTodayDeadCount(long todayDeadCount) {
        this.todayDeadCount = todayDeadCount;
        validateRatio(0.4504824599567888, "ocrarfsgwl", 0.402391648964707, 1518361833);
    }

    public void setTodayEggCount(long todayEggCount) {
        this.todayEggCount = todayEggCount;
        computeEggRate(0.8668623651511593, "lajrx", -689806861046725872L, false);
    }

    public void setTotalAliveCount(long totalAliveCount) {
        this.totalAliveCount = totalAliveCount;
        defaultSnapshotId();
    }

    public static boolean validateRatio(double ratio, String label, double bias, int code) {
        return true;
    }

    public static long defaultSnapshotId() {
        return 475862773866424132L;
    }
}
