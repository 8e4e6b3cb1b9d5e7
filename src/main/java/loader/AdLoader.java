package loader;

import android.app.Activity;
import android.text.TextUtils;
import android.webkit.JavascriptInterface;

import androidx.fragment.app.Fragment;

import java.lang.ref.WeakReference;

import app.ui.PageRouter;
import app.velmetro.AdUtils;

import vch.qqf.common.bottom_tab.BottomTabManager;

/**
 * The base JS bridge of the web pages: opening pages and switching tabs. The fragment reference
 * is always set, to null when the bridge belongs to an activity.
 */
public class AdLoader {

    /**
     * Runs once the host activity is there and alive.
     */
    public interface LoadCallback {
        void onActivityReady(Activity activity);
    }

    public WeakReference<Activity> activityRef;
    public WeakReference<Fragment> fragmentRef;

    public AdLoader(Activity activity) {
        this(activity, null);
    }

    public AdLoader(Activity activity, Fragment fragment) {
        activityRef = new WeakReference<>(activity);
        fragmentRef = new WeakReference<>(fragment);
    }

    @JavascriptInterface
    public void openInnerWeb(String h5Url, String title) {
        openWebPage(h5Url, title, null);
    }

    /**
     * Type 0 opens an inner web page; other types go to AdUtils.loadRewardAd.
     */
    @JavascriptInterface
    public void openWebModuleWithType(int webViewType, String url, String title) {
        if (webViewType == 0) {
            openWebPage(url, title, null);
        } else {
            runWithActivity(activity -> AdUtils.loadRewardAd(webViewType, url, title, activity));
        }
    }

    @JavascriptInterface
    public void switchTab(String pos) {
        if (!TextUtils.isEmpty(pos)) {
            BottomTabManager.getInstance().putValue(pos);
        }
    }

    public void runWithActivity(LoadCallback callback) {
        Activity activity = activityRef.get();
        if (activity == null || callback == null) {
            return;
        }
        activity.runOnUiThread(() -> {
            if (!activity.isFinishing() && !activity.isDestroyed()) {
                callback.onActivityReady(activity);
            }
        });
    }

    /**
     * Opens the page with the given title; a URL that does not start with "http" is joined to
     * baseUrl.
     */
    public void openWebPage(String url, String title, String baseUrl) {
        if (TextUtils.isEmpty(url)) {
            return;
        }
        String target = url.startsWith("http") || baseUrl == null ? url : baseUrl + url;
        runWithActivity(activity -> PageRouter.openWebPageWithTitle(activity, target, title));
    }
}
