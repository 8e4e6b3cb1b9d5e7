/*
 * Hosts an H5 page in a QfqWebView inside a fragment and links it to native features: toolbar
 * buttons, pull-to-refresh, image upload, ad and video dialogs, and JavaScript callbacks. onCreate
 * restores the start URL and a Gson-parsed PageConfig from saved state or from the arguments.
 * onCreateView then builds the two JS bridges, binds the views and web clients, applies the page
 * config, registers local broadcast receivers and PopManager callbacks, and loads the page once
 * the ad loader has a session. Native events reach the page by loading "javascript:" URLs such as
 * QFQ.onDialogButtonClick, onShow() or a named callback from onResult. The start URL is also kept
 * in MMKV under FROM_URL, so loads without a PageConfig fall back to it, and onDestroy removes the
 * receivers and callbacks added during view creation.
 */
package app.sdk.h5.core.ui.fragment;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.gson.Gson;
import com.sensorsdata.analytics.android.sdk.SensorsDataFragmentTitle;
import com.tencent.mmkv.MMKV;
import com.tencent.smtt.export.external.interfaces.SslError;
import com.tencent.smtt.export.external.interfaces.SslErrorHandler;
import com.tencent.smtt.export.external.interfaces.WebResourceError;
import com.tencent.smtt.export.external.interfaces.WebResourceRequest;
import com.tencent.smtt.export.external.interfaces.WebResourceResponse;
import com.tencent.smtt.sdk.ValueCallback;
import com.tencent.smtt.sdk.WebChromeClient;

import app.sdk.h5.AppResources;
import app.ui.videodialog.CoinVideoDialogActivity;
import app.ui.videodialog.PullVideoDialogActivity;
import ad.bean.AppInfo;
import ad.bean.PageConfig;
import ad.bean.model.UsageCheckParams;
import ad.popup.model.PromoConfig;
import ad.popup.model.PullVideoModel;
import app.receiver.webshare.WebViewShareHelper;
import ads.popup.QfqWebView;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

import app.ads.DelayedRunner;
import app.ads.JsVelmeTro;
import app.ads.PopManager;

import ad.sdk.AdFacade;
import ad.sdk.AdService;

import app.ads2.AdConstants;
import app.ads2.StringUtils2;
import app.ads2.RequestSigner;
import app.ads2.ToastUtil;
import app.ads2.UsageAccessHelper;

import app.adinit.AdManager;

import app.velmetro.AdUtils;

import app.callback.HostCallback;

import host.BridgeHost;

import bridge.AdBridge;
import bridge.JsBridge;

import drawable.LoadingDrawable;

/**
 * H5 Fragment
 *
 */
@SensorsDataFragmentTitle(title = "QfqWebViewFragment")
public class WebViewFragment extends Fragment implements BridgeHost, HostCallback{




    /**
     * Request code for the image picker; onActivityResult matches it to send the picked image back
     * to whichever web file-chooser callback is pending.
     */
    private static final int REQUEST_CODE_FILE_CHOOSER = 10000;

    private static final String KEY_FROM_URL = "FROM_URL";  //保存页面地址的键


    /**
     * Set in onAttach by casting the context, so the fragment assumes it is attached to an
     * Activity; it is used for broadcasts, intents, toasts and runOnUiThread.
     */
    private Activity hostActivity;

    private QfqWebView webView;
    private RelativeLayout toolbarRl;
    private ImageView backIv;
    private ImageView closeIv;
    private TextView titleTv;
    private ImageView refreshIv;
    private SwipeRefreshLayout swipeRefreshLayout;
    /**
     * Both receivers are registered with LocalBroadcastManager in registerReceivers, then
     * unregistered and nulled in onDestroy.
     */
    private WebViewShareHelper.DownloadReceiver downloadReceiver;
    private WebViewShareHelper.WxShareResultReceiver wxShareReceiver;
    /**
     * Created in onCreateView; it runs the 5-second loading timeout and the delayed video ads from
     * showVideoDialog.
     */
    private DelayedRunner uiHandler;
    private AdBridge velmeTro;
    private JsBridge jsBridge;

    //文件上传回调
    private ValueCallback<Uri> uploadCallback;
    /**
     * onActivityResult serves fileChooserCallback before uploadCallback and clears the one it
     * answers, so the page can open a new chooser afterwards.
     */
    private ValueCallback<Uri[]> fileChooserCallback;
    /**
     * Parsed from JSON in readArguments or reloadWithData; when it is null, loadInitialUrl loads
     * resolveUrl() instead of fromUrl.
     */
    private PageConfig pageConfig;

