package ads.feed.binding;

import ad.sdk.BannerAdShower;

/**
 * Events of a feed ad. Every callback has an empty body, to override as needed.
 */
public class AdEventListener implements BannerAdShower.BannerAdListener {

    public void onAdShow() {
    }

    public void onAdClicked() {
    }

    public void onError(int code, String msg) {
    }
}
