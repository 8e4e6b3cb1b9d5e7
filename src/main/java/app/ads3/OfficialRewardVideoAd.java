package app.ads3;

import android.app.Activity;
import android.content.Intent;

import androidx.annotation.NonNull;

import ad.bean.ActionReportBuilder;
import ad.bean.AdInfo;
import ad.bean.AdRequestParams;
import ad.sdk.RewardAd;

import adapi.AdCacheStore;

import app.ads.ui.RewardVideoActivity;

/**
 * Reward video of the self-run ("official") channel: RewardVideoActivity plays the server's video
 * for the unit and reports through AdCacheStore.callback. As with the other reward adapters, the
 * close is reported as onAdLoaded.
 */
public class OfficialRewardVideoAd extends AdTracker implements RewardAd {

    private RewardVideoListener listener;

    public OfficialRewardVideoAd(AdRequestParams requestParams, AdInfo adInfo, String channel, Activity activity) {
        super(requestParams, adInfo, channel, activity, false);
        this.reportBuilder = ActionReportBuilder.create(requestParams, 4, getSource());
    }

    @Override
    public void loadAd(@NonNull RewardVideoListener rewardVideoListener, boolean needReverseSkipVideo) {
        addListener(rewardVideoListener);
    }

    @Override
    public void addListener(@NonNull RewardVideoListener rewardVideoListener) {
        listener = rewardVideoListener;
        Activity activity = getActivity();
        if (activity == null) {
            return;
        }
        AdCacheStore.callback = new AdCacheStore.Callback() {
            @Override
            public void onAdShow() {
                reportEvent("QFQRewardVideoAd", "onAdShow", "");
                listener.onAdPlayed(null);
                reportErrorCode(getSource().getChannel(), 4);
            }

            @Override
            public void onAdClicked() {
                reportEvent("QFQRewardVideoAd", "onAdVideoBarClick", "");
                listener.onAdVideoBarClick();
            }

            @Override
            public void onVideoComplete() {
                reportEvent("QFQRewardVideoAd", "onVideoComplete", "");
                listener.onRewardVerify();
            }

            @Override
            public void onAdClose() {
                reportEvent("QFQRewardVideoAd", "onAdClose", "");
                listener.onAdLoaded(null);
            }

            @Override
            public void onError(int code, String message) {
                reportEvent("QFQRewardVideoAd", "onError", message);
                listener.onAdFailed(code, message, getSource().getChannel(), getSessionId());
            }

            @Override
            public void onDownloadComplete(String packageName) {
                listener.onDownloadFinished();
            }

            @Override
            public void onAppInstalled(String packageName) {
                listener.onInstalled();
            }
        };
        Intent intent = new Intent(activity, RewardVideoActivity.class);
        intent.putExtra("code", adRequest.getAdCode());
        intent.putExtra("adInfo", getSource());
        activity.startActivity(intent);
    }
}
