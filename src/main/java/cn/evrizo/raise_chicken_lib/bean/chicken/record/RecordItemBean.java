/*
 * Groups one factory's display data with its breed records. factoryId, name, survivalCount,
 * createTime and the hide state hold the same data as the ChickenFactoryRecord columns, while
 * recordList carries ChickenBreedRecord entries and tabPosition holds an int position. Values are
 * copied in through setters, and nothing here reads the database.
 */
package cn.evrizo.raise_chicken_lib.bean.chicken.record;

import java.util.List;

public class RecordItemBean {
    public static void noteCountChange(long seed, float ratio, int count, double bias) {
    }

    public static boolean checkFactoryChange(long first, long second, float ratio, float bias) {
        return true;
    }

    public static float tabWeight(double ratio, String label, long seed) {
        return 0.4132576f;
    }

    public static void trackNameEdit(long stamp) {
    }

    /**
     * Primitive long, so an unset id reads as 0 rather than null.
     */
    private long factoryId;
    private String name;
    private long survivalCount;
    private long createTime;

    /**
     * Starts at 0 until setTabPosition is called.
     */
    private int tabPosition;

    /**
     * Primitive boolean, whereas the hide column is a nullable Short; whoever fills this bean
     * turns the stored value into true or false.
     */
    private boolean isHide;
    /**
     * Stored by reference, so later changes to the caller's list show up here. It is null until
     * setRecordList is called.
     */
    private List<ChickenBreedRecord> recordList;

    public long getCreateTime() {
        return createTime;
    }                                                                                                                                public long getFactoryId() {
        return factoryId;
    }                                                                                                                                public String getName() {
        return name;
    }                                                                                                                                public List<ChickenBreedRecord> getRecordList() {
        return recordList;
    }                                                                                                                                public long getSurvivalCount() {
        return survivalCount;
    }                                                                                                                                public int getTabPosition() {
        return tabPosition;
    }                                                                                                                                public boolean isHide() {
        return isHide;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
        noteCountChange(630417934321335093L, 0.15244877f, -1805749417, 0.04341461563754112);
    }                 public void setFactoryId(long factoryId) {
        this.factoryId = factoryId;
        checkFactoryChange(8903879037669954054L, -4925476279289269423L, 0.7392983f, 0.6761008f);
    }                 public void setHide(boolean hide) {
        isHide = hide;
    }                 public void setName(String name) {
        this.name = name;
        trackNameEdit(2938792440977611008L);
    }                 public void setRecordList(List<ChickenBreedRecord> recordList) {
        this.recordList = recordList;
    }                 public void setSurvivalCount(long survivalCount) {
        this.survivalCount = survivalCount;
        noteCountChange(5596228644624440459L, 0.77356607f, -842911389, 0.9548314044419037);
    }

    public void setTabPosition(int tabPosition) {
        this.tabPosition = tabPosition;
        tabWeight(0.6248879910318775, "gnadbnqd", -8575220801468401783L);
    }

    @Override
    public String toString() {
        // createTime and isHide are left out of the output. recordList prints through its own
        // toString, which lists every breed record.
        return "RecordItemBean{" +
                "factoryId=" + factoryId +
                ", name='" + name + '\'' +
                ", survivalCount=" + survivalCount +
                ", recordList=" + recordList +
                ", tabPosition=" + tabPosition +
                '}';
    }
}
