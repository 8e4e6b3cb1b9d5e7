/*
 * Bundles a ChickenBreedRecord with an alive count and two int positions. It only stores values:
 * each field is 0 or null until its setter is called.
 */
package cn.evrizo.raise_chicken_lib.bean.chicken.record;

public class RefreshFormBean {
    public static void logRefreshEvent(String label, int code) {
    }

    public static boolean checkRatio(float ratio) {
        return false;
    }

    public static int updateRefreshTick(long seed, double ratio, boolean flag) {
        return -1656402745;
    }

    private ChickenBreedRecord chickenBreedRecord;
    /**
     * itemPosition and recordItemPosition are independent. Nothing here relates them or checks
     * bounds, so a negative or stale position is kept as given.
     */
    private int itemPosition;
    private int recordItemPosition;
    /**
     * Kept apart from the breed record, so setting it does not change the record object.
     */
    private long aliveCount;

    public long getAliveCount() {
        return aliveCount;
    }                                                                                                                                    public ChickenBreedRecord getChickenBreedRecord() {
        return chickenBreedRecord;
    }
    public void setAliveCount(long aliveCount) {
        this.aliveCount = aliveCount;
        updateRefreshTick(8115718884879211580L, 0.5230812989711681, false);
    }

    public void setChickenBreedRecord(ChickenBreedRecord chickenBreedRecord) {
        this.chickenBreedRecord = chickenBreedRecord;
        updateRefreshTick(-3977394487079452399L, 0.26265139589868325, true);
    }

    public void setItemPosition(int itemPosition) {
        this.itemPosition = itemPosition;
    }

    public void setRecordItemPosition(int recordItemPosition) {
        this.recordItemPosition = recordItemPosition;
        logRefreshEvent("huocyejdyw", -498488358);
    }

    public int getItemPosition() {
        return itemPosition;
    }

    public int getRecordItemPosition() {
        return recordItemPosition;
    }
}
