package ad.callback;

/**
 * The callbacks of the ad plugin's loads (AdLoaderPlugin): splash, interaction, banner, feed,
 * native feed and video ads.
 */
public interface RewardVideoApi {

    interface SplashCallback {
        void onSuccess(String type, String adCodeId, String scene);

        void onError(int code);
    }

    interface InteractionCallback {
        default void onAdShow() {
        }

        default void onAdClicked() {
        }

        default void onError(int code, String msg) {
        }

        /**
         * The ad is gone: true when it closed after showing, false when it never showed.
         */
        void onClose(boolean shown);
    }

    interface BannerCallback {
        void onAdShow();

        void onAdClicked();

        void onError(int code, String msg);

        void onClose();
    }

    interface FeedCallback {
        void onAdShow();

        void onAdClicked();

        void onError(int code, String msg);
    }

    interface NativeFeedCallback {
        void onAdShow(int interactionType, String actionText);

        void onAdShow(Object ad);

        void onDislike();

        void onError(int code, String msg);
    }

    /**
     * A video ad's result: onResponse(true, id) once it played to its reward, onResponse(false or
     * the availability, null) when none could be shown. The other events are optional.
     */
    interface AdListener {
        void onResponse(boolean success, String id);

        default void onFailed(String id) {
        }

        default void onAdVideoBarClick() {
        }

        default void onSkipped() {
        }
    }
}
