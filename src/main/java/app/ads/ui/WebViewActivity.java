/*
 * Shows a URL from the launching intent, or from saved state, inside a WebView and lets a
 * page-config JSON shape the toolbar, status bar and buttons. onCreate reads the extras, picks a
 * layout, binds the views and clients, registers local broadcast receivers and PopManager
 * callbacks keyed by an MD5 of the URL, then loads the page. Native events reach the page by
 * loading javascript: URLs such as onShow(), onBack() or QFQ.onDialogButtonClick. Closing goes
 * through closePage, whose closing flag tells onDestroy the PopManager cleanup is already done.
 * File choosers route through pickImage and onActivityResult.
 */
package app.ads.ui;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.gson.Gson;
import com.tencent.smtt.export.external.interfaces.WebResourceError;
import com.tencent.smtt.export.external.interfaces.WebResourceRequest;
import com.tencent.smtt.export.external.interfaces.WebResourceResponse;
import com.tencent.smtt.sdk.ValueCallback;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

import app.ads.DelayedRunner;
import app.ads.JsVelmeTro;
import app.ads.PopManager;
import ads.popup.QfqWebView;
import app.ads2.StringUtils2;
import app.ads2.JsonUtils;
import app.ads2.RequestSigner;
import app.ads2.ToastUtil;
import app.ads2.UsageAccessHelper;
import app.adinit.AdManager;
import app.receiver.webshare.WebViewShareHelper;
import app.ui.base.OrientationFixActivity;
import app.ui.videodialog.CoinVideoDialogActivity;
import app.ui.videodialog.PullVideoDialogActivity;
import ad.bean.PageConfig;
import ad.bean.WebParams;
import ad.popup.model.PromoConfig;
import ad.bean.model.UsageCheckParams;
import ad.popup.model.PullVideoModel;
import app.sdk.core.AppResources;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

import bridge.AdBridge;
import bridge.JsBridge;

import drawable.LoadingDrawable;

import app.callback.HostCallback;

import host.BridgeHost;

/**
 * Hosts a web page in the Tencent WebView and exposes the JavaScript bridges to it.
 */
public class WebViewActivity extends OrientationFixActivity implements BridgeHost, HostCallback {
    /**
     * Holds this activity; the error view and the refresh animation use it as their Context.
     */
    private Context context;
    /**
     * Every javascript: call to the page goes through this view, which also owns the error view
     * and the swipe hookup.
     */
    private QfqWebView webView;
    private SwipeRefreshLayout swipeRefreshLayout;
    private RelativeLayout toolbarLayout;
    private ImageView backView;
    private ImageView closeView;
    private ImageView refreshView;
    private TextView titleView;
    private ImageView loadingView;
    private WebViewShareHelper.DownloadReceiver downloadReceiver;
    private WebViewShareHelper.WxShareResultReceiver wxShareReceiver;
    private LoadingDrawable loadingDrawable;
    /**
     * Set once by onPageShow; from then on each onResume sends onShow() to the page again.
     */
    private boolean pageVisible = false;
    /**
     * MD5 hex of the URL, used as the PopManager key; stays null until registerWebNotifications
     * runs.
     */
    private String dialogId;
    /**
     * Exposed to the page as QFQ2019 and also handed to the share helper's receivers.
     */
    private JsBridge jsBridge2019;
    private AdBridge velmeTro;
    /**
     * Last params given to setShareInfo, replayed when request code 17 comes back in
     * onActivityResult.
     */
    private UsageCheckParams shareInfo;
    /**
     * Written in shouldInterceptRequest and read in shouldOverrideUrlLoading; volatile so a write
     * on one thread is seen on another.
     */
    private volatile String referer;
    /**
     * Schedules the loading-indicator timeout and the delayed video-ad calls.
     */
    private DelayedRunner delayedTaskRunner;
    private String url;
    /**
     * Parsed from the pageconfig extra, saved state or updatePageConfig; null means the default
     * layout and no back-key interception.
     */
    private PageConfig pageConfig;
    /**
     * Set once by closePage; onDestroy reads it to skip a second notification cleanup.
     */
    private boolean closing = false;
    /**
     * Pending single-Uri chooser callback; cleared after it is answered, so each one gets one
     * answer.
     */
    private ValueCallback<Uri> uploadCallback;
    /**
     * Pending Uri-array chooser callback; when both are set, this one is answered first.
     */
    private ValueCallback<Uri[]> filePathCallback;
    /**
     * Only this request code routes a picker result to the pending callbacks.
     */
    private static final int PICK_IMAGE_REQUEST = 10000;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        context = this;
        // Both bridges are built before initViews, because addJsInterfaces inside it registers
        // them on the WebView.
        jsBridge2019 = new JsBridge(this);
        velmeTro = new AdBridge(this);
        delayedTaskRunner = new DelayedRunner();
        // Must run before setContentLayout, which picks the layout from pageConfig.
        readIntentExtras(savedInstanceState);

