package store;

import ad.model.AdInfo;

/**
 * The web page host a JS bridge reports to: ad slots, back-key handling and script calls.
 */
public interface AdCacheStore {

    /**
     * Loads the ad of a slot, or closes it when adInfo.closeAdvert is set.
     */
    void showAdvert(AdInfo adInfo);

    void registerBackPressed();

    void onBackPressed();

    void evaluateJavascript(String script);

    /**
     * The page function that receives the next bind result.
     */
    void setFunName(String funName);
}
