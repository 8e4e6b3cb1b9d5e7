package zalsaro;

import androidx.lifecycle.MutableLiveData;

import cn.evrizo.raise_chicken_lib.bean.index.IndexData;
import cn.evrizo.raise_chicken_lib.bean.index.IndexMissionData;

/**
 * App-wide state of the raise-chicken game: the last index data, the feed balance, the weights
 * of the last reward, and the signals the main screen's presenter listens to.
 */
public class UserDataManager {

    /**
     * true: the chick weight changed, redraw it.
     */
    public final MutableLiveData<Boolean> weightRefresh = new MutableLiveData<>();
    /**
     * true: restart the countdown of the mission timer.
     */
    public final MutableLiveData<Boolean> freezeTimerRefresh = new MutableLiveData<>();
    /**
     * true: the start-up popups are done, refresh if needed.
     */
    public final MutableLiveData<Boolean> popupCheck = new MutableLiveData<>();
    /**
     * true pauses the popup countdown while a reward or withdraw page is open, false resumes it.
     */
    public final MutableLiveData<Boolean> durationTimerPaused = new MutableLiveData<>();
    /**
     * true: reload the index data.
     */
    public final MutableLiveData<Boolean> indexReload = new MutableLiveData<>();
    /**
     * Position of the main-screen mission to rebind, -1 for none.
     */
    public final MutableLiveData<Integer> missionUpdate = new MutableLiveData<>();
    /**
     * Amount to take off the feed mark after feed was claimed.
     */
    public final MutableLiveData<Integer> feedReduce = new MutableLiveData<>();

    private IndexData indexData;
    private int feed;
    private double weight;
    private double addWeight;
    private int missionType;

    private UserDataManager() {
    }

    private static class InstanceHolder {
        private static final UserDataManager INSTANCE = new UserDataManager();
    }

    public static UserDataManager getInstance() {
        return InstanceHolder.INSTANCE;
    }

    public IndexData getIndexData() {
        return indexData;
    }

    public void setIndexData(IndexData indexData) {
        this.indexData = indexData;
        if (indexData != null) {
            this.weight = indexData.getWeight();
            this.addWeight = indexData.getAddWeight();
            this.feed = indexData.getFeed();
        }
    }

    public void setWeight(double weight) {
        this.weight = weight;
        if (indexData != null) {
            indexData.setWeight(weight);
        }
    }

    public void setAddWeight(double addWeight) {
        this.addWeight = addWeight;
        if (indexData != null) {
            indexData.setAddWeight(addWeight);
        }
    }

    /**
     * The weight the last feed or reward added.
     */
    public double getCurrentWeight() {
        return indexData != null ? indexData.getAddWeight() : addWeight;
    }

    public void setMissionType(int missionType) {
        this.missionType = missionType;
    }

    public int getFeedCount() {
        return feed;
    }

    public void setFeed(int feed) {
        this.feed = feed;
        if (indexData != null) {
            indexData.setFeed(feed);
        }
    }

    public void consumeFeed() {
        if (feed > 0) {
            setFeed(feed - 1);
        }
    }

    /**
     * Adds claimed feed; with reduceMark the feed mark goes down by the same amount.
     */
    public void addFeed(int count, boolean reduceMark) {
        setFeed(feed + count);
        if (reduceMark && count > 0) {
            feedReduce.postValue(count);
        }
    }

    /**
     * Adds feed from a daily mission; a video mission counts one on the feed mark.
     */
    public void updateFeed(int count, boolean isVideo) {
        setFeed(feed + count);
        if (isVideo) {
            feedReduce.postValue(1);
        }
    }

    /**
     * Remaining count of the main-screen mission of this type, 0 when there is none.
     */
    public int getMissionRemain(int type) {
        IndexMissionData mission = findMission(type);
        return mission != null ? mission.getRemain() : 0;
    }

    public int getMissionFreezeSeconds(int type) {
        IndexMissionData mission = findMission(type);
        return mission != null ? mission.getFreezeseconds() : 0;
    }

    /**
     * One reward of this mission type was used up.
     */
    public void markAdShown(int type) {
        IndexMissionData mission = findMission(type);
        if (mission != null && mission.getRemain() > 0) {
            mission.setRemain(mission.getRemain() - 1);
        }
    }

    /**
     * The cash mission (type 1) has reached its target.
     */
    public boolean canWithdraw() {
        IndexMissionData mission = findMission(1);
        return mission != null && mission.getStatus() == 4;
    }

    /**
     * The main screen's popup countdown runs: a cash packet remains or a withdrawal is possible.
     */
    public boolean hasMissionTimer() {
        return getMissionRemain(1) > 0 || canWithdraw();
    }

    private IndexMissionData findMission(int type) {
        if (indexData == null || indexData.getIndexMissionDataList() == null) {
            return null;
        }
        for (IndexMissionData mission : indexData.getIndexMissionDataList()) {
            if (mission != null && mission.getType() == type) {
                return mission;
            }
        }
        return null;
    }
}
