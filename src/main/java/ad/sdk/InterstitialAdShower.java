package ad.sdk;

import android.view.ViewGroup;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;

/**
 * 插屏广告展示接口
 */
public interface InterstitialAdShower {

    /**
     * 展示广告
     *
     * @param container   广告容器，用于承载广告视图
     * @param listener    广告展示监听器
     */
    void showInterstitial(ViewGroup container, @NonNull InterstitialListener listener);

    /**
     * 展示全屏广告
     *
     * @param container     广告容器，用于承载广告视图
     * @param listener      广告展示监听器
     * @param isStealthMode 是否使用隐藏模式
     */
    void showFullScreen(ViewGroup container, @NonNull InterstitialListener listener, boolean isStealthMode);

    /**
     * 插屏广告监听器
     */
    interface InterstitialListener {

        /**
         * 广告失败回调
         *
         * @param errorCode    错误码
         * @param errorMessage 错误描述信息
         * @param source       广告来源
         */
        @MainThread
        void onAdFailed(int errorCode, String errorMessage, String source);

        /**
         * 广告点击回调
         */
        @MainThread
        void onAdClicked();

        /**
         * 广告关闭回调
         */
        @MainThread
        void onAdClosed();

        /**
         * 广告奖励回调
         *
         * @param rewardType  奖励类型
         * @param rewardValue 奖励值
         */
        @MainThread
        void onAdRewarded(String rewardType, String rewardValue);

        /**
         * 广告超时回调
         */
        void onTimeout();
    }
}
