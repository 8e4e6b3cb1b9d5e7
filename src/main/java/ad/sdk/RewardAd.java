/*
 * Reward video contract: loadAd takes a non-null RewardVideoListener plus a skip flag, and
 * addListener takes another listener. Those listeners receive load, failure, video error,
 * download, install, play, bar-click, skip and reward-verify events, and only onAdLoaded and
 * onAdFailed are marked for the main thread.
 */
package ad.sdk;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;

public interface RewardAd {

    void loadAd(@NonNull RewardVideoListener rewardVideoListener, boolean needReverseSkipVideo);

    void addListener(@NonNull RewardVideoListener listener);

    interface RewardVideoListener {

        @MainThread
        void onAdLoaded(String paramsM);

        @MainThread
        void onAdFailed(int eCPM, String errorMsg, String type, String scene);

        void onVideoError(int errorCode, String errorMsg);


        void onDownloadFinished();

        void onInstalled();

        void onAdPlayed(String adLabel);

        void onAdVideoBarClick();

        void onSkippedVideo();

        void onRewardVerify();
    }
}
