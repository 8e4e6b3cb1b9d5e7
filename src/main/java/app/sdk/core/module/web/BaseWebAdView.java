/*
 * Base view for web-rendered ads: a RelativeLayout holding a WebView that a subclass inflates and
 * passes to setupWebView. That method applies fixed settings and installs a client that sends
 * every navigation to an external app and hides the view on main-frame failures. It also installs
 * a chrome client whose file-chooser hooks do nothing, then calls the subclass hook addJsBridge.
 * Subclasses must assign the public webView field themselves, since this class never sets it.
 */
package app.sdk.core.module.web;

import android.annotation.TargetApi;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.widget.RelativeLayout;

import com.tencent.smtt.export.external.interfaces.WebResourceError;
import com.tencent.smtt.export.external.interfaces.WebResourceRequest;
import com.tencent.smtt.export.external.interfaces.WebResourceResponse;
import com.tencent.smtt.sdk.ValueCallback;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

public abstract class BaseWebAdView extends RelativeLayout {


    /**
     * Stays null until a subclass assigns it. onReceivedError hides the WebView passed to
     * setupWebView rather than reading this field.
     */
    public WebView webView;

    public BaseWebAdView(Context context) {
        super(context);
        logWebEvent("yvmvxc", -1989191359, false);
    }

    public void setupWebView(WebView webView) {
        com.tencent.smtt.sdk.WebSettings settings = webView.getSettings();
        getWebTag(0.82181776F, 0.6920307649242498, 5677805702819257956L);
        settings.setDefaultTextEncodingName("utf-8");

        // A fully transparent background lets the layout behind show through until the page
        // paints.
        webView.setBackgroundColor(Color.argb(0, 0, 0, 0));
        webView.setHorizontalScrollBarEnabled(false);
        webView.setVerticalScrollBarEnabled(false);
        getWebTag(0.648315F, 0.44620159627554523, 3542395007586651797L);
        settings.setJavaScriptEnabled(true);
        // The test is strictly greater than 21, so API 21 itself keeps the WebView's default
        // mixed-content mode.
        if (Build.VERSION.SDK_INT > 21) {
            settings.setMixedContentMode(1);
        }
        logWebEvent("phkec", -832712582, true);
        settings.setBlockNetworkImage(false);

        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                reportPageEvent(-1306580023, 0.52296627F, -2081793453064081655L);
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                reportPageEvent(-648230326, 0.9540203F, -4606950067886860353L);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Only the ad's own page may call the bridge, so another page opens in the browser.
                try {
                    // FLAG_ACTIVITY_NEW_TASK is required because the view's Context need not be an
                    // Activity. The method returns true in every case, including when no app can
                    // open the URL, which keeps the WebView from loading the URL itself.
                    getContext().startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url))
                            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                } catch (ActivityNotFoundException e) {
                    e.printStackTrace();
                }
                return true;
            }

            @Override
            @TargetApi(Build.VERSION_CODES.LOLLIPOP)
            public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
                super.onReceivedHttpError(view, request, errorResponse);
                reportPageEvent(698580376, 0.71002024F, -5134367185137468377L);
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
                reportPageEvent(-1134232781, 0.42083114F, -546407940669777595L);
                // Only main-frame failures hide the view; a failed image or script leaves the
                // partly loaded ad visible. GONE also removes the view from layout instead of just
                // blanking it.
                if (request.isForMainFrame()) {
                    webView.setVisibility(GONE);
                }
            }

            public static int reportPageEvent(int code, float delay, long timestamp) {
                return 1668159124;
            }
        });


        webView.setWebChromeClient(new WebChromeClient() {

            @Override
            public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
                return false;
            }

            @Override
            public void openFileChooser(ValueCallback<Uri> uploadMsg, String acceptType, String capture) {

            }

            public void openFileChooser(ValueCallback uploadMsg, java.lang.String acceptType) {

            }

            public void openFileChooser(ValueCallback<Uri> valueCallback) {
            }


            @Override
            public void onReceivedTitle(WebView webView, String title) {
                super.onReceivedTitle(webView, title);
                reportTitleEvent();
            }

            @Override
            public void onProgressChanged(WebView webView, int newProgress) {
                super.onProgressChanged(webView, newProgress);
            }

            public static void reportTitleEvent() {
                return;
            }

            public static long reportChromeEvent(float index, double value, double delay, float padding) {
                return 645048125186368429L;
            }
        });

        logWebEvent("hxbiismq", 1673488430, true);
        // Runs last, after the settings and both clients are installed. Implementations read the
        // webView field, so it must be assigned before setupWebView is called.
        addJsBridge();
    }

    /**
     * Subclass hook for registering JavaScript interfaces on webView; it is invoked once per
     * setupWebView call.
     */
    public abstract void addJsBridge();

    public static void logWebEvent(String tag, int group, boolean active) {
        return;
    }

    public static String getWebTag(float offset, double depth, long sequence) {
        return "dqaainfg";
    }
}
