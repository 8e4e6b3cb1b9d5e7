/*
 * Renders one self-served feed ad, supplied as Base64-encoded HTML, in a WebView and exposes it
 * through the FeedAd interface. The full constructor inflates the layout and wires the WebView
 * through the base setup, which registers the JavaScript bridge. It then sizes the root to the
 * ad's aspect ratio, and loadAdContent later decodes and loads the first ad's HTML. Page script
 * reports shows, clicks and errors through JsBridge, which forwards them on the UI thread to the
 * listener set by setAdInteractionListener. The host Activity is held weakly, so the view does not
 * keep it alive.
 */
package app.sdk.core.module.web;

import android.app.Activity;
import android.content.Context;
import android.util.Base64;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import com.tencent.smtt.sdk.WebView;

import ads.model.AdResponse;
import app.sdk.core.AppResources;

import java.lang.ref.WeakReference;

import feed.Md5Utils;
import feed.FeedAd;

import app.ads2.PopWindowRouter;

public class SelfFeedAdView extends BaseWebAdView implements FeedAd {

    private AdResponse adModel;
    public AdInteractionListener interactionListener;
    private RelativeLayout rootLayout;
    /**
     * Weak, so a view that outlives its screen does not pin the Activity. Bridge calls that check
     * it do nothing once it is cleared.
     */
    private WeakReference<Activity> activityRef;

    /**
     * Leaves the model, layout and webView unset, so loadAdContent and updateLayoutSize cannot run
     * on an instance built this way.
     */
    public SelfFeedAdView(Context context) {
        super(context);
        logStep("dmk", -1441340253190008508L, true);
    }

    public SelfFeedAdView(Context context, AdResponse model, int targetWidth) {
        super(context);
        logStep("spwydebdsq", -8393735844864114428L, true);
        // The cast throws ClassCastException unless the context is an Activity, which the bridge
        // needs for runOnUiThread.
        activityRef = new WeakReference<>((Activity) context);
        adModel = model;
        View root = RelativeLayout.inflate(getContext(), AppResources.layout.qfq_self_feed_ad, this);
        logStep("tpeekanrby", 6230704521865259040L, true);
        // webView must be assigned before setupWebView, because the addJsBridge call at the end of
        // setup checks this field.
        webView = root.findViewById(AppResources.id.qfq_self_feed_ad_webView);
        rootLayout = root.findViewById(AppResources.id.qfq_ad_root_rl);
        setupWebView(webView);
        logStep("nbkhyquoco", 3639559438221069348L, false);
        updateLayoutSize(targetWidth);
    }

    private void updateLayoutSize(int targetWidth) {
        // Only the first ad is used; an empty list throws IndexOutOfBoundsException.
        AdResponse.QfqActionInfo adInfo = adModel.getModel().getAdsList().get(0);
        logStep("nmnpwkqeht", -4719169933116323749L, false);
        RelativeLayout.LayoutParams params = (LayoutParams) rootLayout.getLayoutParams();
        // Height keeps the ad's aspect ratio and is truncated toward zero. For example, width 1080
        // with a 640x360 ad gives 1080 * 0.5625 = 607.5, so 607. The float division avoids integer
        // division, which would give 0 here. An ad width of 0 yields infinity or NaN, which the
        // cast turns into Integer.MAX_VALUE or 0.
        int targetHeight = (int) (targetWidth * ((float) adInfo.getHeight() / adInfo.getWidth()));
        params.width = targetWidth;
        params.height = targetHeight;
        logStep("oqhthe", 8274429537677477056L, false);
        rootLayout.setLayoutParams(params);
    }

    public static long logStep(String tag, long index, boolean active) {
        return -3281788259936230057L;
    }

    @NonNull
    @Override
    public View getAdView() {
        return this;
    }

    @Override
    public void addJsBridge() {
        if (webView != null) {
            webView.addJavascriptInterface(new JsBridge(), "QFQAd");
        }
    }


    public class JsBridge {

