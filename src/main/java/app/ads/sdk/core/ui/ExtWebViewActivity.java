/*
 * Shows a web page inside a PopupWebView with a toolbar (back, close, refresh), a progress bar and
 * a network-error view. onCreate sets the layout and status bar, wires the views, then reads a
 * JSON page config and a start URL from saved state or the launching intent, applies the config
 * and loads the URL. The WebViewClient records the latest Referer header it sees on requests and
 * adds it to the http(s) navigations it loads itself; other schemes are handed to an external
 * activity. onSaveInstanceState writes the same two keys that onCreate reads back.
 */
package app.ads.sdk.core.ui;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.google.gson.Gson;

import ads.popup.NetErrorView;
import ads.popup.PopupWebView;
import ad.bean.PageConfig;
import app.ui.base.OrientationFixActivity;
import app.ads.sdk.R;

import java.util.HashMap;
import java.util.Map;

import app.ads2.StringUtils2;
import app.ads2.StatusBarUtil;

public class ExtWebViewActivity extends OrientationFixActivity {

    /**
     * Held so the anonymous listeners and clients can pass the activity to animation loading and
     * showLoadError.
     */
    private Context context;

    private TextView titleView;
    private PopupWebView webView;
    private ImageView backImage;
    private ImageView closeImage;
    private ImageView refreshImage;
    private RelativeLayout toolbarLayout;
    private ProgressBar progressBar;
    /**
     * Always the starting URL, never the page currently shown, so a recreated activity reloads
     * from here.
     */
    private String fromUrl;
    /**
     * Written from shouldInterceptRequest and read in shouldOverrideUrlLoading; it holds whichever
     * Referer value was seen most recently.
     */
    private String referer;
    private PageConfig pageConfig;

    public ExtWebViewActivity() {
        super();
        context = this;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Called in onCreate, so the pending transition applies to this activity opening.
        playEnterAnimation();
        setContentView(R.layout.qfq_activity_ext_web);

        //设置状态栏颜色,与Toolbar 颜色一致
        StatusBarUtil.setStatusBarColor2(this, getResources().getColor(R.color.qfq_colorSdkBg), 0);

        // Must run before applyPageConfig, which uses the view fields assigned in initViews.
        initViews();

        String pageConfigJsonState;

        // Saved state wins over the intent, so after recreation the values written in
        // onSaveInstanceState are used; both sources share the same key names.
        if (savedInstanceState != null) {
            pageConfigJsonState = savedInstanceState.getString("ext_webView_pageconfig");
            fromUrl = savedInstanceState.getString("ext_webView_from_url");
        } else {
            pageConfigJsonState = getIntent().getStringExtra("ext_webView_pageconfig");
            fromUrl = getIntent().getStringExtra("ext_webView_from_url");
        }

        // With no JSON, pageConfig stays null and applyPageConfig changes nothing, leaving the
        // layout defaults.
        if (!StringUtils2.isEmpty(pageConfigJsonState)) {
            pageConfig = new Gson().fromJson(pageConfigJsonState, PageConfig.class);
        }
        applyPageConfig(pageConfig);

        // A config title can later be replaced, because onReceivedTitle writes the page's own
        // title into the same view.
        webView.loadUrl(fromUrl);

    }

