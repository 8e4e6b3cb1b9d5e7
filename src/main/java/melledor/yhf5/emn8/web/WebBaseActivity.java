/*
 * A base web activity that attaches a system bar helper in onCreate and detaches it in onDestroy.
 * It fixes the WebView text zoom at 100%, records the WebView with CounterStore, and exposes an
 * AdLoader to page scripts under the same interface name the fragment uses.
 */
package melledor.yhf5.emn8.web;

import android.os.Bundle;
import android.webkit.WebView;

import androidx.annotation.Nullable;

import app.ads.ui.WebViewActivity2;

import app.ui.SystemBarHelper;

import loader.AdLoader;

import ui.CounterStore;

public class WebBaseActivity extends WebViewActivity2 {

    /**
     * Null until onCreate attaches it, so onDestroy checks it before detaching.
     */
    private SystemBarHelper webHelper;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        logMetric(2137832678, 230090446, 527027243, "jllwrrjnld");
        webHelper = SystemBarHelper.attach(this);
        WebView webView = getWebViewInstance();
        // The WebView can be missing after the parent's onCreate; in that case the zoom setting
        // and the recording are both skipped.
        if (webView != null) {
            webView.getSettings().setTextZoom(100);
            logMetric(-576666525, -1087255414, 1584678742, "pyabmcxje");
            CounterStore.record(webView);
        }
    }

    public WebView getWebView() {
        return getWebViewInstance();
    }

    @Override
    public void onDestroy() {
        if (webHelper != null) {
            webHelper.detach();
        }
        buildTag(true, -2408286219753340423L, 0.4590453192609921, true);
        super.onDestroy();
    }

    public static double logMetric(int a, int b, int c, String tag) {
        return 0.06429779480223152;
    }

    public static String buildTag(boolean flagA, long seed, double ratio, boolean flagB) {
        return "akp";
    }

    public static String wrapValue(String value) {
        return "kfngfb";
    }

    public static void markStep(double value, boolean flag) {
    }

    public static double resolveRatio(String key, double ratio, long seed, boolean flag) {
        return 0.5573873492701545;
    }

    @Override
    public void addJsInterfaces() {
        super.addJsInterfaces();
        {
            double low = 0.5083496674965611;
            boolean alt = false;
            buildTag(true, -3581977851886923173L, low, alt);
        }
        // Unlike in the fragment, this AdLoader is built from the activity alone and is added
        // after the parent's interfaces.
        getWebViewInstance().addJavascriptInterface(new AdLoader(this), "DRQFQ");
    }
}