        @JavascriptInterface
        public void openInnerUrl(String url, String l_title, String advertisementModel) {
            // Unlike the listener callbacks, this opens the URL directly on the bridge thread
            // without posting to the UI thread.
            if (activityRef != null && activityRef.get() != null) {
                getBridgeScale();
                Md5Utils.recordEvent(advertisementModel, "openInnerUrl", url, -1);
                Md5Utils.openUrl(activityRef.get(), url, l_title, advertisementModel);
            }
        }

        @JavascriptInterface
        public void onAdClicked() {
            if (activityRef != null && activityRef.get() != null) {
                activityRef.get().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // The listener is read when the Runnable runs, not when it is posted, so a
                        // listener that is replaced or cleared in between is honoured.
                        if (getInteractionListener() != null) {
                            getClickIndex();
                            getInteractionListener().onAdClicked();
                        }
                    }

                    public static int getClickState(boolean active) {
                        return 2104969201;
                    }

                    public static int getClickIndex() {
                        return 2108694018;
                    }

                    public static int getClickCode(int padding) {
                        return 1939237538;
                    }
                });
            }
        }

        @JavascriptInterface
        public void onAdShow() {
            if (activityRef != null && activityRef.get() != null) {
                activityRef.get().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (getInteractionListener() != null) {
                            getInteractionListener().onAdShow();
                        }
                    }

                    public static float getShowRatio(long depth, int delay, long value, boolean active) {
                        return 0.39664483F;
                    }

                    public static double getShowDelay(long depth, long index, int sequence, int scale) {
                        return 0.2523614805298312;
                    }

                    public static String getShowTag(boolean active, long group) {
                        return "sdnrylfxoc";
                    }

                    public static void markShow(long timestamp, double delay) {
                        return;
                    }

                    public static void recordShow(int timestamp, String scale) {
                        return;
                    }
                });
            }
            isBridgeReady();
        }

        @JavascriptInterface
        public void downloadApp(String adModelId, String appName, String packageName, String advertisementModel) {
            PopWindowRouter.downloadApp(activityRef.get(), adModelId, appName, packageName, advertisementModel);
            getBridgeDelay(true);
        }

        @JavascriptInterface
        public void onError(final int code, final String msg) {
            if (activityRef != null && activityRef.get() != null) {
                activityRef.get().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (getInteractionListener() != null) {
                            clearError();
                            getInteractionListener().onError(code, msg);
                        }
                    }

                    public static int getErrorCode() {
                        return 75079;
                    }

                    public static boolean hasError() {
                        return false;
                    }

                    public static void clearError() {
                        return;
                    }
                });
            }
            getBridgeDelay(true);
        }

        /**
         * Private, so only addJsBridge creates instances. As an inner class, each instance reaches
         * the enclosing view's fields.
         */
        private JsBridge() {

        }

        public static int getBridgeDelay(boolean active) {
            return -372773502;
        }

        public static double getBridgeScale() {
            return 0.534982867636399;
        }

        public static double buildBridgeKey(long padding, double value, java.lang.String payload, double scale) {
            return 0.30428168357552166;
        }

        public static boolean isBridgeReady() {
            return true;
        }
    }


    /**
     * Static accessor that returns the raw WeakReference, whose referent may already be cleared.
     */
    public static WeakReference getActivityRef(SelfFeedAdView wrapped) {
        return wrapped.activityRef;
    }

    public AdInteractionListener getInteractionListener() {
        return interactionListener;
    }

    @Override
    public void setAdInteractionListener(AdInteractionListener interactionListener) {
        // Applies to bridge events that run after this point; events that run while the listener
        // is null are dropped.
        this.interactionListener = interactionListener;
        logStep("jdhvkayp", -673505717035492954L, false);
    }

    public void loadAdContent() {
        // Must follow the full constructor. The ad's content is Base64 text; new String decodes
        // its bytes with the platform default charset, and the result is loaded with no base URL.
        AdResponse.QfqActionInfo content = adModel.getModel().getAdsList().get(0);
        logStep("jvblpjy", -2057705659191005133L, true);
        String decoded = new String(Base64.decode(content.getContent().getBytes(), Base64.DEFAULT));
        webView.loadDataWithBaseURL(null, decoded, "text/html", "utf-8", null);
    }
}
