package binding;

import ad.sdk.RewardAd;

/**
 * RewardVideoListener under the launcher's names: the finished ad is onAdComplete, the show is
 * onAdShowed and a playing error is onError. Every callback has an empty body, to override as
 * needed.
 */
public abstract class RewardVideoCallback implements RewardAd.RewardVideoListener {

    @Override
    public void onAdLoaded(String msg) {
        onAdComplete(msg);
    }

    @Override
    public void onAdPlayed(String msg) {
        onAdShowed(msg);
    }

    @Override
    public void onVideoError(int code, String msg) {
        onError(code, msg);
    }

    public void onAdComplete(String msg) {
    }

    public void onAdShowed(String msg) {
    }

    public void onError(int code, String msg) {
    }

    @Override
    public void onAdFailed(int code, String msg, String subtitle, String bidToken) {
    }

    @Override
    public void onDownloadFinished() {
    }

    @Override
    public void onInstalled() {
    }

    @Override
    public void onAdVideoBarClick() {
    }

    @Override
    public void onSkippedVideo() {
    }

    @Override
    public void onRewardVerify() {
    }
}
