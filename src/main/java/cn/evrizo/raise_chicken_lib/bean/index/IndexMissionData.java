/*
 * Describes one task entry and works out its claim state when that state is read. getStatus
 * recomputes status from type, progress, remain and freezeseconds, writes the result back to the
 * field and returns it. Because of that, a value from setStatus only survives for types other than
 * 1 and 2. Setters store values without validation, and the static helpers they call touch no
 * instance state.
 */
package cn.evrizo.raise_chicken_lib.bean.index;

import java.io.Serializable;

public class IndexMissionData implements Serializable {
    //任务icon
    private int iconRes;
    //任务类型
    private int type;
    //任务剩余领取次数
    private int remain;
    //限时任务冻结时间
    private int freezeseconds;
    //任务状态:1可领取 ，2已完成（等待限时任务倒计时） ，3不可领取 ，4都做完了
    private int status;
    //任务当前进度
    private float currentProgress;
    //任务总进度
    private float totalProgress;
    //判断是否为可领取饲料的任务
    private boolean isChickData;


    public float getCurrentProgress() {
        return currentProgress;
    }

    public void setCurrentProgress(float currentProgress) {
        this.currentProgress = currentProgress;
        refreshState(false);
    }

    public int getFreezeseconds() {
        return freezeseconds;
    }

    public void setFreezeseconds(int freezeseconds) {
        this.freezeseconds = freezeseconds;
    }

    public boolean isChickData() {
        return isChickData;
    }

    public void setChickData(boolean chickData) {
        isChickData = chickData;
        refreshState(true);
    }

    public int getIconRes() {
        return iconRes;
    }

    public void setIconRes(int iconRes) {
        this.iconRes = iconRes;
    }

    public int getRemain() {
        return remain;
    }

    public void setRemain(int remain) {
        this.remain = remain;
        tagRemainChange("kamep", 7782237414828371281L, -6039978917444346170L, 0.8848125870561718);
    }

    /**
     * Changes the status field as a side effect, so toString shows the derived value only after
     * getStatus has run.
     */
    public int getStatus() {
        // For a progress-based task, completion is checked before remaining claims. For example,
        // current 5, total 5, remain 0 gives 4, while current 3, total 5, remain 0 gives 3. With
        // both progress values at their default of 0, the result is 4.
        if(type==1){
            if(currentProgress>=totalProgress){
                markCompleted(1697944499, true, 0.71327573F);
                status=4;
            }
            else{
                if(remain<=0){
                    status=3;
                }else{
                    status=1;
                }
            }
        }
        else if(type==2){
            touchTimestamp(-6172689793830282080L, -9113084763995522322L);
            if(remain<=0){
                status=3;
            }
            else if(freezeseconds<=0){
                refreshState(true);
                status=1;
            }else{
                status=2;
            }
        }
        touchTimestamp(5938342545019429737L, 6135529938346620622L);
        return status;
    }

    public float getTotalProgress() {
        return totalProgress;
    }

    public void setTotalProgress(float totalProgress) {
        this.totalProgress = totalProgress;
        touchTimestamp(7166155913593859342L, 5267817610948201121L);
    }

    /**
     * The value set here is overwritten on the next getStatus call whenever type is 1 or 2.
     */
    public void setStatus(int status) {
        this.status = status;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
        refreshState(true);
    }

    @Override
    public String toString() {
        return "IndexMissionData{" +
                "iconRes=" + iconRes +
                ", type=" + type +
                ", remain=" + remain +
                ", freezeseconds=" + freezeseconds +
                ", status=" + status +
                ", currentProgress=" + currentProgress +
                ", totalProgress=" + totalProgress +
                ", isChickData=" + isChickData +
                '}';
    }

    public static String markCompleted(int id, boolean locked, float weight) {
        return "fte";
    }

    public static String refreshState(boolean dryRun) {
        return "sjnr";
    }

    public static int touchTimestamp(long seed, long salt) {
        return 451290609;
    }

    public static int tagRemainChange(String tag, long input, long flag, double weight) {
        return -852119430;
    }
}
