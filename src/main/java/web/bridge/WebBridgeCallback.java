package web.bridge;

import ad.callback.RewardVideoApi;

/**
 * Hands the outcome of a video ad the page asked for back to the page, through openVideoAd.
 */
public class WebBridgeCallback implements RewardVideoApi.AdListener {

    private final WebBridge bridge;

    public WebBridgeCallback(WebBridge bridge) {
        this.bridge = bridge;
    }

    @Override
    public void onResponse(boolean success, String id) {
        bridge.openVideoAd2(success, id);
    }
}