        // A missing or empty URL ends the activity before any view is inflated, so no receivers or
        // callbacks are registered; onDestroy's null checks cover the unset fields.
        if (StringUtils2.isEmpty(url)) {
            finish();
            return;
        }
        applyActivityTransition();
        setContentLayout();
        initViews();
        // Runs after initViews because it sets the visibility and colours of the views bound
        // there.
        applyToolbarConfig(pageConfig);

        // On recreation without a token the activity is finished. Execution does not return here,
        // so the receivers are still registered and the URL still loads; onDestroy later undoes
        // them.
        if (savedInstanceState != null) {
            if (AdManager.getInstance().getToken() == null) {
                finish();
            }
        }

        // Needs webView and jsBridge2019, so it follows initViews.
        registerReceivers();
        registerWebNotifications();
        loadStartUrl();
    }

    /**
     * Saved state wins over the intent, so a recreated activity keeps the URL and config that
     * onSaveInstanceState stored under the same keys.
     */
    private void readIntentExtras(@Nullable Bundle savedInstanceState) {
        String pageConfigJson;
        if (savedInstanceState != null) {
            pageConfigJson = savedInstanceState.getString("ext_webView_pageconfig");
            url = savedInstanceState.getString("ext_webView_from_url");
        } else {
            pageConfigJson = getIntent().getStringExtra("ext_webView_pageconfig");
            url = getIntent().getStringExtra("ext_webView_from_url");
        }
        // A missing or empty JSON string leaves pageConfig null.
        if (!StringUtils2.isEmpty(pageConfigJson)) {
            pageConfig = new Gson().fromJson(pageConfigJson, PageConfig.class);
        }
    }

    private void applyActivityTransition() {
        overridePendingTransition(AppResources.anim.qfq_right_anim_enter, AppResources.anim.qfq_alpha_out);
    }

    /**
     * A config with a toolbar section selects the second layout; a null config or a null toolbar
     * falls through to the default layout.
     */
    private void setContentLayout() {
        if (pageConfig != null) {
            if (pageConfig.getToolbar() != null) {
                setContentView(AppResources.layout.qfq_activity_broswer2_x5);
                return;
            }
        }
        setContentView(AppResources.layout.qfq_activity_broswer_x5);
    }

    /**
     * Builds the Uri array for the array-style callback. A multi-selection via ClipData gives one
     * entry per item; for example, three items and no data string give three URIs. A non-null data
     * string then replaces that with a single-element array. A cancel or null data delivers null.
     * Nothing happens unless the request code matches and a callback is pending.
     */
    @TargetApi(21)
    private void handleFileResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == PICK_IMAGE_REQUEST && filePathCallback != null) {
            Uri[] results = null;
            if (resultCode == RESULT_OK && data != null) {
                String dataString = data.getDataString();
                ClipData clipData = data.getClipData();
                if (clipData != null) {
                    results = new Uri[clipData.getItemCount()];
                    for (int i = 0; i < clipData.getItemCount(); i++) {
                        ClipData.Item item = clipData.getItemAt(i);
                        results[i] = item.getUri();
                    }
                }
                if (null != dataString) {
                    results = new Uri[]{Uri.parse(dataString)};
                }
            }
            // The callback gets exactly one answer and is cleared, so a later pick cannot reach
            // it.
            filePathCallback.onReceiveValue(results);
            filePathCallback = null;
        }
    }

    /**
     * Both receivers come from one helper bound to the WebView and the QFQ2019 bridge. They are
     * registered with LocalBroadcastManager, so only in-process broadcasts reach them, and
     * onDestroy unregisters them.
     */
    private void registerReceivers() {
        WebViewShareHelper shareHelper = new WebViewShareHelper(webView, jsBridge2019);
        downloadReceiver = shareHelper.new DownloadReceiver();
        IntentFilter downloadIntentFilter = new IntentFilter();
        downloadIntentFilter.addAction("qufenqian.sdk.ad:action_download_broad_cast");
        LocalBroadcastManager.getInstance(this).registerReceiver(downloadReceiver, downloadIntentFilter);

        wxShareReceiver = shareHelper.new WxShareResultReceiver();
        IntentFilter wxShareIntentFilter = new IntentFilter();
        wxShareIntentFilter.addAction("THIRD_APP_TO_QFQ_SDK_WXSHARE_BROASTRECEIVE");
        LocalBroadcastManager.getInstance(this).registerReceiver(wxShareReceiver, wxShareIntentFilter);
    }

    private void initViews() {
        toolbarLayout = findViewById(AppResources.id.toolbar_rl);
        webView = findViewById(AppResources.id.tbsWebview);
        swipeRefreshLayout = findViewById(AppResources.id.swiperefreshlayout);
        // Pull-to-refresh starts disabled; applyToolbarConfig may enable it.
        webView.setSwipeRefreshLayout(swipeRefreshLayout, false);
        backView = findViewById(AppResources.id.back_iv);
        closeView = findViewById(AppResources.id.close_iv);
        titleView = (TextView) findViewById(AppResources.id.title_tv);
        refreshView = findViewById(AppResources.id.refresh_iv);
        loadingView = findViewById(AppResources.id.loadingIv);
        // The error view is stored on the WebView so showLoadError can display it; the retry
        // listener below depends on this assignment.
        webView.errorView = findViewById(AppResources.id.netErrorView);

        backView.setOnClickListener(createBackClickListener());
        closeView.setOnClickListener(createCloseClickListener());
        refreshView.setOnClickListener(createRefreshClickListener());
        webView.errorView.retryButton.setOnClickListener(createReloadClickListener());

        webView.setWebViewClient(new WebViewClient() {

            @Override
            public void onPageFinished(WebView webView, String s) {
                // Also stops the swipe spinner, which a pull-to-refresh reload may have started.
                setLoadingVisibility(View.GONE);
                swipeRefreshLayout.setRefreshing(false);
                super.onPageFinished(webView, s);
            }

            @Override
            public void onPageStarted(WebView webView, String url, Bitmap bitmap) {
                // Shows the loading indicator and hides any error view left by the previous failed
                // load.
                setLoadingVisibility(View.VISIBLE);
                WebViewActivity.this.webView.errorView.setVisibility(View.GONE);
                super.onPageStarted(webView, url, bitmap);
            }

            @Override
            public void onReceivedError(WebView webView, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(webView, request, error);
                // Only main-frame failures show the error page; failed subresources such as images
                // are ignored.
                if (request.isForMainFrame()) {
                    WebViewActivity.this.webView.showLoadError(context, error.getErrorCode(), request.getUrl().toString());
                }
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                super.onReceivedError(view, errorCode, description, failingUrl);
                // This older overload shows the error page for every reported error, with no frame
                // check.
                webView.showLoadError(context, errorCode, failingUrl);
            }

            @TargetApi(21)
            @Override
            public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
                // HTTP error statuses go only to super; the error view is not shown for them.
                super.onReceivedHttpError(view, request, errorResponse);
            }

            @Nullable
            @Override
            public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
                request.getUrl().toString();
                // Records the Referer header of any intercepted request, overwriting the last
                // value; the request itself is still handled by super.
                Map<String, String> headers = request.getRequestHeaders();
                if (headers.containsKey("Referer")) {
                    referer = headers.get("Referer");
                }
                return super.shouldInterceptRequest(view, request);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Any URL not starting with "http" also excludes https, so only non-web schemes
                // are handed to another app through ACTION_VIEW. If no activity resolves, a short
                // toast is shown. Either way, returning true keeps the WebView from loading it.
                if (!(url.startsWith("http") || url.startsWith("https"))) {
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                    if (intent.resolveActivity(getPackageManager()) == null) {
                        ToastUtil.showShortToast(WebViewActivity.this, "应用未安装");
                    } else {
                        // The flags start the target in its own task rather than stacking it on
                        // this one.
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
                        startActivity(intent);
                    }
                    return true;
                }

                // Web URLs are loaded manually in the same view, with the last captured Referer
                // sent as a "referer" header when one is known and an empty header map otherwise.
                // Returning true stops the WebView from loading the URL a second time.
                Map<String, String> headers = new HashMap<>();
                if (!TextUtils.isEmpty(referer)) {
                    headers.put("referer", referer);
                    view.loadUrl(url, headers);
                } else {
                    view.loadUrl(url, headers);
                }

                return true;
            }
        });

        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView webView, int i) {
                super.onProgressChanged(webView, i);
            }

            // Stores the callback and opens the image picker; returning true promises the WebView
            // that the callback will be answered. FileChooserParams are ignored, so the picker
            // always shows images.
            @Override
            public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
                WebViewActivity.this.filePathCallback = filePathCallback;
                pickImage();
                return true;
            }

            @Override
            public void openFileChooser(ValueCallback<Uri> uploadMsg, String acceptType, String capture) {
                uploadCallback = uploadMsg;
                pickImage();
            }

            // Stores a single-Uri callback and opens the picker, as openFileChooser does.
            public void handleUpload(ValueCallback<Uri> uploadMsg) {
                uploadCallback = uploadMsg;
                pickImage();
            }

            public void handleUploadWithType(ValueCallback uploadMsgs, String acceptType) {
                uploadCallback = uploadMsgs;
                pickImage();
            }
        });

        addJsInterfaces();
    }

    /**
     * Registers two PopManager callbacks under this page's key and under the
     * background-notification key derived from it; cleanupNotifications removes both.
     */
    private void registerWebNotifications() {
        if (!StringUtils2.isEmpty(url)) {
            dialogId = RequestSigner.md5Hex(url);
            PopManager.getInstance().register(dialogId, new PopManager.Callback() {
                @Override
                public void onResult(String result) {
                    // The dialog result and this page's URL are spliced into quoted JS arguments.
                    // For example, a result "ok" loads
                    // javascript:QFQ.onDialogButtonClick('ok','<url>').
                    webView.loadUrl("javascript:QFQ.onDialogButtonClick('"
                            + result + "','" + url
                            + "')");
                }
            });
            PopManager.getInstance().register("NOTIFICATION_QFQ_IN_BACKGROUND" + dialogId,
                    new PopManager.Callback() {
                        @Override
                        public void onResult(String result) {
                            webView.loadUrl("javascript:QFQ2019.onQFQInBackground()");
                        }
                    });
        }
    }

    private void loadStartUrl() {
        webView.loadUrl(url);
    }

    /**
     * The first call disables JavaScript, so the page cannot react during teardown, and cleans up
     * the notifications. Later calls only call finish().
     */
    private void closePage() {
        if (!closing) {
            closing = true;
            WebSettings webSettings = webView.getSettings();
            webSettings.setJavaScriptEnabled(false);
            cleanupNotifications();
        }
        finish();
    }

    private void cleanupNotifications() {
        // The finish notification is dispatched with a null payload before the keys are
        // unregistered. Unregistering runs only when a key was actually built.
        PopManager.getInstance().dispatch("notification_popwindow_finish" + dialogId, null);
        if (dialogId != null && !StringUtils2.isEmpty(url)) {
            PopManager.getInstance().unregister(dialogId);
            PopManager.getInstance().unregister("NOTIFICATION_QFQ_IN_BACKGROUND" + dialogId);
        }
    }

    /**
     * Each VISIBLE call starts the lazily created, reused drawable and schedules a GONE after 5000
     * ms, so the indicator hides on onPageFinished or after five seconds at most. Exceptions are
     * printed and swallowed; for example, a GONE that arrives before the drawable exists makes
     * stop() throw on null, and the catch absorbs it.
     */
    private void setLoadingVisibility(int visibility) {
        try {
            loadingView.setVisibility(visibility);
            if (loadingView.getVisibility() == View.VISIBLE) {
                if (loadingDrawable == null) {
                    loadingDrawable = new LoadingDrawable(getResources(), AppResources.drawable.qfq_loading);
                }
                loadingView.setImageDrawable(loadingDrawable);
                loadingDrawable.start();
                delayedTaskRunner.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Moves back to the UI thread before touching the view.
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                setLoadingVisibility(View.GONE);
                            }
                        });
                    }
                }, 5000);
            } else {
                loadingDrawable.stop();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Opens the system picker for external images. If launching throws, for example when no
     * activity handles ACTION_PICK, every pending callback is answered with null so the page is
     * not left waiting.
     */
    private void pickImage() {
        try {
            Intent pickImage = new Intent();
            pickImage.setAction(Intent.ACTION_PICK);
            pickImage.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
            startActivityForResult(pickImage, PICK_IMAGE_REQUEST);
        } catch (Exception e) {
            if (filePathCallback != null) {
                filePathCallback.onReceiveValue(null);
                filePathCallback = null;
            }
            if (uploadCallback != null) {
                uploadCallback.onReceiveValue(null);
                uploadCallback = null;
            }
        }
    }

    /**
     * For the picker code, it returns early when no callback is pending. The array callback takes
     * priority and goes to handleFileResult. Otherwise the single callback gets data.getData(), or
     * null on a cancel. Request code 17 replays setShareInfo with the stored params.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == PICK_IMAGE_REQUEST) {
            if (null == uploadCallback && null == filePathCallback) return;

            Uri uri = null;
            if (data != null && resultCode == RESULT_OK) {
                uri = data.getData();
            }

            if (filePathCallback != null) {
                handleFileResult(requestCode, resultCode, data);
            } else if (uploadCallback != null) {
                uploadCallback.onReceiveValue(uri);
                uploadCallback = null;
            }

        } else if (requestCode == 17) {
            setShareInfo(shareInfo);
        }
    }

    @Override
    public void onBackPressed() {
        closePage();
    }

    /**
     * Writes the same keys that readIntentExtras reads on recreation; a null pageConfig is simply
     * not saved.
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("ext_webView_from_url", url);
        if (pageConfig != null) {
            outState.putString("ext_webView_pageconfig", new Gson().toJson(pageConfig));
        }
    }

    @Override
    public void onDestroy() {
        if (webView != null) {
            ViewParent parent = webView.getParent();
            if (parent != null) {
                ((ViewGroup) parent).removeView(webView);
            }
            webView.stopLoading();
            webView.getSettings().setJavaScriptEnabled(false);
            webView.clearHistory();
            webView.clearView();
            webView.removeAllViews();
            webView.destroy();
        }

        if (downloadReceiver != null) {
            LocalBroadcastManager.getInstance(this).unregisterReceiver(downloadReceiver);
        }

        if (wxShareReceiver != null) {
            LocalBroadcastManager.getInstance(this).unregisterReceiver(wxShareReceiver);
        }

        if (!closing) {
            cleanupNotifications();
        }
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (pageConfig != null) {
            if (pageConfig.getButtonInfo() != null) {
                if (keyCode == KeyEvent.KEYCODE_BACK && pageConfig.getButtonInfo().isHasInterceptBackBtn()) {
                    webView.loadUrl("javascript:onBack()");
                    return true;
                } else {
                    if ((keyCode == KeyEvent.KEYCODE_BACK) && webView.canGoBack()) {
                        webView.goBack();
                        return true;
                    } else if (keyCode == KeyEvent.KEYCODE_BACK) {
                        closePage();
                        applyExitAnimation();
                        return true;
                    }
                }
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onResume() {
        super.onResume();
        if (webView != null) {
            webView.onResume();
            if (pageVisible) {
                webView.loadUrl("javascript:onShow()");
            }
        }
    }

    /**
     * With a toolbar section, it applies the background colour, with the colour resource as
     * fallback, the title and the status bar colour, defaulting to "#ee4235". Hidden buttons
     * become INVISIBLE, so they keep their space. Without a toolbar, it adjusts the status bar and
     * toolbar margin, hides buttons with GONE and may enable pull-to-refresh. Any exception, such
     * as a colour string Color.parseColor rejects, is printed and skips the remaining steps.
     */
    public void applyToolbarConfig(PageConfig config) {
        if (config != null) {
            try {
                if (config.getToolbar() != null) {
                    if (StringUtils2.isEmpty(config.getToolbar().getToolbarBgColor())) {
                        toolbarLayout.setBackgroundColor(getResources().getColor(AppResources.color.qfq_colorSdkBg));
                    } else {
                        toolbarLayout.setBackgroundColor(Color.parseColor(config.getToolbar().getToolbarBgColor()));
                    }

                    if (!StringUtils2.isEmpty(config.getToolbar().getTitle())) {
                        titleView.setText(config.getToolbar().getTitle());
                        titleView.setVisibility(View.VISIBLE);
                    } else {
                        titleView.setVisibility(View.GONE);
                    }

                    if (StringUtils2.isEmpty(config.getToolbar().getToolbarBgColor())) {
                        StringUtils2.setStatusBarStyle(this, false, "#ee4235", false);
                    } else {
                        StringUtils2.setStatusBarStyle(this, false, config.getToolbar().getToolbarBgColor(), false);
                    }

                    if (config.getButtonInfo() != null) {
                        if (config.getButtonInfo().isHasBack()) {
                            backView.setVisibility(View.VISIBLE);
                        } else {
                            backView.setVisibility(View.INVISIBLE);
                        }

                        if (config.getButtonInfo().isHasClose()) {
                            closeView.setVisibility(View.VISIBLE);
                        } else {
                            closeView.setVisibility(View.INVISIBLE);
                        }

                        if (config.getButtonInfo().isHasRefresh()) {
                            refreshView.setVisibility(View.VISIBLE);
                        } else {
                            refreshView.setVisibility(View.INVISIBLE);
                        }

                        if (swipeRefreshLayout != null) {
                            webView.setSwipeRefreshLayout(swipeRefreshLayout, false);
                        }
                    }
                } else {
                    if (config.getStatusbar() != null) {
                        // A penetrable status bar draws content under it, so the toolbar is pushed
                        // down by the top margin computed below.
                        if (config.getStatusbar().isPenetrable()) {
                            StringUtils2.setStatusBarStyle(this, true, null, config.getStatusbar().isDark());
                            FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) toolbarLayout.getLayoutParams();
                            // Uses getWindowOffset on notch screens and getWindowInset otherwise
                            // as the toolbar's top margin.
                            int inset = app.velmetro.AdUtils.isNotchScreen(this) ? app.velmetro.AdUtils.getWindowOffset(this) : app.velmetro.AdUtils.getWindowInset(this);
                            lp.topMargin = inset;
                            toolbarLayout.setLayoutParams(lp);
                        } else {
                            // Without penetration the status bar colour changes only when one is
                            // given, and the toolbar margin is reset to 0.
                            if (!StringUtils2.isEmpty(config.getStatusbar().getStatusbarColor())) {
                                StringUtils2.setStatusBarStyle(this, false, config.getStatusbar().getStatusbarColor(), false);
                            }
                            FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) toolbarLayout.getLayoutParams();
                            lp.topMargin = 0;
                            toolbarLayout.setLayoutParams(lp);
                        }
                    }

                    if (config.getButtonInfo() != null) {
                        if (config.getButtonInfo().isHasBack()) {
                            backView.setVisibility(View.VISIBLE);
                        } else {
                            backView.setVisibility(View.GONE);
                        }

                        if (config.getButtonInfo().isHasClose()) {
                            closeView.setVisibility(View.VISIBLE);
                        } else {
                            closeView.setVisibility(View.GONE);
                        }

                        if (config.getButtonInfo().isHasRefresh()) {
                            refreshView.setVisibility(View.VISIBLE);
                        } else {
                            refreshView.setVisibility(View.GONE);
                        }

                        if (swipeRefreshLayout != null) {
                            // A pull calls the page's QFQ.pullToRefreshWeb(); the spinner is
                            // cleared in onPageFinished.
                            if (config.getButtonInfo().hasPullToRefresh()) {
                                webView.setSwipeRefreshLayout(swipeRefreshLayout, true);
                                swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
                                    @Override
                                    public void onRefresh() {
                                        webView.loadUrl("javascript:QFQ.pullToRefreshWeb()");
                                    }
                                });
                            } else {
                                webView.setSwipeRefreshLayout(swipeRefreshLayout, false);
                            }
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onVideoError() {
        // Passes the video error on to the page through the WebView.
        JsVelmeTro.notifyVideoError(webView);
    }

    /**
     * The page sees the bridges as window.QFQ and window.QFQ2019. They are added in initViews,
     * before loadStartUrl, so they exist from the first page.
     */
    public void addJsInterfaces() {
        webView.addJavascriptInterface(velmeTro, "QFQ");
        webView.addJavascriptInterface(jsBridge2019, "QFQ2019");
    }

    @Override
    public void onPageShow() {
        if (!pageVisible) {
            pageVisible = true;
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    webView.loadUrl("javascript:onShow()");
                }
            });
        }
    }

    @Override
    public Fragment getFragment() {
        return null;
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    /**
     * Stores the params so a later result with request code 17 can run the check again.
     */
    public void setShareInfo(UsageCheckParams shareInfo) {
        this.shareInfo = shareInfo;
        UsageAccessHelper.checkAppRunning(shareInfo, this);
    }

    public WebView getWebViewInstance() {
        return webView;
    }

    public SwipeRefreshLayout getSwipeRefreshView() {
        return swipeRefreshLayout;
    }

    @Override
    public Activity getHostActivity() {
        return this;
    }

    @Override
    public void onVideoClose(String json, String playType) {
        JsVelmeTro.notifyVideoClose(webView, json, playType);
    }

    /**
     * Builds a call with the id as a quoted string; for example, functionName "cb" and id 7 give
     * javascript:cb('7'). It is posted to the UI thread.
     */
    @Override
    public void onResult(String functionName, int callbackId) {
        final String script = "javascript:" + functionName + "('" + callbackId + "')";
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                WebViewActivity.this.getWebViewInstance().loadUrl(script);
            }
        });
    }

    @Override
    public void onRewardClose() {
        JsVelmeTro.notifyRewardClose(webView);
    }


    @Override
    public void updatePageConfig(String json) {
        if (StringUtils2.isEmpty(json)) {
            return;
        }
        pageConfig = new Gson().fromJson(json, PageConfig.class);
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                applyToolbarConfig(pageConfig);
            }
        });
    }

    /**
     * Type 1 opens CoinVideoDialogActivity with a PromoConfig, and type 2 opens
     * PullVideoDialogActivity with a PullVideoModel; other types do nothing. Each then requests a
     * video ad through the QFQ bridge after adConfig.time seconds; for example, time 3 gives a
     * 3000 ms delay. Parse errors are swallowed.
     */
    @Override
    public void showVideoDialog(int type, String json) {
        try {
            if (type == 1) {
                if (!StringUtils2.isEmpty(json)) {
                    JSONObject videoConfigJson = new JSONObject(json);
                    PromoConfig promo = new PromoConfig();
                    promo.jsonToObject(videoConfigJson);
                    if (!StringUtils2.isEmpty(json)) {
                        Intent intent = new Intent();
                        intent.putExtra("ext_pull_video_dialog_model", promo);
                        intent.setClass(this, CoinVideoDialogActivity.class);
                        startActivity(intent);
                    }
                    // Captures promo, so the delayed ad call uses the ad type and code parsed from
                    // this JSON.
                    delayedTaskRunner.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            velmeTro.showVideoAdWithType(promo.adConfig.adType, promo.adConfig.adCode, null);
                        }
                    }, promo.adConfig.time * 1000);
                }
            } else if (type == 2) {
                if (!StringUtils2.isEmpty(json)) {
                    JSONObject videoConfigJson = new JSONObject(json);
                    PullVideoModel video = new PullVideoModel();
                    video.jsonToObject(videoConfigJson);
                    if (!StringUtils2.isEmpty(json)) {
                        Intent intent = new Intent();
                        intent.putExtra("ext_pull_video_dialog_2_model", video);
                        intent.setClass(this, PullVideoDialogActivity.class);
                        startActivity(intent);
                    }
                    delayedTaskRunner.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            velmeTro.showVideoAdWithType(video.adConfig.adType, video.adConfig.adCode, null);
                        }
                    }, video.adConfig.time * 1000);

                }
            }
        } catch (Exception e) {
        }

    }

    /**
     * ********************** 点击事件 ***********************
     */
    private View.OnClickListener createReloadClickListener() {
        // Used by the error view's retry button to reload the current page.
        return new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                webView.reload();
            }
        };
    }

    /**
     * With button info, history comes first; on the first page an intercepting config sends
     * onBack() to the page, and otherwise the page closes. This order differs from onKeyDown,
     * which checks interception before history. Without button info, it goes back in history or
     * closes.
     */
    private View.OnClickListener createBackClickListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (pageConfig != null && pageConfig.getButtonInfo() != null) {
                    if (webView.canGoBack()) {
                        webView.goBack();
                    } else {
                        if (pageConfig.getButtonInfo().isHasInterceptBackBtn()) {
                            webView.loadUrl("javascript:onBack()");
                        } else {
                            closePage();
                            applyExitAnimation();
                        }
                    }
                } else {
                    if (webView.canGoBack()) {
                        webView.goBack();
                    } else {
                        closePage();
                        applyExitAnimation();
                    }
                }
            }
        };
    }

    /**
     * Closes the page at once, whatever the history, then plays the exit animation.
     */
    private View.OnClickListener createCloseClickListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                closePage();
                applyExitAnimation();
            }
        };
    }

    private View.OnClickListener createRefreshClickListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Spins the refresh icon once while the page reloads.
                Animation loadAnimation = AnimationUtils.loadAnimation(context, AppResources.anim.qfq_360_anim_rotate);
                view.startAnimation(loadAnimation);
                webView.reload();
            }
        };
    }

    /**
     * Wraps the caller's URL and title, with a blank title becoming "", in WebParams with fixed
     * toolbar options. No ext_webView_pageconfig extra is set, so the opened activity starts with
     * a null pageConfig and the default layout.
     */
    public static void startActivity(Activity activity, WebParams webViewModel) {
        Intent intent = new Intent();
        WebParams webViewModel_ = new WebParams.Builder()
                .title(JsonUtils.isBlank(webViewModel.getTitle()) ? "" : webViewModel.getTitle())
                .url(webViewModel.getUrl())
                .orientation(1)
                .hasRefresh(false)
                .hasBack(true)
                .hasClose(false)
                .toolbarStatus(1)
                .statusBarColor("#ee4235").build();
        intent.putExtra("ext_webView_model", webViewModel_);
        intent.putExtra("ext_webView_from_url", webViewModel.getUrl());
        intent.setClass(activity, WebViewActivity.class);
        activity.startActivity(intent);
    }
}
