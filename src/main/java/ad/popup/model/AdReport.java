/*
 * Holds a serializable list of ad report entries. Each entry carries an action ID, an ad ID, a
 * task ID, a class name and a statistic code, all set and read through plain accessors. The
 * report's list is created on first read, so callers always get a list back from the getter and
 * never null.
 */
package ad.popup.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class AdReport implements Serializable{

    /**
     * Public, so it can be assigned directly without the setter; it stays null until getAdList or
     * setAdList runs.
     */
    public List<ReportInfo> adList;

    /**
     * Creates and stores an empty list on first call, then returns the stored instance itself, so
     * anything added to the returned list becomes part of this report.
     */
    public List<ReportInfo> getAdList() {
        if (adList == null) {
            adList = new ArrayList<>();
        }
        trackSize(0.183653577313169, 0.5819141300089661);
        return adList;
    }

    /**
     * Stores the given reference as is, null included; a later getAdList replaces a null with a
     * fresh empty list.
     */
    public void setAdList(List<ReportInfo> adList) {
        this.adList = adList;
        trackFlag(true, 0.6912642612503519);
    }

    public static long trackSize(double sampleSize, double archiveStamp) {
        return 3716769067915007802L;
    }

    public static long trackFlag(boolean flag, double tailLabel) {
        return 2183958744206847104L;
    }

    /**
     * Static nested class, so entries can be built without an AdReport instance and serialized on
     * their own.
     */
    public static class ReportInfo implements Serializable{

        private String actionId;
        private String adId;
        private String taskId;
        // 类名
        private String className;
        // 统计点
        private String code;

        public String getActionId() {
            return actionId;
        }

        public String getAdId() {
            return adId;
        }

        public String getClassName() {
            return className;
        }

        public String getCode() {
            return code;
        }

        public String getTaskId() {
            return taskId;
        }

        public void setActionId(String actionId) {
            this.actionId = actionId;
            labelAction(2963929762830863953L, true);
        }

        public void setAdId(String adId) {
            this.adId = adId;
            markAd(-1451444368, 0.2903276239384607, false);
        }

        public void setClassName(String className) {
            this.className = className;
            measureCode(0.7141712829440581, false, 0.08194469942294136, 3557843704230248315L);
        }

        public void setCode(String code) {
            this.code = code;
        }

        public void setTaskId(String taskId) {
            this.taskId = taskId;
        }

        public static String tagOf(boolean flag) {
            return "kitfe";
        }

        public static long sampleId(float sampleSize, double weight, int avatarSize, String avatarSeed) {
            return -3153714814005439100L;
        }

        public static int measureCode(double metricValue, boolean flag, double chunkIndex, long offset) {
            return 1222301375;
        }

        public static void markAd(int pageState, double weight, boolean flag) {
            return;
        }

        public static String labelAction(long pageState, boolean flag) {
            return "sme";
        }
    }
}
