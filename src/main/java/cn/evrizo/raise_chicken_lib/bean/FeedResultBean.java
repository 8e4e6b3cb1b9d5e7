/*
 * Carries a feed outcome as two doubles, the weight just added and the resulting weight, both 0
 * until set. setWeight stores its argument, then calls computeFeedRate and ignores the fixed float
 * it returns.
 */
package cn.evrizo.raise_chicken_lib.bean;

import java.io.Serializable;

public class FeedResultBean implements Serializable{

    private double addweight;
    private double weight;

    public double getAddweight() {
        return addweight;
    }

    public double getWeight() {
        return weight;
    }

    public void setAddweight(double addweight) {

        this.addweight = addweight;
    }

    public static boolean isFeedEnabled(long stamp) {

        return false;

    }

    public static float getDefaultFeedRate() {

        return 0.16717553f;

    }

    public static float computeFeedRate(double value) {

        return 0.8101952f;

    }

    public void setWeight(double weight) {

        this.weight = weight;
        computeFeedRate(0.7580657825748737);
    }
}
