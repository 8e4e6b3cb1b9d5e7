package bridge;

import android.app.Activity;
import android.webkit.JavascriptInterface;

import ads.feed.binding.ResponseCallback;
import app.ad.api.launcher.AdLauncher;

import host.BridgeHost;

/**
 * The "QFQ" bridge: plays a video ad for the page and reports the outcome to its host.
 */
public class AdBridge {

    private BridgeHost host;

    public AdBridge(BridgeHost host) {
        this.host = host;
    }

    public void bind(BridgeHost host) {
        this.host = host;
    }

    /**
     * Plays a full screen (type 5) or reward video ad; the host hears of the close, with the
     * page's callback and the ad's message, or of the error.
     */
    @JavascriptInterface
    public void showVideoAdWithType(final int adType, final String adCode, final String callback) {
        final Activity activity = host.getHostActivity();
        if (activity == null || activity.isFinishing()) {
            host.onVideoError();
            return;
        }
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                AdLauncher.loadVideoByType(activity, adType, adCode, new ResponseCallback() {
                    @Override
                    public void onResponse(boolean success, String message) {
                        if (success) {
                            host.onVideoClose(callback, message);
                        } else {
                            host.onVideoError();
                        }
                    }
                });
            }
        });
    }
}
