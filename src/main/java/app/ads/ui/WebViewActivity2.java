/*
 * Shows a web page inside an activity, with toolbar, buttons and status bar styled from an
 * optional JSON page config, and connects the page's JavaScript to native code. onCreate reads the
 * URL and config from saved state or the intent, picks a layout, wires views and web clients,
 * applies the config, registers local broadcast receivers and PopManager callbacks keyed by an MD5
 * of the URL, and then loads the URL. Native events such as dialog results, video events,
 * page-show and config updates reach the page as loaded "javascript:" URLs. File chooser requests
 * open the system image picker and are answered in onActivityResult. closePage and onDestroy share
 * the isClosed flag so the PopManager cleanup is not repeated.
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
import android.net.http.SslError;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.webkit.SslErrorHandler;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.gson.Gson;

import app.sdk.core.AppResources;
import ads.popup.NetErrorView;
import ads.popup.PopupWebView;
import ad.bean.WebParams;
import ad.bean.PageConfig;
import ad.popup.model.PromoConfig;
import ad.popup.model.PullVideoModel;
import ad.bean.model.UsageCheckParams;
import app.receiver.webshare.WebViewShareHelper;
import app.ui.base.OrientationFixActivity;
import app.ui.videodialog.PullVideoDialogActivity;
import app.ui.videodialog.CoinVideoDialogActivity;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

import app.ads.JsVelmeTro;
import app.ads.DelayedRunner;
import app.ads.PopManager;

import app.ads2.StringUtils2;
import app.ads2.JsonUtils;
import app.ads2.ToastUtil;
import app.ads2.RequestSigner;
import app.ads2.UsageAccessHelper;

import app.velmetro.AdUtils;

import app.adinit.AdManager;

import bridge.JsBridge;
import bridge.AdBridge;

import drawable.LoadingDrawable;

import app.callback.HostCallback;

import host.BridgeHost;

public class WebViewActivity2 extends OrientationFixActivity implements BridgeHost, HostCallback {

    /**
     * Request code for the image picker; onActivityResult matches it to hand the picked image to
     * whichever file callback is pending.
     */
    private static final int REQUEST_PICK_IMAGE = 10000;
    private ImageView backView, closeView, refreshView;
    private TextView titleView;
    private PopupWebView webView;
    private ImageView loadingView;
    private RelativeLayout toolbarLayout;
    private String url;
    /**
     * Written in shouldInterceptRequest, which WebView calls off the UI thread, and read in
     * shouldOverrideUrlLoading on the UI thread, hence volatile.
     */
    private volatile String referer;
    private Context context;
    private PageConfig pageConfig;
    private AdBridge jsBridge;
    private JsBridge bridge2019;
    /**
     * MD5 hex of the URL, set in registerNotificationCallbacks and used as the key, or key suffix,
     * of every PopManager registration and dispatch made here.
     */
    private String notifyId;
    /**
     * Pending single-file callback from the openFileChooser variants; it holds a value until
     * onActivityResult or a failed picker launch answers it and sets it back to null.
     */
    private ValueCallback<Uri> uploadCallback;
    private LoadingDrawable loadingDrawable;
    private WebViewShareHelper.DownloadReceiver downloadReceiver;
    private WebViewShareHelper.WxShareResultReceiver wxShareReceiver;
    /**
     * Runs the 5000 ms loading-indicator timeout and the delayed video ad launches from
     * showVideoDialog.
     */
    private DelayedRunner handler;
    /**
     * Kept so that a result for request code 17 can rerun the usage check with the same model.
     */
    private UsageCheckParams adModel;
    /**
     * Becomes true on the first onPageShow; from then on every onResume also calls the page's
     * onShow().
     */
    private boolean isShown = false;
    /**
     * Pending multi-file callback from onShowFileChooser, answered once in handleFileChooserResult
     * or in openImagePicker's failure path.
     */
    private ValueCallback<Uri[]> filePathCallback;
    private SwipeRefreshLayout swipeRefreshLayout;

    /**
     * Builds fixed display options (back button only, no refresh or close, toolbar status 1, red
     * status bar) into a WebParams model and launches this activity. The URL goes in twice: inside
     * the model and as the plain "ext_webView_from_url" extra that readIntentExtras reads.
     */
    public static void startActivity(Activity context, WebParams model) {
        Intent intent = new Intent();
        WebParams.Builder builder = new WebParams.Builder();
        // A blank title becomes "", so the builder never receives null.
        builder.title(JsonUtils.isBlank(model.getTitle())?"":model.getTitle())
            .url(model.getUrl())
            .orientation(1)
            .hasRefresh(false)
            .hasBack(true)
            .hasClose(false)
            .toolbarStatus(1)
            .statusBarColor("#ee4235");
        intent.putExtra("ext_webView_model", builder.build());
        intent.putExtra("ext_webView_from_url", model.getUrl());
        intent.setClass(context, WebViewActivity2.class);
        context.startActivity(intent);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // The order below matters: both bridges exist before initViews, whose last step registers
        // them with the WebView; readIntentExtras runs before setLayout because the layout choice
        // depends on pageConfig; an empty URL finishes before any view is touched.
        super.onCreate(savedInstanceState);
        this.context = this;
        bridge2019 = new JsBridge(this);
        jsBridge = new AdBridge(this);
        handler = new DelayedRunner();
        readIntentExtras(savedInstanceState);
        if (StringUtils2.isEmpty(url)) {
            finish();
            return;
        }
        applyOpenAnimation();
        setLayout();
        initViews();
        applyPageConfig(pageConfig);
        // On recreation from saved state with no token in AdManager the activity finishes;
        // finish() only schedules the close, so the remaining setup below still runs.
        if (savedInstanceState != null) {
            if (AdManager.getInstance().getToken() == null) {
                finish();
            }
        }
        registerReceivers();
        registerNotificationCallbacks();
        loadUrlFromIntent();
    }

    /**
     * Both receivers are inner classes of one WebViewShareHelper bound to the WebView and the
     * QFQ2019 bridge. They listen on LocalBroadcastManager, so only broadcasts sent inside this
     * process reach them, and onDestroy unregisters them.
     */
    private void registerReceivers() {
        WebViewShareHelper shareHelper = new WebViewShareHelper(webView,bridge2019);
        downloadReceiver = shareHelper.new DownloadReceiver();
        IntentFilter filter = new IntentFilter();
        filter.addAction("qufenqian.sdk.ad:action_download_broad_cast");
        LocalBroadcastManager.getInstance(this).registerReceiver(downloadReceiver, filter);
        wxShareReceiver = shareHelper.new WxShareResultReceiver();
        IntentFilter wxFilter = new IntentFilter();
        wxFilter.addAction("THIRD_APP_TO_QFQ_SDK_WXSHARE_BROASTRECEIVE");
        LocalBroadcastManager.getInstance(this).registerReceiver(wxShareReceiver, wxFilter);
    }

    /**
     * Registers two PopManager callbacks, under notifyId and under the background key built from
     * notifyId. The first passes its string into the page with the URL: for s = "ok" it loads
     * javascript:QFQ.onDialogButtonClick('ok','<url>'). The second calls
     * QFQ2019.onQFQInBackground().
     */
    private void registerNotificationCallbacks() {
        if (!StringUtils2.isEmpty(url)) {
            notifyId = RequestSigner.md5Hex(url);
            PopManager.getInstance().register(notifyId, new PopManager.Callback() {
                @Override
                public void onResult(String s) {
                    webView.loadUrl("javascript:QFQ.onDialogButtonClick('" + s + "','" + url + "')");
                }
            });
            PopManager.getInstance().register("NOTIFICATION_QFQ_IN_BACKGROUND" + notifyId, new PopManager.Callback() {
                @Override
                public void onResult(String s) {
                    webView.loadUrl("javascript:QFQ2019.onQFQInBackground()");
                }
            });
        }
    }

    private void loadUrlFromIntent() {
        webView.loadUrl(url);
    }

    private void applyOpenAnimation() {
        overridePendingTransition(AppResources.anim.qfq_right_anim_enter, AppResources.anim.qfq_alpha_out);
    }

    /**
     * A config with a toolbar selects qfq_activity_broswer2 and anything else selects
     * qfq_activity_broswer. Both layouts must contain every id that initViews looks up.
     */
    private void setLayout() {
        PageConfig config = pageConfig;
        if (config != null && config.getToolbar() != null) {
            setContentView(AppResources.layout.qfq_activity_broswer2);
        } else {
            setContentView(AppResources.layout.qfq_activity_broswer);
        }
    }

    private void initViews() {
        toolbarLayout = (RelativeLayout) findViewById(AppResources.id.toolbar_rl);
        webView = (PopupWebView) findViewById(AppResources.id.tbsWebview);
        swipeRefreshLayout = (SwipeRefreshLayout) findViewById(AppResources.id.swiperefreshlayout);
        // Pull-to-refresh starts disabled; applyPageConfig enables it only when the config asks
        // for it.
        webView.setSwipeRefreshLayout(swipeRefreshLayout, false);
        backView = (ImageView) findViewById(AppResources.id.back_iv);
        closeView = (ImageView) findViewById(AppResources.id.close_iv);
        titleView = (TextView) findViewById(AppResources.id.title_tv);
        refreshView = (ImageView) findViewById(AppResources.id.refresh_iv);
        loadingView = (ImageView) findViewById(AppResources.id.loadingIv);

        // The error view is attached before the listeners are set, because the retry listener goes
        // on its retryButton.
        webView.errorView = (NetErrorView) findViewById(AppResources.id.netErrorView);

        backView.setOnClickListener(createBackClickListener());
        closeView.setOnClickListener(createCloseListener());
        refreshView.setOnClickListener(createReloadListener());
        webView.errorView.retryButton.setOnClickListener(createRetryListener());
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView webView, String s) {
                // Hides the loading indicator and stops any swipe-refresh spinner left running by
                // a pull-to-refresh.
                setLoadingVisible(View.GONE);
                swipeRefreshLayout.setRefreshing(false);
                super.onPageFinished(webView, s);
            }

            @Override
            public void onPageStarted(WebView view, String s, Bitmap bitmap) {
                // Shows the loading indicator and hides an error view left from an earlier failed
                // load.
                setLoadingVisible(View.VISIBLE);
                webView.errorView.setVisibility(View.GONE);
                super.onPageStarted(view, s, bitmap);
            }

            @Override
            @TargetApi(21)
            public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
                super.onReceivedHttpError(view, request, errorResponse);
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
                // Only a failure of the page itself shows the error view; failed images, scripts
                // and other sub-resources are ignored.
                if (request.isForMainFrame()) {
                    webView.showLoadError(context, error.getErrorCode(), request.getUrl().toString());
                }
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // Any certificate error cancels the request, so such a page never loads.
                handler.cancel();
            }

            @Nullable
            @Override
            public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
                // Remembers the Referer header of the most recent intercepted request that carried
                // one; the value stays until a later request overwrites it.
                request.getUrl().toString();
                Map<String, String> maps = request.getRequestHeaders();
                if (maps.containsKey("Referer")) {
                    referer = maps.get("Referer");
                }
                return super.shouldInterceptRequest(view, request);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Non-web schemes are handed to another app through ACTION_VIEW. When no installed
                // activity can handle the URI, a short toast is shown instead. Either way true is
                // returned so the WebView does not try to load it.
                if (!url.startsWith("http") && !url.startsWith("https")) {
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                    if (intent.resolveActivity(getPackageManager()) == null) {
                        ToastUtil.showShortToast(WebViewActivity2.this, "应用未安装");
                    } else {
                        // NEW_TASK opens the target app in its own task instead of stacking it on
                        // this one.
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
                        startActivity(intent);
                    }
                    return true;
                }
                // Web URLs are reloaded here with the last captured referer sent as a "referer"
                // header. Returning true stops the WebView from also loading the URL itself.
                if (!TextUtils.isEmpty(referer)) {
                    Map<String, String> maps = new HashMap<>();
                    maps.put("referer", referer);
                    view.loadUrl(url, maps);
                } else {
                    view.loadUrl(url, new HashMap<String, String>());
                }
                return true;
            }

            @Override
            public void onReceivedError(WebView view, int i, String s, String s1) {
                // Older error callback with no main-frame check: every reported error shows the
                // error view for the failing URL s1.
                super.onReceivedError(view, i, s, s1);
                webView.showLoadError(context, i, s1);
            }
        });
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
            }

            // Returning true commits this activity to call filePathCallback.onReceiveValue exactly
            // once, either in handleFileChooserResult or in openImagePicker's catch block.
            @Override
            public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback,
                                             WebChromeClient.FileChooserParams fileChooserParams) {
                WebViewActivity2.this.filePathCallback = filePathCallback;
                openImagePicker();
                return true;
            }

            // These openFileChooser methods carry no @Override because they are not part of the
            // public WebChromeClient API; older WebView implementations call them by signature for
            // single-file uploads.
            public void openFileChooser(ValueCallback<Uri> valueCallback) {
                uploadCallback = valueCallback;
                openImagePicker();
            }

            public void openFileChooser(ValueCallback uploadMsg, String acceptType) {
                uploadCallback = uploadMsg;
                openImagePicker();
            }

            public void openFileChooser(ValueCallback<Uri> uploadMsg, String acceptType, String capture) {
                uploadCallback = uploadMsg;
                openImagePicker();
            }
        });
        addJsInterfaces();
    }

    /**
     * Opens the picker for external-storage images. If the launch throws, for example when no app
     * handles ACTION_PICK, each pending callback is answered with null and cleared so the page's
     * file input does not stay waiting.
     */
    private void openImagePicker() {
        try {
            Intent i = new Intent();
            i.setAction(Intent.ACTION_PICK);
            i.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,"image/*");
            startActivityForResult(i, REQUEST_PICK_IMAGE);
        }catch (Exception e){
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

    private View.OnClickListener createReloadListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Spins the refresh icon once while the page reloads.
                Animation operatingAnim = AnimationUtils.loadAnimation(context, AppResources.anim.qfq_360_anim_rotate);
                view.startAnimation(operatingAnim);
                webView.reload();
            }
        };
    }

    private View.OnClickListener createCloseListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // closePage calls finish(); the exit transition set right after it applies to that
                // finish.
                closePage();
                applyExitAnimation();
            }
        };
    }

    private View.OnClickListener createBackClickListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Back navigates the WebView history first. With no history left, a config whose
                // buttonInfo asks to intercept back hands the decision to the page's onBack().
                // Otherwise the page closes, as it also does when there is no buttonInfo.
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

    private View.OnClickListener createRetryListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                webView.reload();
            }
        };
    }

    /**
     * Showing the indicator creates the drawable on first use, starts it, and schedules a hide
     * after 5000 ms in case onPageFinished never arrives; each VISIBLE call posts its own timer.
     * Hiding stops the drawable. Any exception is caught and printed.
     */
    private void setLoadingVisible(int visible) {
        try {
            loadingView.setVisibility(visible);
            if (loadingView.getVisibility() == View.VISIBLE) {
                if(loadingDrawable==null){
                    loadingDrawable=new LoadingDrawable(getResources(), AppResources.drawable.qfq_loading);
                }
                loadingView.setImageDrawable(loadingDrawable);
                loadingDrawable.start();
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // runOnUiThread keeps the view change on the UI thread, whichever thread
                        // DelayedRunner uses.
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                setLoadingVisible(View.GONE);
                            }
                        });
                    }
                }, 5000);
            } else {
                // When GONE arrives before any VISIBLE, loadingDrawable is still null, and the
                // resulting exception is caught below.
                loadingDrawable.stop();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The first call disables JavaScript, so the page can no longer call the bridges, and removes
     * the PopManager registrations; later calls only finish().
     */
    private void closePage() {
        if (!isClosed) {
            isClosed = true;
            webView.getSettings().setJavaScriptEnabled(false);
            cancelNotifications();
        }
        finish();
    }

    /**
     * Dispatches the finish event to whoever listens under the finish key for this page, then
     * removes both callbacks registered in registerNotificationCallbacks.
     */
    private void cancelNotifications() {
        PopManager.getInstance().dispatch("notification_popwindow_finish" + notifyId, null);
        if (notifyId != null && !StringUtils2.isEmpty(url)) {
            PopManager.getInstance().remove(notifyId);
            PopManager.getInstance().remove("NOTIFICATION_QFQ_IN_BACKGROUND" + notifyId);
        }
    }

    /**
     * Set by closePage; onDestroy reads it to skip a second cancelNotifications.
     */
    private boolean isClosed = false;

    /**
     * Saves the URL and the config as JSON under the same keys readIntentExtras reads, so a
     * recreated activity reloads the same page with the same styling.
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("ext_webView_from_url", url);
        if (pageConfig != null) {
            outState.putString("ext_webView_pageconfig", new Gson().toJson(pageConfig));
        }
    }

    /**
     * The WebView is detached from its parent, stopped and cleared before destroy(). The receivers
     * are unregistered afterwards, and the PopManager cleanup runs only if closePage has not
     * already done it.
     */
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
        if (!isClosed) {
            cancelNotifications();
        }
        super.onDestroy();
    }

    /**
     * Closes immediately, with no history navigation; onKeyDown handles back first whenever the
     * config has buttonInfo.
     */
    @Override
    public void onBackPressed() {
        closePage();
    }

    /**
     * With buttonInfo present, back is handled in this order: page interception via onBack(), then
     * WebView history, then closing with the exit animation. Without pageConfig or buttonInfo the
     * key goes to Activity's default handling, which ends in onBackPressed.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (pageConfig != null) {
            if (pageConfig.getButtonInfo() != null) {
                if (keyCode == KeyEvent.KEYCODE_BACK && pageConfig.getButtonInfo().isHasInterceptBackBtn()) {
                    webView.loadUrl("javascript:onBack()");
                    return true;
                }
                if ((keyCode == KeyEvent.KEYCODE_BACK) && webView.canGoBack()) {
                    webView.goBack();
                    return true;
                }
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    closePage();
                    applyExitAnimation();
                    return true;
                }
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Resumes the WebView and, once the page has been shown at least once, tells it again through
     * onShow().
     */
    @Override
    public void onResume() {
        super.onResume();
        if (webView != null) {
            webView.onResume();
            if (isShown) {
                webView.loadUrl("javascript:onShow()");
            }
        }
    }

    @Override
    public Activity getHostActivity() {
        return this;
    }

    /**
     * This host is an activity, so no fragment is provided.
     */
    @Override
    public Fragment getFragment() {
        return null;
    }

    /**
     * Calls a page function by name with the result as a quoted string: jsCallback "done" with
     * result 1 loads javascript:done('1'). It is posted to the UI thread because bridge calls may
     * arrive on other threads.
     */
    @Override
    public void onResult(final String jsCallback, final int result) {
        final String url = "javascript:" + jsCallback + "('" + result + "')";
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                getWebViewInstance().loadUrl(url);
            }
        });
    }

    /**
     * The three video callbacks forward to JsVelmeTro, which notifies the page in this WebView.
     */
    @Override
    public void onVideoError() {
        JsVelmeTro.notifyVideoError(webView);
    }

    @Override
    public void onVideoClose(String token, String timestamp) {
        JsVelmeTro.notifyVideoClose(webView, token, timestamp);
    }

    @Override
    public void onRewardClose() {
        JsVelmeTro.notifyRewardClose(webView);
    }

    /**
     * Acts only on the first call: it sets isShown and calls onShow() on the UI thread; later
     * shows come from onResume.
     */
    @Override
    public void onPageShow() {
        if (!isShown) {
            isShown = true;
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    webView.loadUrl("javascript:onShow()");
                }
            });
        }
    }

    /**
     * Registers the two bridges under the object names the page scripts use, QFQ and QFQ2019.
     * initViews calls this before the first loadUrl, so both objects exist in the first loaded
     * page.
     */
    public void addJsInterfaces() {
        webView.addJavascriptInterface(jsBridge, "QFQ");
        webView.addJavascriptInterface(bridge2019, "QFQ2019");
    }

    public WebView getWebViewInstance() {
        return webView;
    }

    public SwipeRefreshLayout getSwipeRefreshLayout() {
        return swipeRefreshLayout;
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    /**
     * Empty input is ignored. The JSON is parsed on the calling thread and applied on the UI
     * thread. The layout picked in onCreate stays, so a config that adds a toolbar now only
     * restyles the current layout.
     */
    @Override
    public void updatePageConfig(String config) {
        if (StringUtils2.isEmpty(config)) {
            return;
        }
        this.pageConfig = new Gson().fromJson(config, PageConfig.class);
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                applyPageConfig(pageConfig);
            }
        });
    }

    /**
     * Type 1 parses a PromoConfig and opens CoinVideoDialogActivity; type 2 parses a
     * PullVideoModel and opens PullVideoDialogActivity. Either way a video ad of the configured
     * type and code is shown through the QFQ bridge after adConfig.time seconds, for example 3
     * gives 3000 ms. Other types, empty data and parse errors do nothing.
     */
    @Override
    public void showVideoDialog(int type, String data) {
        try {
            if (type == 1) {
                if (!StringUtils2.isEmpty(data)) {
                    JSONObject jsonObject = new JSONObject(data);
                    final PromoConfig promoConfig = new PromoConfig();
                    promoConfig.jsonToObject(jsonObject);
                    if (!StringUtils2.isEmpty(data)) {
                        Intent intent = new Intent();
                        intent.putExtra("ext_pull_video_dialog_model", promoConfig);
                        intent.setClass(WebViewActivity2.this, CoinVideoDialogActivity.class);
                        startActivity(intent);
                    }
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            jsBridge.showVideoAdWithType(promoConfig.adConfig.adType, promoConfig.adConfig.adCode, null);
                        }
                    }, promoConfig.adConfig.time * 1000);
                }
            } else if (type == 2) {
                if (!StringUtils2.isEmpty(data)) {
                    JSONObject jsonObject = new JSONObject(data);
                    final PullVideoModel videoConfig = new PullVideoModel();
                    videoConfig.jsonToObject(jsonObject);
                    if (!StringUtils2.isEmpty(data)) {
                        Intent intent = new Intent();
                        intent.putExtra("ext_pull_video_dialog_2_model", videoConfig);
                        intent.setClass(WebViewActivity2.this, PullVideoDialogActivity.class);
                        startActivity(intent);
                    }
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            jsBridge.showVideoAdWithType(videoConfig.adConfig.adType, videoConfig.adConfig.adCode, null);
                        }
                    }, videoConfig.adConfig.time * 1000);
                }
            }
        } catch (Exception ignored) {
        }
    }

    /**
     * 设置配置
     */
    public void applyPageConfig(PageConfig config) {
        // Toolbar configs set toolbar colour, title, status bar and buttons; configs without a
        // toolbar set status bar insets, buttons and pull-to-refresh. A null config changes
        // nothing, and an exception, such as a bad colour string, stops the remaining steps.
        try {
            if (config != null) {
                if (config.getToolbar() != null) {
                    // An empty colour uses the SDK background resource. Otherwise the string goes
                    // to Color.parseColor, for example "#ffffff"; an unparseable string throws and
                    // is caught at the end.
                    if (StringUtils2.isEmpty(config.getToolbar().getToolbarBgColor())) {
                        toolbarLayout.setBackgroundColor(getResources().getColor(AppResources.color.qfq_colorSdkBg));
                    } else {
                        int color = Color.parseColor(config.getToolbar().getToolbarBgColor());
                        toolbarLayout.setBackgroundColor(color);
                    }
                    if (!StringUtils2.isEmpty(config.getToolbar().getTitle())) {
                        titleView.setText(config.getToolbar().getTitle());
                        titleView.setVisibility(View.VISIBLE);
                    } else {
                        titleView.setVisibility(View.GONE);
                    }

                    // The status bar follows the toolbar colour, with "#ee4235" as the default
                    // when none is set.
                    if (StringUtils2.isEmpty(config.getToolbar().getToolbarBgColor())) {
                        StringUtils2.setStatusBarStyle(this, false, "#ee4235", false);
                    } else {
                        StringUtils2.setStatusBarStyle(this, false, config.getToolbar().getToolbarBgColor(), false);
                    }

                    // In this branch hidden buttons become INVISIBLE and keep their space in the
                    // toolbar; the other branch uses GONE.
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
                        // 刷新逻辑
                        if (swipeRefreshLayout != null) {
                            // Pull-to-refresh always stays disabled when the config has a toolbar.
                            webView.setSwipeRefreshLayout(swipeRefreshLayout, false);
                        }
                    }
                } else {
                    if (config.getStatusbar() != null) {
                        // A penetrable status bar lets content draw under it, so the toolbar is
                        // pushed down by a top margin: the window offset on notch screens, the
                        // window inset otherwise.
                        if (config.getStatusbar().isPenetrable()) {
                            //沉浸式状态栏
                            StringUtils2.setStatusBarStyle(this, true, null, config.getStatusbar().isDark());
                            //设置toolbar上边距
                            FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) toolbarLayout.getLayoutParams();
                            if (AdUtils.isNotchScreen(this)) {
                                params.topMargin = AdUtils.getWindowOffset(this);
                            } else {
                                params.topMargin = AdUtils.getWindowInset(this);
                            }
                            toolbarLayout.setLayoutParams(params);
                        } else {
                            // A non-penetrable status bar is coloured only when a colour is given,
                            // and the toolbar margin is reset to 0.
                            if (!StringUtils2.isEmpty(config.getStatusbar().getStatusbarColor())) {
                                StringUtils2.setStatusBarStyle(this, false, config.getStatusbar().getStatusbarColor(), false);
                            }
                            FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) toolbarLayout.getLayoutParams();
                            params.topMargin = 0;
                            toolbarLayout.setLayoutParams(params);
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
                            // A swipe asks the page to refresh through QFQ.pullToRefreshWeb(); the
                            // spinner is stopped in onPageFinished.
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
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Stores the model before the check so a later result for request code 17 can run the check
     * again.
     */
    public void setAdModel(UsageCheckParams adModel) {
        this.adModel = adModel;
        UsageAccessHelper.checkAppRunning(adModel, this);
    }

    /**
     * 读取页面配置和地址
     *
     * @param savedInstanceState 数据恢复
     */
    private void readIntentExtras(@Nullable Bundle savedInstanceState) {
        // Saved state takes priority over the intent. A missing URL leaves url null, and onCreate
        // finishes; a missing or empty config leaves pageConfig unchanged.
        String config;
        String url;
        if (savedInstanceState != null) {
            config = savedInstanceState.getString("ext_webView_pageconfig");
            url = savedInstanceState.getString("ext_webView_from_url");
        } else {
            config = getIntent().getStringExtra("ext_webView_pageconfig");
            url = getIntent().getStringExtra("ext_webView_from_url");
        }
        this.url = url;
        if (!StringUtils2.isEmpty(config)) {
            this.pageConfig = new Gson().fromJson(config, PageConfig.class);
        }
    }

    /**
     * For picker results, a cancelled pick or a missing data intent gives null. The multi-file
     * callback takes priority over the single-file one, and each is cleared once it is answered.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_PICK_IMAGE) {
            if (uploadCallback == null && filePathCallback == null) {
                return;
            }
            Uri result = data == null || resultCode != RESULT_OK ? null : data.getData();
            if (filePathCallback != null) {
                handleFileChooserResult(requestCode, resultCode, data);
            } else {
                if (uploadCallback != null) {
                    uploadCallback.onReceiveValue(result);
                    uploadCallback = null;
                }
            }

        } else if (requestCode == 17) {
            setAdModel(adModel);
        }
    }

    /**
     * Builds the Uri array for onShowFileChooser. Items from ClipData are collected first; when
     * the intent also has a data string, a one-element array from it replaces them. A cancelled
     * pick returns null. The callback is always answered once and then cleared.
     */
    @TargetApi(21)
    private void  handleFileChooserResult(int requestCode, int resultCode, Intent data){
        if (requestCode == REQUEST_PICK_IMAGE){
            if (null == filePathCallback) return;
            Uri[] results = null;
            if (resultCode== Activity.RESULT_OK && data != null){
                String dataString = data.getDataString();
                ClipData clipData = data.getClipData();

                if (clipData != null){
                    results = new Uri[clipData.getItemCount()];
                    for (int i=0;i<clipData.getItemCount();i++){
                        ClipData.Item item = clipData.getItemAt(i);
                        results[i] = item.getUri();
                    }
                }
                if (dataString != null)
                    results = new Uri[]{Uri.parse(dataString)};
            }
            filePathCallback.onReceiveValue(results);
            filePathCallback = null;
        }
    }
}
