/*
 * Native ad wiring: one listener is told only that loading finished, and the other gets a generic
 * onAdShow carrying the shown ad as any type T, plus error and click callbacks marked for the main
 * thread.
 */
package ad.sdk;

import androidx.annotation.MainThread;

public interface NativeAd2 {
    void setLoadListener(NativeLoadListener loadListener);

    void setShowListener(NativeShowListener showListener);
    interface NativeLoadListener {
        void onLoaded();
    }
    interface NativeShowListener {
        @MainThread
        <T> void onAdShow(T ad);

        @MainThread
        void onError(int errorCode, String errorMsg);

        @MainThread
        void onAdClicked();

    }
}
