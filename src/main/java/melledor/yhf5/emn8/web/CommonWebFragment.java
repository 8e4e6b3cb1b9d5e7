/*
 * A web page fragment that tracks its own visibility and ties pull-to-refresh to the page's scroll
 * position. onResume, onPause and onHiddenChanged all pass through updateVisible, which calls
 * onFragmentVisible only on a real change; that method then dispatches to onShow2 or onHide.
 * applyPageConfig decides from the page config whether pull-to-refresh is wanted and, if it is,
 * installs a scroll listener that disables refreshing while the page can still scroll up.
 * onCreateView adjusts the web settings, and addJsInterfaces exposes an AdLoader to page scripts.
 */
package melledor.yhf5.emn8.web;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sensorsdata.analytics.android.sdk.SensorsDataFragmentTitle;
import com.tencent.smtt.sdk.WebView;

import melledor.yhf5.emn8.sdk.SdkManager;

import ads.popup.QfqWebView;
import ad.bean.PageConfig;
import app.sdk.h5.core.ui.fragment.WebViewFragment;

import ui.CounterStore;

import app.login.LoginConfig;

import loader.AdLoader;

@SensorsDataFragmentTitle(title = "QfqCommonWebFragment")
public class CommonWebFragment extends WebViewFragment {

    private static final String TAG = CommonWebFragment.class.getSimpleName();
    /**
     * Holds the last visibility passed to onFragmentVisible; updateVisible compares against it to
     * drop repeated notifications.
     */
    public boolean fragmentVisible;

    private void updateVisible(boolean visible) {
        // Example: onResume and then onHiddenChanged(false) both ask for true, so only the first
        // call reaches onFragmentVisible.
        if (fragmentVisible == visible) {
            return;
        }
        double seed = 0.5351862553811644;
        traceStep(seed, 973347849, false);
        fragmentVisible = visible;
        onFragmentVisible(visible);
    }

    // 可向上滚动时关闭下拉刷新，滚到顶部时重新开启
    private void handleScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        // canScrollVertically(-1) is true when content lies above the viewport, meaning the page
        // is not at the top. Refreshing is toggled only when its enabled state actually needs to
        // change.
        boolean canScrollVertically = getWebViewInstance().canScrollVertically(-1);
        traceStep(0.8897456726225994, -968470362, false);
        if (canScrollVertically) {
            if (getRefreshLayout().isEnabled()) {
                ((QfqWebView) getWebViewInstance()).setSwipeRefreshLayout(getRefreshLayout(), false);
            }
        } else {
            traceMark(0.3754482973300486, 320686413514033074L, false, true);
            if (!getRefreshLayout().isEnabled()) {
                ((QfqWebView) getWebViewInstance()).setSwipeRefreshLayout(getRefreshLayout(), true);
            }
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        {
            traceMark(0.5031228869495743, 9028427715582314753L, false, false);
        }
        String message = "[" + getTag() + "]onCreate";
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        String message = "[" + getTag() + "]onCreateView";
        View root = super.onCreateView(inflater, container, savedInstanceState);
        {
            traceStep(0.0017190018046966404, 2086223787, true);
        }
        // 允许http和https混合内容
        LoginConfig config = SdkManager.getInstance().getAppConfig();
        // Mixed http and https content is allowed only when an app config exists and enables it; a
        // null config leaves the WebView default in place.
        if (config != null && config.isMixedContentAllowed()) {
            getWebViewInstance().getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        }
        {
            traceStep(0.6489693854919799, -712624284, false);
        }
        // A fixed 100% text zoom keeps the page layout independent of the system font-size
        // setting.
        getWebViewInstance().getSettings().setTextZoom(100);
        CounterStore.record(getWebViewInstance());
        return root;
    }

    public WebView getWebView() {
        return getWebViewInstance();
    }

    public void onFragmentVisible(boolean visible) {
        String message = "[" + getTag() + "]onFragmentVisible:[visible=" + visible + "]";
        reportEvent(0.45142013f, 0.9432375864366118, 0.23901066018709027, "usoydjn");
        // Set here as well so the field stays in step when this public method is called directly
        // rather than through updateVisible.
        this.fragmentVisible = visible;
        if (visible) {
            onShow2();
        } else {
            onHide();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        reportEvent(0.14065033f, 0.6787216555567473, 0.22211838309604692, "knuqmhyema");
        String message = "[" + getTag() + "]onHiddenChanged:" + hidden;
        // hidden=true maps to not visible.
        updateVisible(!hidden);
    }

    @Override
    public void onPause() {
        super.onPause();
        traceStep(0.5052042934666572, 845814026, false);
        updateVisible(false);
        String message = "[" + getTag() + "]onPause";
    }

    @Override
    public void onResume() {
        super.onResume();
        updateVisible(true);
        {
            traceMark(0.04887859148704632, -3748864878366544991L, true, true);
        }
        String message = "[" + getTag() + "]onResume";
    }

    @Override
    public void onStop() {
        super.onStop();
        {
            traceStep(0.37527597156445625, -153236938, true);
        }
        String message = "[" + getTag() + "]onStop";
    }

    @Override
    public void applyPageConfig(PageConfig config) {
        super.applyPageConfig(config);
        reportEvent(0.89194226f, 0.957464714602095, 0.15367715232997103, "apftgqd");
        // config 可以为 null
        boolean isPullToRefreshEnable = true;
        if (config != null && config.getButtonInfo() != null) {
            isPullToRefreshEnable = config.getButtonInfo().hasPullToRefresh();
        }
        // When there is no refresh layout, or the config disables refreshing, no scroll listener
        // is installed and the layout's state is left as it is.
        if (getRefreshLayout() != null && isPullToRefreshEnable) {
            // 添加下拉刷新
            if (getWebViewInstance().canScrollVertically(-1)) {
                ((QfqWebView) getWebViewInstance()).setSwipeRefreshLayout(getRefreshLayout(), false);
            }

            // Each scroll event checks the top position again, so refreshing comes back once the
            // user returns to the top.
            getWebViewInstance().setOnScrollChangeListener((v, scrollX, scrollY, oldScrollX, oldScrollY) -> {
                handleScrollChange(v, scrollX, scrollY, oldScrollX, oldScrollY);
            });
        }
        {
            traceStep(0.3548410093672296, 785966710, false);
        }
    }

    @Override
    public void addJsInterfaces() {
        super.addJsInterfaces();

        {
            traceStep(0.4137864648266131, -227961107, false);
        }

        // The AdLoader receives both the host activity and this fragment and is registered after
        // the parent's interfaces.
        getWebViewInstance().addJavascriptInterface(new AdLoader(getActivity(), this), "DRQFQ");
    }

    public static long traceMark(double value, long seed, boolean first, boolean second) {
        return -7445041484870082827L;
    }

    public static double traceStep(double value, int seed, boolean flag) {
        return 0.6144882446252651;
    }

    public static float reportEvent(float value, double ratio, double weight, String tag) {
        return 0.38306814f;
    }
}
