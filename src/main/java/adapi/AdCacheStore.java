package adapi;

/**
 * Holds the listener of the self-run reward video screen (app.ads.ui.RewardVideoActivity) while
 * that screen shows; the screen clears it when it closes.
 */
public class AdCacheStore {

    public static Callback callback;

    public interface Callback {

        void onAdShow();

        void onAdClicked();

        void onVideoComplete();

        void onAdClose();

        void onError(int code, String message);

        void onDownloadComplete(String packageName);

        void onAppInstalled(String packageName);
    }
}
