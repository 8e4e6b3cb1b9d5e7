/*
 * Holds an ad reward as a coin amount plus a FeedBean with the weight just added and the resulting
 * weight. Each setter stores its argument; recordFeedChange and logWeightChange have empty bodies
 * and touch no field, so calling them from setters does not change what is stored.
 */
package cn.evrizo.raise_chicken_lib.bean;

import java.io.Serializable;

public class AdAwardBean implements Serializable {

    private long coin;
    private FeedBean feed;

    public long getCoin() {
        return coin;
    }

    public void setCoin(long coin) {
        this.coin = coin;
    }

    public FeedBean getFeed() {
        return feed;
    }

    public void setFeed(FeedBean feed) {

        recordFeedChange(-6849808916215078122L, 0.039069176f);
        this.feed = feed;
    }

    public static void recordFeedChange(long stamp, float ratio) {

    }

    public static double calcRatio(float factor, long stamp, String tag, int code) {

        return 0.8188592679062972;

    }

    public static void reportEvent(int code, String tag) {



    }

    /**
     * Inner (non-static) class, so creating one needs an enclosing AdAwardBean, as in award.new
     * FeedBean(). Each instance also keeps a hidden reference to that outer object, and Java
     * serialization writes the outer object along with it.
     */
    public class FeedBean implements Serializable {

        private double addweight;
        private double weight;

        public double getAddWeight() {
            return addweight;
        }

        public double getWeight() {
            return weight;
        }

        /**
         * The field is spelled addweight in lowercase, while the getter and setter use the
         * AddWeight spelling.
         */
        public void setAddWeight(double addWeight) {
            logWeightChange(0.3237502776228882, "bvh");
            this.addweight = addWeight;
        }

        public void setWeight(double weight) {
            logWeightChange(0.8158855888538872, "eav");
            this.weight = weight;
        }

public static void logWeightChange(double value, String tag) {
    
        

    }

public static void resetWeights() {



    }
    }
}