    private ImageView loadingIv;

    /**
     * Starts false and is set true by onPageShow; onPause and onResume only forward to the web
     * view while it is true.
     */
    private boolean isVisibleToUser;
    /**
     * Last config passed to showDialog, kept so the check can run again when a result with request
     * code 17 comes back.
     */
    private UsageCheckParams pendingDialog;
    /**
     * Last Referer request header seen in shouldInterceptRequest; it is added as a "referer"
     * header when links are loaded again through loadUrl.
     */
    private String referer;

    /**
     * 初始页面地址
     */
    private String fromUrl;
    /**
     * MD5 hex of fromUrl; registerNotifications adds its two PopManager callbacks under this key
     * and unregisterNotifications removes them.
     */
    private String notificationKey;

    /**
     * Incremented by onShow2 and reset by reloadWithData; onPageShow calls the page's onShow()
     * only after it has become positive.
     */
    private int showCount;
    /**
     * Guards loadInitialUrl so the start page loads once per setup; reloadWithData clears it to
     * allow a fresh load.
     */
    private boolean pageLoaded;

    public WebViewFragment() {
        showCount = 0;
        isVisibleToUser = false;
    }

    /**
     * 设置loading可见性
     *
     * @param isEnable
     */
    private void setLoadingVisibility(int isEnable){
        // Showing the spinner creates the LoadingDrawable on first use, starts it and schedules a
        // hide after 5000 ms, so the spinner goes away even if onPageFinished never fires. Hiding
        // stops the drawable, and exceptions are caught and printed.
        try {
            loadingIv.setVisibility(isEnable);
            if (loadingIv.getVisibility() == View.VISIBLE) {
                if (loadingDrawable == null) {
                    loadingDrawable = new LoadingDrawable(getResources(),AppResources.drawable.qfq_loading);
                }
                loadingIv.setImageDrawable(loadingDrawable);
                loadingDrawable.start();
                // The timeout moves to the UI thread through hostActivity because view visibility
                // must be changed on the main thread.
                uiHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        hostActivity.runOnUiThread(new Runnable() {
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
     * 注册弹窗按钮与后台通知回调：javascript:QFQ.onDialogButtonClick('+','fromUrl')
     */
    private void registerNotifications() {
        // With an empty fromUrl no key is made and nothing is registered, which matches the guard
        // in unregisterNotifications.
        if (!StringUtils2.isEmpty(fromUrl)) {
            notificationKey = RequestSigner.md5Hex(fromUrl);
            PopManager.getInstance().register(notificationKey, new PopManager.Callback() {
                @Override
                public void onResult(String data) {
                    // data is placed inside single quotes in the script, so the page receives it
                    // as a string argument along with the start URL.
                    webView.loadUrl("javascript:QFQ.onDialogButtonClick('" + data + "','" + fromUrl + "')");
                }
            });
            // The second callback uses the same key with a prefix, so each page's background
            // notification is keyed by its own start URL.
            PopManager.getInstance().register("NOTIFICATION_QFQ_IN_BACKGROUND" + notificationKey, new PopManager.Callback() {
                @Override
                public void onResult(String data) {
                    webView.loadUrl("javascript:QFQ2019.onQFQInBackground()");
                }
            });
        }
    }


    /**
     * 分享下载，回调
     */
    private void registerReceivers() {
        //注册分享广播
        WebViewShareHelper shareHelper = new WebViewShareHelper(webView, jsBridge);
        //下载回调监听
        downloadReceiver = shareHelper.new DownloadReceiver();
        // Download broadcasts go to the DownloadReceiver, an inner class of the share helper that
        // holds webView and jsBridge to report back to the page. This runs after bindViews, so
        // webView is already set.
        IntentFilter downloadIntent = new IntentFilter();
        downloadIntent.addAction("qufenqian.sdk.ad:action_download_broad_cast");
        LocalBroadcastManager.getInstance(hostActivity)
                .registerReceiver(downloadReceiver, downloadIntent);
        //分享至微信结果回调监听
        wxShareReceiver = shareHelper.new WxShareResultReceiver();
        IntentFilter wxshareIntent = new IntentFilter();
        wxshareIntent.addAction("THIRD_APP_TO_QFQ_SDK_WXSHARE_BROASTRECEIVE");
        LocalBroadcastManager.getInstance(hostActivity)
                .registerReceiver(wxShareReceiver, wxshareIntent);

    }

    /**
     * 如果没有初始化Session，在回调中加载
     */
    private void loadWhenReady() {
        // Without a session, the page load waits for the loader's reward listener; onFailed does
        // nothing, so in that case the page stays unloaded.
        if (AdFacade.getLoader().getSession() == null) {
            AdFacade.getLoader().setRewardListener(new AdService.RewardListener() {
                @Override
                public void onRewarded(AppInfo appInfo, String s) {
                    loadInitialUrl();
                }

                @Override
                public void onFailed(String message) {
                }
            });
        } else {
            loadInitialUrl();
        }
    }


    private void loadInitialUrl() {
        // Without a PageConfig, resolveUrl() supplies the stored or default address; with one,
        // fromUrl is loaded as given.
        if (!pageLoaded) {
            if (pageConfig == null) {
                webView.loadUrl(resolveUrl());
            } else {
                webView.loadUrl(fromUrl);
            }
            pageLoaded = true;
        }
    }

    /**
     * 注册JS接口
     */
    public void addJsInterfaces() {
        // "QFQ" and "QFQ2019" are the global objects page scripts call, and the same names the
        // native side uses in javascript: callbacks such as QFQ.onDialogButtonClick and
        // QFQ2019.onQFQInBackground. Both bridges must already exist, which onCreateView ensures.
        webView.addJavascriptInterface(velmeTro, "QFQ");
        webView.addJavascriptInterface(jsBridge, "QFQ2019");
    }

    /**
     * @return
     */
    public com.tencent.smtt.sdk.WebView getWebViewInstance() {
        return webView;
    }

    private void unregisterNotifications() {
        // Uses the same key and fromUrl conditions as registration, so it removes only callbacks
        // that were added.
        if (notificationKey != null && !StringUtils2.isEmpty(fromUrl)) {
            PopManager.getInstance().remove(notificationKey);
            PopManager.getInstance().remove("NOTIFICATION_QFQ_IN_BACKGROUND" + notificationKey);
        }
    }

    /**
     * 刷新
     *
     * @return
     */
    private View.OnClickListener createRefreshListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The rotation animation only gives feedback on the refresh icon; webView.reload()
                // does the actual reload.
                Animation animation = AnimationUtils.loadAnimation(hostActivity, AppResources.anim.qfq_360_anim_rotate);
                view.startAnimation(animation);
                webView.reload();
            }
        };
    }


    private View.OnClickListener createReloadListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Attached to the retry button of the network error view that bindViews hooks onto
                // the web view.
                webView.reload();

            }
        };
    }

    /**
     * 返回按钮（无操作）
     *
     * @return
     */
    private View.OnClickListener createNoopClickListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        };
    }

    private View.OnClickListener createCloseListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Closing finishes the whole host activity, not only this fragment.
                hostActivity.finish();
            }
        };
    }

    @Override
    public void showVideoDialog(int action, String data) {
        // Action 1 parses data into a PromoConfig and opens CoinVideoDialogActivity; action 2
        // parses a PullVideoModel and opens PullVideoDialogActivity; any other action does
        // nothing.
        if (action == 1) {
            if (!StringUtils2.isEmpty(data)) {
                try {
                    JSONObject object = new JSONObject(data);
                    final PromoConfig promo = new PromoConfig();
                    promo.jsonToObject(object);
                    if (!StringUtils2.isEmpty(data)) {
                        Intent intent = new Intent();
                        intent.putExtra("ext_pull_video_dialog_model", promo);
                        intent.setClass(getActivity(), CoinVideoDialogActivity.class);
                        startActivity(intent);
                    }

                    // The video ad is shown after adConfig.time seconds; for example, time 3 gives
                    // a delay of 3 * 1000 = 3000 ms. It is scheduled whether or not the dialog
                    // activity is still open.
                    uiHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            velmeTro.showVideoAdWithType(
                                    promo.adConfig.adType,
                                    promo.adConfig.adCode,
                                    null);
                        }
                    }, promo.adConfig.time * 1000);
                } catch (Exception e) {
                    // A JSON or parsing failure lands here before any dialog or ad is scheduled.
                    return;
                }
            }
        } else if (action == 2) {
            if (!StringUtils2.isEmpty(data)) {
                try {
                    JSONObject object = new JSONObject(data);
                    final PullVideoModel video = new PullVideoModel();
                    video.jsonToObject(object);
                    if (!StringUtils2.isEmpty(data)) {
                        Intent intent = new Intent();
                        intent.putExtra("ext_pull_video_dialog_2_model", video);
                        intent.setClass(getActivity(), PullVideoDialogActivity.class);
                        startActivity(intent);
                    }

                    // Same delay rule as action 1, using the pull video model's adConfig.time.
                    uiHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            velmeTro.showVideoAdWithType(
                                    video.adConfig.adType,
                                    video.adConfig.adCode,
                                    null);
                        }
                    }, video.adConfig.time * 1000);
                } catch (Exception e) {
                }
            }
        }
    }

    public Activity getHostActivityOrNull() {
        return null;
    }

    @Override
    public void updatePageConfig(String title) {

    }

    @Override
    public Fragment getFragment() {
        return null;
    }


    //文件上传时选择图片
    private void openImagePicker() {
        try {
            Intent intent = new Intent();
            intent.setAction(Intent.ACTION_PICK);
            // ACTION_PICK on external image media lets the user pick only images, whatever accept
            // type the page asked for; the result comes back to onActivityResult with
            // REQUEST_CODE_FILE_CHOOSER.
            intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
            startActivityForResult(intent, REQUEST_CODE_FILE_CHOOSER);
        } catch (Exception e) {
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CODE_FILE_CHOOSER) {
            // A picker result that arrives with no pending callback is dropped.
            if (uploadCallback == null && fileChooserCallback == null) {
                return;
            }
            // A cancelled pick or a null intent gives a null uri, which is still delivered so the
            // page's upload control is released.
            Uri uri = data == null || resultCode != Activity.RESULT_OK ? null : data.getData();
            // The multi-file callback takes precedence; handleFileResult builds its array from the
            // raw intent.
            if (fileChooserCallback != null) {
                handleFileResult(requestCode, resultCode, data);
            } else if (uploadCallback != null) {
                uploadCallback.onReceiveValue(uri);
                uploadCallback = null;
            }
        } else if (requestCode == 17){
            // Runs the usage check again with the config stored by showDialog.
            showDialog(pendingDialog);
        }
    }

    @TargetApi(21)
    private void handleFileResult(int requestCode, int resultCode, Intent intent) {
        if (requestCode == REQUEST_CODE_FILE_CHOOSER && fileChooserCallback != null) {
            // results stays null on cancel or when the intent is missing, and that null is passed
            // to the callback.
            Uri[] results = null;
            if (resultCode == Activity.RESULT_OK && intent != null) {
                String dataString = intent.getDataString();  //单个图片文件时，会进入这里，获取图片uri
                ClipData clipData = intent.getClipData(); //多个图片时，会获取到clipData
                // Multiple picks arrive as ClipData with one Uri per item; for example, three
                // images give a three-element array.
                if (clipData != null) {
                    results = new Uri[clipData.getItemCount()];
                    for (int i = 0; i < clipData.getItemCount(); i++) {
                        ClipData.Item item = clipData.getItemAt(i);
                        results[i] = item.getUri();
                    }
                }
                // If a single data string is also present, it replaces the ClipData array with a
                // one-element array.
                if (dataString != null)
                    results = new Uri[]{Uri.parse(dataString)};
            }
            fileChooserCallback.onReceiveValue(results);//根据不同情况设置结果集
            // The page waits until a value, even null, is delivered; clearing the field then lets
            // the next onShowFileChooser store a new callback.
            fileChooserCallback = null;
            return;
        }
    }

    /**
     * @see Fragment#onAttach(Context)
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The cast fails if the host context is not an Activity.
        this.hostActivity = (Activity) context;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Reading arguments in onCreate sets fromUrl and pageConfig before onCreateView builds the
        // UI and loads the page.
        readArguments(savedInstanceState);
    }

    private void readArguments(@Nullable Bundle savedInstanceState) {
        Bundle bundle = this.getArguments();
        String pageConfigJson = "";
        // Saved state takes precedence over arguments and uses the keys onSaveInstanceState
        // writes; without saved state, the arguments bundle must be present.
        if(savedInstanceState!=null){
            pageConfigJson = savedInstanceState.getString("ext_webView_pageconfig");
            fromUrl =  savedInstanceState.getString("ext_webView_from_url");

        }else {
            pageConfigJson = bundle.getString("ext_webView_pageconfig");
            fromUrl =  bundle.getString("ext_webView_from_url");
        }
        if (!StringUtils2.isEmpty(fromUrl)) {
            // Stores the start URL in MMKV so resolveUrl can return it when no PageConfig is
            // present, including in later fragment instances.
            MMKV.defaultMMKV().encode(KEY_FROM_URL, fromUrl);
        }

        if (!StringUtils2.isEmpty(pageConfigJson)) {
            Gson gson = new Gson();
            // If the JSON parses to null, pageConfig stays null and loading falls back to
            // resolveUrl().
            pageConfig = gson.fromJson(pageConfigJson, PageConfig.class);
        }

    }


    /**
     * Created the first time the loading view is shown and reused afterwards.
     */
    private LoadingDrawable loadingDrawable;

    /**
     * 这里用户界面初始化
     */
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The bridges are created before bindViews because bindViews ends by adding them as
        // JavaScript interfaces.
        jsBridge = new JsBridge(this);
        velmeTro = new AdBridge(this);
        velmeTro.bind(this);
        uiHandler = new DelayedRunner();
        View fragment = createContentView(inflater);
        bindViews(fragment);//创建时使用
        // Must run after bindViews because it changes the toolbar layout and the refresh views.
        applyPageConfig(pageConfig);

        if (savedInstanceState != null) {
            // 页面恢复时若本地token2为空则关闭页面
            if (AdManager.getInstance().getToken() == null) {
                // Finishing the activity does not stop the rest of this method; receivers and
                // callbacks are still registered here and removed again in onDestroy.
                hostActivity.finish();
            }
        }
        // 注册广播、通知并加载页面
        registerReceivers();
        registerNotifications();
        // Loading comes last so the web clients, JS interfaces and callbacks are in place before
        // the first page request.
        loadWhenReady();


        return fragment;
    }


    private View createContentView(LayoutInflater inflater) {
        // Inflated without a parent; the fragment manager attaches the returned view.
        View fragment = inflater.inflate(AppResources.layout.qfq_fragment_broswer, null);
        return fragment;
    }

    /**
     * 在这里初始化各个组件，Fragment独特的
     *
     * @param fragment
     */
    private void bindViews(View fragment) {
        toolbarRl = fragment.findViewById(AppResources.id.toolbar_rl);
        webView = fragment.findViewById(AppResources.id.tbsWebview);
        backIv = fragment.findViewById(AppResources.id.back_iv);
        closeIv = fragment.findViewById(AppResources.id.close_iv);
        titleTv = fragment.findViewById(AppResources.id.title_tv);
        refreshIv = fragment.findViewById(AppResources.id.refresh_iv);
        loadingIv = fragment.findViewById(AppResources.id.loadingIv);
        swipeRefreshLayout = fragment.findViewById(AppResources.id.swiperefreshlayout);
        // Pull-to-refresh starts disabled; applyPageConfig enables it when the page config asks
        // for it.
        webView.setSwipeRefreshLayout(swipeRefreshLayout, false);
        // 挂接布局中的网络出错页
        webView.errorView =  fragment.findViewById(AppResources.id.netErrorView);
        // The error view and its retry button are stored on the web view so showLoadError can
        // display them; onPageStarted hides the error view again.
        webView.errorView.retryButton = fragment.findViewById(AppResources.id.reloadPageBtn);

        backIv.setOnClickListener(createNoopClickListener());
        closeIv.setOnClickListener(createCloseListener());
        refreshIv.setOnClickListener(createRefreshListener());
        webView.errorView.retryButton.setOnClickListener(createReloadListener());

        // On SDK 25 or lower, when isVivoDevice reports true, the client is set on the platform
        // WebView held in the field named "g" of the web view's class, read by reflection.
        // Otherwise the web view's own client gets the handlers. A reflection failure is
        // swallowed, and then no custom client is set.
        if (StringUtils2.getSdkVersion() <= 25 && StringUtils2.isVivoDevice()) {
            try {
                // 直接为内部的系统WebView设置WebViewClient
                Field field = webView.getClass().getDeclaredField("g");
                field.setAccessible(true);
                WebView webView1 = (WebView) field.get(webView);
                webView1.setWebViewClient(new WebViewClient() {
                    @Override
                    public void onPageFinished(WebView webView, String s) {
                        // Page completion hides the spinner and ends any pull-to-refresh
                        // indicator.
                        setLoadingVisibility(View.GONE);
                        swipeRefreshLayout.setRefreshing(false);
                        super.onPageFinished(webView, s);
                    }

                    @Override
                    public boolean shouldOverrideUrlLoading(WebView view, String url) {
                        // 特殊协议拦截
                        if (!url.startsWith("http") && !url.startsWith("https")) {
                            // A URL not starting with "http" is handed to an external activity if
                            // one resolves it, and a toast is shown otherwise; returning true
                            // keeps the web view from loading it.
                            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                            // 只跳转已安装的应用
                            if (intent.resolveActivity(hostActivity.getPackageManager()) == null) {
                                ToastUtil.showShortToast(hostActivity, "应用未安装");
                            } else {
                                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                                        | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
                                WebViewFragment.this.startActivity(intent);
                            }
                            return true;
                        }

                        // http(s) links are loaded through the fragment's web view with the last
                        // seen referer, instead of letting the platform view navigate on its own.
                        HashMap<String, String> headersMap = new HashMap<>();
                        if (!TextUtils.isEmpty(referer)) {
                            headersMap.put("referer", referer);
                            webView.loadUrl(url, headersMap);
                        } else {
                            webView.loadUrl(url, headersMap);
                        }
                        return true;
                    }
                });
            } catch (Exception e) {
            }
        } else {
            webView.setWebViewClient(new com.tencent.smtt.sdk.WebViewClient() {

                @Override
                public void onPageStarted(com.tencent.smtt.sdk.WebView view, String url, Bitmap bitmap) {
                    // Each page start shows the spinner, with its 5-second timeout, and hides any
                    // earlier error view.
                    setLoadingVisibility(View.VISIBLE);
                    webView.errorView.setVisibility(View.GONE);
                    super.onPageStarted(view, url, bitmap);
                }

                @Override
                public void onPageFinished(com.tencent.smtt.sdk.WebView webView, String s) {
                    setLoadingVisibility(View.GONE);
                    swipeRefreshLayout.setRefreshing(false);
                    super.onPageFinished(webView, s);
                }

                @Override
                public boolean shouldOverrideUrlLoading(com.tencent.smtt.sdk.WebView view, String url) {
                            // 特殊协议拦截
                    if (!url.startsWith("http") && !url.startsWith("https")) {
                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                        // 只跳转已安装的应用
                        if (intent.resolveActivity(hostActivity.getPackageManager()) == null) {
                            ToastUtil.showShortToast(hostActivity, "应用未安装");
                        } else {
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                                    | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
                            WebViewFragment.this.startActivity(intent);
                        }
                        return true;
                    } else {
                        // http(s) URLs are loaded again in the same view with a headers map that
                        // carries the referer only when one was captured. Both branches return
                        // true, so every navigation goes through this method.
                        HashMap<String, String> headersMap = new HashMap<>();

                        if (!TextUtils.isEmpty(referer)) {
                            headersMap.put("referer", referer);
                            view.loadUrl(url, headersMap);
                        } else {
                            view.loadUrl(url, headersMap);
                        }
                    }

                    return true;
                }

                @Override
                @Nullable
                public WebResourceResponse shouldInterceptRequest(com.tencent.smtt.sdk.WebView view, WebResourceRequest request) {
                    request.getUrl().toString();
                    // Runs for each resource request; a request carrying a Referer header updates
                    // the referer field used by later URL overrides.
                    Map<String, String> headers = request.getRequestHeaders();
                    if (headers.containsKey("Referer")) {
                        referer = headers.get("Referer");
                    }
                    return super.shouldInterceptRequest(view, request);
                }

                @Override
                public void onReceivedError(com.tencent.smtt.sdk.WebView view, int errorCode, String description, String failingUrl) {
                    super.onReceivedError(view, errorCode, description, failingUrl);
                    // Both error callbacks pass the error code and failing URL to showLoadError
                    // along with the host activity.
                    webView.showLoadError(hostActivity, errorCode, failingUrl);
                }

                @Override
                public void onReceivedError(com.tencent.smtt.sdk.WebView view, WebResourceRequest request, WebResourceError error) {
                    super.onReceivedError(view, request, error);
                    webView.showLoadError(hostActivity, error.getErrorCode(), request.getUrl().toString());
                }

                @TargetApi(21)
                @Override
                public void onReceivedHttpError(com.tencent.smtt.sdk.WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
                    super.onReceivedHttpError(view, request, errorResponse);
                }

                @Override
                public void onReceivedSslError(com.tencent.smtt.sdk.WebView view, SslErrorHandler handler, SslError error) {
                    super.onReceivedSslError(view, handler, error);
                }
            });
        }

        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(com.tencent.smtt.sdk.WebView webView, int i) {
                super.onProgressChanged(webView, i);
            }

            @Override
            public boolean onShowFileChooser(com.tencent.smtt.sdk.WebView webView, ValueCallback<Uri[]> filePathCallback, WebChromeClient.FileChooserParams fileChooserParams) {
                // Returning true tells the web view the chooser is handled, so it waits for the
                // multi-file callback stored here.
                fileChooserCallback = filePathCallback;
                openImagePicker();
                return true;
            }

            // The openFileChooser overloads are the single-Uri path; each stores its callback and
            // opens the same image picker.
            public void openFileChooser(ValueCallback<Uri> uploadMsg) {
                uploadCallback = uploadMsg;
                openImagePicker();
            }

            public void openFileChooser(ValueCallback<Uri> uploadMsg, String acceptType) {
                uploadCallback = uploadMsg;
                openImagePicker();
            }

            @Override
            public void openFileChooser(ValueCallback<Uri> uploadMsg, String acceptType, String capture) {
                uploadCallback = uploadMsg;
                openImagePicker();
            }
        });

        // Registered after the clients are set and before onCreateView loads any page.
        addJsInterfaces();
    }

    /**
     * 获取初始加载地址
     *
     * @return
     */
    private String resolveUrl() {
        // The URL stored under FROM_URL comes first. Only when none is stored does it use
        // AdConstants.reloadUrl, or reloadUrlTest when the app config exists and is in debug mode.
        String homePageUrl = MMKV.defaultMMKV().decodeString(KEY_FROM_URL);
        if (!StringUtils2.isEmpty(homePageUrl)) {
            return homePageUrl;
        }

        String url = AdConstants.reloadUrl;
        if (AdManager.getInstance().appConfig != null && AdManager.getInstance().appConfig.isDebug()) {
            url = AdConstants.reloadUrlTest;
        }
        return url;
    }


    @Override
    public void onPause() {
        super.onPause();
        // Pausing and resuming the web view follow the fragment lifecycle only after onPageShow
        // has marked the fragment visible.
        if (isVisibleToUser) {

            if (webView != null) {
                webView.onPause();
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (isVisibleToUser) {
            if (webView != null) {
                webView.onResume();
            }
        }
    }

    @Override
    public void onDestroy() {
        // Undoes registerNotifications and registerReceivers from onCreateView; nulling each
        // receiver keeps a second pass from unregistering it again.
        unregisterNotifications();
        if (hostActivity != null) {
            LocalBroadcastManager manager = LocalBroadcastManager.getInstance(hostActivity);
            if (downloadReceiver != null) {
                manager.unregisterReceiver(downloadReceiver);
                downloadReceiver = null;
            }
            if (wxShareReceiver != null) {
                manager.unregisterReceiver(wxShareReceiver);
                wxShareReceiver = null;
            }
        }
        super.onDestroy();
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // Uses the keys readArguments reads on restore; pageConfig is written back as Gson JSON
        // only when present.
        outState.putString("ext_webView_from_url", fromUrl);
        if (pageConfig != null) {
            outState.putString("ext_webView_pageconfig", new Gson().toJson(pageConfig));
        }
    }


    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
    }

    public void onHide() {
        if (webView != null) {
            // Notifies the page through the script object the QFQ bridge is registered under.
            webView.loadUrl("javascript:QFQ.onHide()");
        }
    }

    // 仅在从不可见变为可见时通知页面
    @Override
    public void onPageShow() {
        // onShow() is skipped until onShow2 has counted at least one show, so an earlier call only
        // marks the fragment visible. The script is posted through getActivity(), which must be
        // non-null here.
        if (!isVisibleToUser) {
            isVisibleToUser = true;
            if (showCount > 0) {
                this.getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        webView.loadUrl("javascript:onShow()");
                    }
                });
            }
        }
    }


    public void onShow2() {
        // Each call counts one show; the page's onShow() runs here only if onPageShow has already
        // marked the fragment visible.
        showCount++;
        if (webView != null && isVisibleToUser) {
            if (showCount > 0) {
                webView.loadUrl("javascript:onShow()");
            }
        }

    }


    @Override
    public void onRewardClose() {
        // Reward and video events are forwarded to the page through JsVelmeTro helpers, using this
        // web view.
        JsVelmeTro.notifyRewardClose(webView);
    }

    @Override
    public void onVideoError() {
        JsVelmeTro.notifyVideoError(webView);
    }

    @Override
    public void onVideoClose(String s, String s1) {
        JsVelmeTro.notifyVideoClose(webView, s, s1);
    }

    public SwipeRefreshLayout getRefreshLayout() {
        return swipeRefreshLayout;
    }

    public void showDialog(UsageCheckParams dialogConfig) {
        this.pendingDialog = dialogConfig;
        // The config is stored before the check so a request-code-17 result in onActivityResult
        // can repeat it; this fragment is passed to the helper.
        UsageAccessHelper.checkAppRunning(dialogConfig, this);
    }


    /**
     * 设置状态栏样式
     */
    public void applyStatusBar() {
        // Reads the field pageConfig, not the parameter of applyPageConfig; onCreateView passes
        // the field, so the two match there. isDark selects the status bar style.
        if (pageConfig != null && pageConfig.getStatusbar() != null) {
            StringUtils2.setStatusBarStyle(getActivity(), true, null, pageConfig.getStatusbar().isDark());
        }
    }


    /**
     * 采用PageConfig
     */
    public void applyPageConfig(PageConfig pageConfig) {
        if (pageConfig != null) {
            try {
                applyStatusBar();
                //适配全面屏
                FrameLayout.LayoutParams toolbarParams = (FrameLayout.LayoutParams) toolbarRl.getLayoutParams();
                if (AdUtils.isNotchScreen(hostActivity)) {
                    toolbarParams.topMargin = AdUtils.getWindowOffset(hostActivity);
                } else {
                    toolbarParams.topMargin = AdUtils.getWindowInset(hostActivity);
                }
                toolbarRl.setLayoutParams(toolbarParams);

                /*设置头部按钮措施*/
                if (pageConfig.getButtonInfo() != null) {

                    // The refresh icon is shown only when the button info asks for it.
                    if (pageConfig.getButtonInfo().isHasRefresh()) {
                        refreshIv.setVisibility(View.VISIBLE);
                    } else {
                        refreshIv.setVisibility(View.GONE);
                    }


                    // An early return here skips only the pull-to-refresh setup, because the
                    // refresh icon visibility has already been applied.
                    if (swipeRefreshLayout == null) {
                        return;
                    }
                    // With pull-to-refresh on, a swipe asks the page to refresh itself through
                    // QFQ.pullToRefreshWeb() instead of reloading; onPageFinished clears the
                    // indicator.
                    if (pageConfig.getButtonInfo().hasPullToRefresh()) {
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
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }


    //重置页面
    public void reloadWithData(String fromUrl, String dataJsonText) {

        // Both values are required; if either is empty, a toast is shown and the current page is
        // kept.
        if (TextUtils.isEmpty(fromUrl) || TextUtils.isEmpty(dataJsonText)) {
            Toast.makeText(getContext(), "数据已丢失，无法重新加载", Toast.LENGTH_SHORT).show();
            return;
        }

        // 重新解析一次
        Gson gson = new Gson();
        // The JSON is parsed again into pageConfig, so loadInitialUrl takes its fromUrl branch.
        pageConfig = gson.fromJson(dataJsonText, PageConfig.class);
        if (pageConfig == null) {
            Toast.makeText(getContext(), "数据已丢失，无法重新加载", Toast.LENGTH_SHORT).show();
            return;
        }

        showCount = 0; // 适当重置
        this.fromUrl = fromUrl;

        // The new URL replaces the MMKV fallback, and clearing pageLoaded lets loadInitialUrl load
        // it at once without waiting for a session.
        MMKV.defaultMMKV().encode(KEY_FROM_URL, this.fromUrl);
        pageLoaded = false;
        loadInitialUrl();
    }


    @Override
    public void onResult(String callback, int isOk) {
        // For example, callback "onCheck" and isOk 1 give "javascript:onCheck('1')".
        final String script = "javascript:" + callback + "('" + isOk + "')";

        // The script is posted to the UI thread, where WebView calls must run.
        this.hostActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                getWebViewInstance().loadUrl(script);
            }
        });
    }

    @Override
    public Activity getHostActivity() {
        return hostActivity;
    }

    private void noop(){

    }

}
