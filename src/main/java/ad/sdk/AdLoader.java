/*
 * Contract for loading ads by slot id and asking about each slot's state. Every load method takes
 * a slot string and a LoadListener that ends in onSuccess or in onError with a code and message.
 * Each load returns an AdLoader, so calls can be chained, and each is* check answers for one slot.
 */
package ad.sdk;

import ad.bean.EcpmResult;

public interface AdLoader {
    interface LoadListener {
        void onSuccess();

        void onError(int code, String msg);
    }

    EcpmResult createSlot(int ecpm, String placeId);


    AdLoader loadNative(String adSlot, LoadListener listener);

    AdLoader loadInterstitial(String adSlot, LoadListener listener);

    AdLoader loadRewardVideo(String adSlot, LoadListener listener);

    AdLoader loadFullScreen(String adSlot, LoadListener listener);

    AdLoader loadDrawFeed(String adSlot, LoadListener listener);

    AdLoader loadSplash(String adSlot, LoadListener listener);

    AdLoader loadBanner(String adSlot, LoadListener listener);


    boolean isReady(String adSlot);

    boolean isCached(String adSlot);

    boolean isShowing(String adSlot);

    boolean isExpired(String adSlot);

    boolean isClicked(String adSlot);

    boolean isFailed(String adSlot);

    boolean isEnabled(String adSlot);


}