    private void initViews() {

        webView = ((PopupWebView) findViewById(R.id.tbsWebview));

        backImage = ((ImageView) findViewById(R.id.back_iv));
        //关闭按钮
        closeImage = ((ImageView) findViewById(R.id.close_iv));
        titleView = ((TextView) findViewById(R.id.title_tv));
        progressBar = ((ProgressBar) findViewById(R.id.tbsProgress));

        refreshImage = ((ImageView) findViewById(R.id.refresh_iv));
        toolbarLayout = ((RelativeLayout) findViewById(R.id.toolbar_rl));

        //网络错误提示view
        webView.errorView = ((NetErrorView) findViewById(R.id.netErrorView));
        //重试点击事件
        webView.errorView.retryButton.setOnClickListener(createReloadListener());

        //刷新点击事件
        refreshImage.setOnClickListener(createRefreshListener());
        //关闭按钮
        closeImage.setOnClickListener(createCloseListener());
        //返回按钮
        backImage.setOnClickListener(createBackListener());
        webView.setWebViewClient(new WebViewClient() {

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                // Hiding the error view on every page start clears an earlier error once a retry
                // or refresh begins loading.
                progressBar.setVisibility(View.VISIBLE);
                //初始化的时候隐藏错误页
                webView.errorView.setVisibility(View.GONE);
                super.onPageStarted(view, url, favicon);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                progressBar.setVisibility(View.GONE);
                super.onPageFinished(view, url);
            }

            // Older callback that has no request object, so any reported failure shows the error
            // view.
            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                super.onReceivedError(view, errorCode, description, failingUrl);
                webView.showLoadError(context, errorCode, failingUrl);
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest webResourceRequest, WebResourceError webResourceError) {
                super.onReceivedError(view, webResourceRequest, webResourceError);
                // Failures of sub-resources such as images or scripts are ignored; only a failed
                // main document replaces the page with the error view.
                if (!webResourceRequest.isForMainFrame()) {
                    return;
                }
                int statusCode = webResourceError.getErrorCode();
                String failingUrl = webResourceRequest.getUrl().toString();
                webView.showLoadError(context, statusCode, failingUrl);
            }

            @Override
            public WebResourceResponse shouldInterceptRequest(WebView webView, WebResourceRequest webResourceRequest) {
                // Only observes headers: the super call does not substitute a response, so loading
                // proceeds normally.
                Map<String, String> reqHeaders = webResourceRequest.getRequestHeaders();
                if (reqHeaders.containsKey("Referer")) {
                    referer = reqHeaders.get("Referer");
                }

                return super.shouldInterceptRequest(webView, webResourceRequest.getUrl().toString());
            }

            // Returns true in every case, so the WebView never follows a link itself. http(s)
            // links are reloaded here with a referer header when one was captured. Any other
            // scheme, e.g. "tel:123", becomes an ACTION_VIEW intent that is started only if some
            // activity resolves it, otherwise the click is dropped.
            @Override
            public boolean shouldOverrideUrlLoading(WebView webView, String url) {

                if (url.startsWith("http") || url.startsWith("https")) {
                    HashMap<String, String> extraHeaders = new HashMap<String, String>();
                    if (!TextUtils.isEmpty(referer)) {
                        extraHeaders.put("referer", referer);
                        webView.loadUrl(url, extraHeaders);
                    } else {
                        webView.loadUrl(url, extraHeaders);
                    }
                } else {
                    //其他的URL交给能处理它的Activity打开，没有能处理的Activity则忽略
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));

                    if (intent.resolveActivity(getPackageManager()) != null) {
                        // NEW_TASK lets the external handler run in its own task rather than on
                        // top of this activity's stack.
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);//设置启动模式
                        startActivity(intent);
                    }
                }
                return true;
            }
        });

        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
                titleView.setText(title);
            }

            @Override
            public void onProgressChanged(WebView webView, int progress) {
                // Progress arrives as 0–100 while loading; onPageStarted and onPageFinished show
                // and hide the bar.
                progressBar.setProgress(progress);
                super.onProgressChanged(webView, progress);
            }

        });

    }

    /**
     * action bar 刷新按钮点击事件
     */
    private View.OnClickListener createRefreshListener() {

        return new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                // The rotation plays on the tapped refresh icon, not on the page.
                Animation rotateAnim = AnimationUtils.loadAnimation(context,
                        R.anim.qfq_360_anim_rotate);
                arg0.startAnimation(rotateAnim);

                webView.reload();
            }
        };
    }

    /**
     * action bar返回按钮点击事件
     */
    private View.OnClickListener createBackListener() {

        return new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                // Back walks the page history first; only with no history left does it close the
                // activity.
                if (webView.canGoBack())
                    webView.goBack();
                else {
                    ExtWebViewActivity.this.finish();
                    applyExitAnimation();
                }

            }
        };
    }

    /**
     * action bar关闭按钮点击事件
     */
    private View.OnClickListener createCloseListener() {

        return new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                // Close ends the activity at once, whatever history the WebView holds.
                ExtWebViewActivity.this.finish();
            }
        };
    }

    /**
     * 重新加载连接
     */
    private View.OnClickListener createReloadListener() {

        return new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                webView.reload();
            }
        };
    }


    /**
     * Each section is checked for null before use. Color.parseColor throws on a malformed string
     * and the catch swallows it, so every setting after the failing one is skipped. Example: a
     * status bar color of "#12" throws, and the toolbar and button settings keep their layout
     * defaults.
     */
    public void applyPageConfig(PageConfig pageConfig) {
        try {
            if (pageConfig != null) {
                if (pageConfig.getStatusbar() != null) {
                    if (!StringUtils2.isEmpty(pageConfig.getStatusbar().getStatusbarColor())) {
                        StatusBarUtil.setStatusBarColor2(this, Color.parseColor(pageConfig.getStatusbar().getStatusbarColor()), 0);
                    }
                }
                if (pageConfig.getToolbar() != null) {
                    // An empty toolbar color falls back to the same SDK color onCreate gives the
                    // status bar.
                    if (StringUtils2.isEmpty(pageConfig.getToolbar().getToolbarBgColor())) {
                        toolbarLayout.setBackgroundColor(getResources().getColor(R.color.qfq_colorSdkBg));
                    } else {
                        toolbarLayout.setBackgroundColor(Color.parseColor(pageConfig.getToolbar().getToolbarBgColor()));
                    }
                    // An empty title leaves the title view's visibility as the layout set it.
                    if (!StringUtils2.isEmpty(pageConfig.getToolbar().getTitle())) {
                        titleView.setText(pageConfig.getToolbar().getTitle());
                        titleView.setVisibility(View.VISIBLE);
                    }
                }
                if (pageConfig.getButtonInfo() != null) {
                    if (pageConfig.getButtonInfo().isHasBack()) {
                        backImage.setVisibility(View.VISIBLE);
                    } else {
                        // INVISIBLE, unlike GONE, keeps the button's space in the layout when it
                        // is hidden.
                        backImage.setVisibility(View.INVISIBLE);
                    }
                    if (pageConfig.getButtonInfo().isHasClose()) {
                        closeImage.setVisibility(View.VISIBLE);
                    } else {
                        closeImage.setVisibility(View.INVISIBLE);
                    }
                    if (pageConfig.getButtonInfo().isHasRefresh()) {
                        refreshImage.setVisibility(View.VISIBLE);
                    } else {
                        refreshImage.setVisibility(View.INVISIBLE);
                    }
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // A null config is not written; onCreate then finds no JSON and applies nothing.
        if (pageConfig != null) {
            outState.putString("ext_webView_pageconfig", new Gson().toJson(pageConfig));
        }
        // Written even when null; onCreate reads it back the same way.
        outState.putString("ext_webView_from_url", fromUrl);
    }

    private void playEnterAnimation() {
        overridePendingTransition(R.anim.qfq_right_anim_enter, R.anim.qfq_alpha_out);
    }
}
