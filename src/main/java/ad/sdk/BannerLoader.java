package ad.sdk;

import android.view.ViewGroup;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;

/**
 * Banner 广告接口
 */
public interface BannerLoader {

    /**
     * 显示 Banner 广告
     *
     * @param container 广告容器
     * @param listener  展示回调
     */
    void showBanner(ViewGroup container, @NonNull BannerListener listener);

    /**
     * 销毁 Banner 广告
     */
    void destroy();

    /**
     * 广告展示监听器
     */
    interface BannerListener {
        /**
         * 广告展示回调
         */
        @MainThread
        void onAdShow();

        /**
         * 广告点击回调
         */
        @MainThread
        void onAdClicked();

        /**
         * 广告展示失败回调
         */
        @MainThread
        void onAdFailed(int positionId, String errorCode, String errorMessage, String adSourceDetail);

        /**
         * 广告关闭回调
         */
        @MainThread
        void onDismiss();

    }

}
