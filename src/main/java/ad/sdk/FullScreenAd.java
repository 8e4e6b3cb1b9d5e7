/*
 * Shows a full-screen ad inside a content-root ViewGroup and reports show, click, close and a
 * coded error to FullScreenListener, whose callbacks are marked for the main thread.
 */
package ad.sdk;

import android.view.ViewGroup;

import androidx.annotation.MainThread;

public interface FullScreenAd {
    interface FullScreenListener {
        @MainThread
        void onAdShow();

        @MainThread
        void onAdClicked();

        @MainThread
        void onClosed();

        @MainThread
        void onError(int errorCode, String errorMsg);
    }

    void destroy();

    void showAd(ViewGroup contentRoot, FullScreenListener adUserInfoListener);
}
