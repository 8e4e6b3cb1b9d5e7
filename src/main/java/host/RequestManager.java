package host;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import ad.callback.RewardVideoApi;
import app.reward.AdTaskBuilder;
import app.reward.RewardDialogConfig;
import binding.PopWindowCallback;

/**
 * Loads and shows the ads the pages ask for, each kind from an ad task (activity, ad codes and
 * options), and the reward pop windows.
 */
public interface RequestManager {

    void loadSplash(Context activity, String adCode, RewardVideoApi.SplashCallback callback);

    void loadInteraction(AdTaskBuilder builder, RewardVideoApi.InteractionCallback callback);

    void loadBanner(AdTaskBuilder builder, RewardVideoApi.BannerCallback callback);

    void loadVideoWithDialog(AdTaskBuilder builder, RewardVideoApi.AdListener adListener);

    void loadFullScreenVideo(AdTaskBuilder builder, RewardVideoApi.AdListener listener);

    void loadRewardVideo(AdTaskBuilder builder, RewardVideoApi.AdListener listener);

    /**
     * A reward video of the task's first code, or a full-screen video of its second code.
     */
    void loadMixVideo(AdTaskBuilder builder, RewardVideoApi.AdListener listener);

    void loadFullInteraction(AdTaskBuilder builder, RewardVideoApi.InteractionCallback callback);

    void loadCpuAd(AdTaskBuilder builder, RewardVideoApi.FeedCallback callback);

    void loadPodAd(AdTaskBuilder builder);

    void loadNativeFeed(AdTaskBuilder builder, RewardVideoApi.NativeFeedCallback callback);

    void loadFeed(AdTaskBuilder builder, RewardVideoApi.FeedCallback callback);

    void loadVideo(AdTaskBuilder builder, RewardVideoApi.AdListener listener);

    void bindView(View view);

    void showPopWindow(Activity context, String adCode, RewardDialogConfig dialogConfig, PopWindowCallback callback);

    String getName();

    String getVersion();
}
