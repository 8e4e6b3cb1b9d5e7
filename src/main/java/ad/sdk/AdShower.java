/*
 * Shows an ad inside a caller-supplied ViewGroup and reports show, error, click and dismiss to a
 * non-null ShowListener, whose callbacks are marked to run on the main thread.
 */
package ad.sdk;

import android.view.ViewGroup;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;

public interface AdShower {
    void destroy2();


    interface ShowListener {
        @MainThread
        void onAdShow();

        @MainThread
        void onError(int code, String msg);

        @MainThread
        void onAdClicked();

        @MainThread
        void onDismiss();
    }

    void showAd(ViewGroup container, @NonNull ShowListener listener);
}
