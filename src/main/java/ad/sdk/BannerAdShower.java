/*
 * Contract for banner display: showBanner and loadSplash both place the ad into a caller's
 * ViewGroup and report show, click and error to a non-null BannerAdListener, whose callbacks are
 * marked for the main thread.
 */
package ad.sdk;

import android.view.ViewGroup;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;

/**
 * 广告展示接口
 */
public interface BannerAdShower {

    void showBanner(ViewGroup container, @NonNull BannerAdListener listener, boolean isFullScream);
    void loadSplash(ViewGroup container, @NonNull BannerAdListener listener);
    /**
     * Banner 广告事件监听器
     */
    interface BannerAdListener {
        /**
         * 广告展示成功回调
         */
        @MainThread
        void onAdShow();

        /**
         * 广告被点击回调
         */
        @MainThread
        void onAdClicked();

        /**
         * 广告错误回调
         *
         * @param errorCode 错误码
         * @param errorMessage 错误描述信息
         */
        @MainThread
        void onError(int errorCode, String errorMessage);
    }

    /**
     * 销毁 Banner 广告
     */
    void destroy();
}
