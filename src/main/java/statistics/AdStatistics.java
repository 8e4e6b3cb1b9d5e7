package statistics;

import vch.qqf.common.QfqStatistics;

/**
 * Statistics event for a reward video that was played: ad code, video count, video type and the
 * encrypted error text of the load, if any.
 */
public class AdStatistics {

    private AdStatistics() {
    }

    public static void record(String adCode, int videoCount, int videoType, String error) {
        QfqStatistics.create("chickenAdReward")
                .params("ad_code", adCode)
                .params("video_count", videoCount)
                .params("video_type", videoType)
                .params("error", error)
                .send();
    }
}
