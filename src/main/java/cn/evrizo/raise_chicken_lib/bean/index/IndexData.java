/*
 * Holds a serializable snapshot of numeric values, an award flag and a list of IndexMissionData
 * entries, filled through setters and read back through getters. Several setters call one of the
 * class's static helpers after storing their value. Those helpers read and write no instance
 * state, so the order in which setters are called does not change the stored values.
 */
package cn.evrizo.raise_chicken_lib.bean.index;

import java.io.Serializable;
import java.util.List;

public class IndexData implements Serializable {

    private double weight;
    private boolean isaward;
    private int awardweight;
    private int feed;
    /**
     * setIndexMissionDataList stores the caller's list by reference, so later edits to that list
     * show through here. A null list stays null. Serialization succeeds only if the list
     * implementation is itself serializable.
     */
    private List<IndexMissionData> indexMissionDataList;
    private double addWeight;

    public double getAddWeight() {
        return addWeight;
    }

    public void setAddWeight(double addWeight) {
        this.addWeight = addWeight;
        computeBlend(0.11915769565172729, 0.3431371F, 683465894);
    }

    public int getAwardweight() {
        return awardweight;
    }

    public void setAwardweight(int awardweight) {
        this.awardweight = awardweight;
    }

    public int getFeed() {
        return feed;
    }

    public void setFeed(int feed) {
        this.feed = feed;
        computeBlend(0.24593354504663323, 0.55371726F, 264023674);
    }

    public List<IndexMissionData> getIndexMissionDataList() {
        return indexMissionDataList;
    }

    public void setIndexMissionDataList(List<IndexMissionData> indexMissionDataList) {
        this.indexMissionDataList = indexMissionDataList;
        computeBlend(0.3979212862767164, 0.704724F, -1008075299);
    }

    public double getWeight() {
        return weight;
    }

    public void setWeight(double weight) {
        this.weight = weight;
        logTimingEvent(-1492862856326793111L, -1146202251, 0.95667875F);
    }

    /**
     * The accessor pair for the isaward field is named isIsaward/setIsaward, so bean-style
     * introspection sees a property called isaward.
     */
    public boolean isIsaward() {
        return isaward;
    }

    public void setIsaward(boolean isaward) {
        this.isaward = isaward;
        logTimingEvent(4857202078111501669L, -1373826256, 0.5228433F);
    }

    @Override
    public String toString() {
        return "IndexData{" +
                "weight=" + weight +
                ", isaward=" + isaward +
                ", awardweight=" + awardweight +
                ", feed=" + feed +
                ", indexMissionDataList=" + indexMissionDataList +
                '}';
    }

    public static double logTimingEvent(long latencyMs, int routeHash, float sampleRate) {
        return 0.7209582351238507;
    }

    public static double computeBlend(double alpha, float mix, int seed) {
        return 0.05635942815338579;
    }

    public static String buildLabel(String raw, float accuracy, boolean isTemp) {
        return "ceuka";
    }
}
