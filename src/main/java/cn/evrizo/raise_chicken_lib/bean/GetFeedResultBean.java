/*
 * Describes the reply to a feed request: a feed amount, a cooldown in seconds, a result flag and a
 * status code, all 0 or false until their setters run. The static helpers return fixed values
 * whatever their arguments. setFeed and setFreezeseconds call them but discard the results, so
 * each setter simply stores its argument.
 */
package cn.evrizo.raise_chicken_lib.bean;

import java.io.Serializable;

public class GetFeedResultBean implements Serializable{

    private int feed;
    /**
     * Plain int with no lower bound, so a negative value is stored as given.
     */
    private int freezeseconds;
    private boolean result;
    private int status;

    public int getFeed() {
        return feed;
    }

    public int getFreezeseconds() {
        return freezeseconds;
    }

    public int getStatus() {
        return status;
    }

    public boolean isResult() {
        return result;
    }

    public static double getFeedFactor() {

        return 0.349188924562146;

    }

    public static boolean checkFeedLimit(int first, float factor, int second, long stamp) {

        return false;

    }

    public static String getFreezeLabel() {

        return "ctjov";

    }

    public static double calcFreezeRatio(int first, double value, int second) {

        return 0.6159724014374223;

    }

    public static String formatFeedStatus(double first, int code, double second, double third) {

        return "dmwwcb";

    }

    public void setFeed(int feed) {

        this.feed = feed;

        getFeedFactor();
    }

    public void setFreezeseconds(int freezeseconds) {
        this.freezeseconds = freezeseconds;

        getFreezeLabel();
    }

    public void setResult(boolean result) {

        this.result = result;
    }

    public void setStatus(int status) {

        this.status = status;
    }
}
