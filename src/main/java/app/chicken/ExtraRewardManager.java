/*
 * Plays a rewarded video for the extra-reward scene and, once the video reports success, claims
 * the award and shows the extra-reward dialog. loadExtraReward builds the ad task and registers a
 * listener. On a successful response the listener reads a video count, records statistics and
 * hands off to showRewardDialog, which calls the award API and updates the shared user data. The
 * caller's ResultCallback receives the final outcome, which is true only when the award call
 * succeeds. Both steps run through asynchronous callbacks, so the passed Activity must still be
 * usable when the award returns, because it starts the dialog and is then finished.
 */
package app.chicken;

import android.app.Activity;
import android.content.Intent;

import cn.evrizo.raise_chicken_lib.activity_dialog.ExtraRPAccountActivityDialog;
import cn.evrizo.raise_chicken_lib.bean.AdAwardBean;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;

import app.ads2.AdCacheStore;

import app.reward.AdTaskBuilder;

import chick.api.AwardCallback;
import chick.api.ChickApi;

import zalsaro.UserDataManager;

import api.ApiService;

import ad.callback.RewardVideoApi;

import statistics.AdStatistics;

import callback.ResultCallback;

import vch.qqf.common.utils.QfqAESUtil;

/**
 * 额外奖励管理类
 */
public class ExtraRewardManager {
    /**
     * Requests the award with a fixed last argument of 1 and, on success, sets mission type 1 in
     * UserDataManager before checking the result. Weight values are stored and the refresh flag is
     * raised before the dialog starts, and the current activity is finished right after launching
     * it. The callback reports true even when the result or its feed is null, in which case no
     * dialog opens.
     */
    private void showRewardDialog(Activity activity, String scene, int offset, int type, String extraData, ResultCallback finishCallback) {
        ChickApi.getInstance().adAward(scene, offset, type, extraData, 1, new AwardCallback<AdAwardBean>() {
            @Override
            public void onSuccess(AdAwardBean result) {
                UserDataManager.getInstance().setMissionType(1);
                if (result != null && result.getFeed() != null) {
                    UserDataManager.getInstance().setAddWeight(result.getFeed().getAddWeight());
                    Intent intent = new Intent(activity, ExtraRPAccountActivityDialog.class);
                    intent.putExtra("missionType", 1);
                    UserDataManager.getInstance().setWeight(result.getFeed().getWeight());
                    UserDataManager.getInstance().weightRefresh.setValue(true);
                    activity.startActivity(intent);
                    activity.finish();
                }
                if (finishCallback != null) {
                    finishCallback.onResult(true);
                }
            }

            @Override
            public void onFailure(String errorMsg) {
                // Empty or null messages are not shown, but the caller is still told that the
                // award failed.
                if (!StringUtils.isEmpty(errorMsg)) {
                    ToastUtils.showShort(errorMsg);
                }
                if (finishCallback != null) {
                    finishCallback.onResult(false);
                }
            }
        });
    }

    private ExtraRewardManager() {

    }

    public static ExtraRewardManager getInstance() {
        return ExtraRewardManager.InstanceHolder.getInstance();
    }

    public static class InstanceHolder {
        private static ExtraRewardManager INSTANCE = new ExtraRewardManager();

        private InstanceHolder() {}

        public static ExtraRewardManager getInstance() {
            return INSTANCE;
        }
    }

    public void loadExtraReward(Activity activity, ResultCallback callback) {
        if (ApiService.getInstance() != null) {
            AdTaskBuilder builder = new AdTaskBuilder(activity);
            builder.setText1("chicken_ext_reward");
            ApiService.getInstance().loadRewardVideo(builder, new RewardVideoApi.AdListener() {
                @Override
                public void onAdVideoBarClick() {
                    RewardVideoApi.AdListener.super.onAdVideoBarClick();
                }

                @Override
                public void onSkipped() {
                    RewardVideoApi.AdListener.super.onSkipped();
                }

                // Filled by onFailed and read in onResponse, so the error text reaches the
                // statistics and award calls only if onFailed ran earlier on this same listener.
                public String extraData;
                @Override
                public void onResponse(boolean success, String pageCodeId) {
                    if (success) {
                        // The same count and type 4 go to both the statistics record and the award
                        // request, which keeps the two consistent.
                        final int offset = AdCacheStore.getVideoCount(4);
                        String safeData = null;
                        // Encrypted only when present; otherwise null is passed as the extra data
                        // to both calls.
                        if (extraData != null) {
                            safeData = QfqAESUtil.encrypt(extraData);
                        }
                        AdStatistics.record(pageCodeId, offset, 4, safeData);
                        showRewardDialog(activity, pageCodeId, offset, 4, safeData, new ResultCallback() {
                            @Override
                            public void onResult(boolean success) {
                                if (callback != null) {
                                    callback.onResult(success);
                                }
                            }
                        });
                    } else {
                        // On a failed response the user sees a toast and the caller receives
                        // false.
                        ToastUtils.showShort("加载失败，请稍后重试");
                        if (callback != null) {
                            callback.onResult(success);
                        }
                    }
                }

                @Override
                public void onFailed(String error) {
                    extraData = error;
                }
            });
        }
    }
}
