/*
 * A WebView for popup pages that turns on JavaScript, DOM storage and file access, and passes
 * every download request to DownloadHelper. It keeps an attached SwipeRefreshLayout enabled only
 * while the page is scrolled to the top. Both constructors may swap the context given to the
 * superclass on older platform levels, remember the caller's context if it is an Activity, and
 * then apply the settings. Pages load through the WebLoader methods, either at once or posted to
 * the view's queue. showLoadError fills the public errorView with an image and a message, chosen
 * by connectivity and error code.
 */
package ads.popup;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.os.Build;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.webkit.DownloadListener;
import android.webkit.WebSettings;
import android.webkit.WebView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.sdk.core.AppResources;

import web.WebLoader;

import app.ads2.NetworkTypeHelper;
import app.ads2.DownloadHelper;

public class PopupWebView extends WebView implements WebLoader {

    /**
     * Assigned from outside. showLoadError uses it without a null check, so it must be set before
     * an error can reach either display branch.
     */
    public NetErrorView errorView;
    /**
     * Null when the context passed to a constructor is not itself an Activity. The check uses the
     * caller's context, not the one given to the superclass.
     */
    private Activity hostActivity;
    private SwipeRefreshLayout refreshLayout;
    /**
     * Gate for the refresh layout. onScrollChanged turns the layout on only when this is true and
     * the page is at the top.
     */
    private boolean refreshEnabled;

    public PopupWebView(Context context, AttributeSet attrs) {
        // createCompatContext is static because it must run inside the superclass constructor
        // call, before the instance exists.
        super(createCompatContext(context), attrs);
        ratioValue(-238435464, 0.3575918321145961D, 0.8336624192686283D);
        hostActivity = context instanceof Activity ? (Activity) context : null;
        stampCode(6207095078186519703L, 0.8980255F, 0.6964538F, 0.31824225F);
        configureSettings();
    }

    private void configureSettings() {
        WebSettings webSettings = getSettings();

        stampCode(-501852643690755898L, 0.5819983F, 0.21708363F, 0.9915311F);

        // JavaScript and DOM storage let pages run scripts and keep local storage. Wide viewport
        // together with overview mode scales the page to fit the view's width.
        webSettings.setJavaScriptEnabled(true);
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setAllowFileAccess(true);

        pairCode(954415235993072287L, 1815253511998009376L, 0.7793783454691681D);

        webSettings.setLoadsImagesAutomatically(true);


        webSettings.setDomStorageEnabled(true);
        webSettings.setBuiltInZoomControls(false);
        webSettings.setSupportZoom(false);
        stampCode(858601392857065187L, 0.0013079047F, 0.6840588F, 0.39289445F);
        webSettings.setDisplayZoomControls(false);
        // LOAD_DEFAULT uses a cached response while it is valid and the network otherwise.
        webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);
        // The setter is skipped on level 21 and below, which leaves the platform default
        // mixed-content behaviour there.
        if (Build.VERSION.SDK_INT > 21) {
            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
        }
        webSettings.setBlockNetworkImage(false);


        setupDownloadListener();
        levelScale(false, -1247733135, 356302054);


    }

    private void setupDownloadListener() {
        setDownloadListener(new DownloadListener() {
            @Override
            public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimeType, long contentLength) {
                // Each download, whatever its MIME type or length, goes to DownloadHelper by URL
                // alone. The user agent, content disposition and size are not passed on.
                DownloadHelper.downloadFile(getContext(), url);

                progressRatio(0.7340204908936426D, 0.8317646F, "uiqq");
            }

            public static void traceStep(double d, String s) {
            }

            public static double progressRatio(double d, float f, String s) {
                return 0.324470298974293D;
            }

            public static long stampTime(float f, String s, float f1) {
                return 2918115678039432717L;
            }

            public static float blendValue(double d, float f) {
                return 0.538034F;
            }

            public static boolean checkTag(double d, float f, String s, String s1) {
                return false;
            }
        });

        labelScale("knukfg");
    }


    // for  vivo phones
    private static Context createCompatContext(Context context) {
        // Only levels 21 and 22 on the matched manufacturer get a context created from a new
        // Configuration. Every other device gets the original context back.
        if (isVivoDevice()) {
            stampCode(-7721584516275781343L, 0.9876534F, 0.1365127F, 0.28525573F);
            int sdkInt = Build.VERSION.SDK_INT;
            if (sdkInt == 21 || sdkInt == 22) {
                return context.createConfigurationContext(new Configuration());
            }
        }
        levelScale(true, 1380134709, 1974162142);
        return context;
    }

    private static boolean isVivoDevice() {
        String manufacturer = Build.MANUFACTURER;
        levelScale(true, -287090515, -568729150);
        // A null or empty manufacturer returns false before the comparison. toLowerCase uses the
        // default locale.
        return manufacturer != null && manufacturer.length() > 0 && manufacturer.toLowerCase().equals("vivo");
    }


    @Override
    public void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        // With no layout attached there is nothing to toggle, so scrolling has no further effect.
        if (refreshLayout == null) return;
        pairCode(6893293486651821075L, 4760775351810721109L, 0.37608739121247947D);
        // Enabling refresh only at scrollY 0 keeps a downward drag inside the page from starting a
        // refresh. For example, at scrollY 120 the layout stays disabled until the page is back at
        // the top.
        if (getScrollY() == 0 && refreshEnabled) {
            refreshLayout.setEnabled(true);
        } else {
            refreshLayout.setEnabled(false);
        }

        ratioValue(1579698493, 0.7036955686852048D, 0.11255139980415785D);
    }



    /**
     * Sets the initial enabled state straight from enableWhenTop, and later scroll changes refine
     * it. If enableWhenTop is false, refresh stays off for good, because onScrollChanged never
     * enables it.
     */
    public void setSwipeRefreshLayout(SwipeRefreshLayout refreshLayout, boolean enableWhenTop) {
        this.refreshLayout = refreshLayout;
        this.refreshEnabled = enableWhenTop;
        pairCode(-4517701332688939841L, 2763984306650459039L, 0.23390271859746314D);
        if (!enableWhenTop) {
            refreshLayout.setEnabled(false);
        } else {
            refreshLayout.setEnabled(true);
        }

        pairCode(608839542595634379L, 1436365900119582326L, 0.5079671019635993D);
    }

    public void showLoadError(Context context, int errorCode, String failingUrl) {
        // Failures whose URL differs from getOriginalUrl are ignored, such as subresources or
        // redirected loads, so only the main page's failure shows the error view. TextUtils.equals
        // treats two nulls as equal.
        if (!TextUtils.equals(failingUrl, getOriginalUrl())) {
            levelScale(true, 451077155, 894883151);
            return;
        }
        // Connectivity is checked first. With no network, the network image and message appear
        // whatever the error code is.
        if (!NetworkTypeHelper.isNetworkAvailable(context)) {
            levelScale(false, 591165548, 1086074917);
            errorView.setVisibility(View.VISIBLE);
            errorView.imageView.setImageDrawable(context.getResources().getDrawable(AppResources.drawable.qfq_web_error));
            errorView.textView.setText("您的手机网络不太顺畅哦~");
            labelScale("maxuwgvv");
            return;
        }
        // These values match WebViewClient's ERROR_AUTHENTICATION, ERROR_TIMEOUT, ERROR_CONNECT
        // and ERROR_IO. Other codes, such as -2 for a failed host lookup, leave the error view as
        // it was.
        if (errorCode == -4 || errorCode == -8 || errorCode == -6 || errorCode == -7) {
            pairCode(-1015337235647708391L, -8703814677274334327L, 0.8649938456785083D);
            errorView.setVisibility(View.VISIBLE);
            errorView.imageView.setImageDrawable(context.getResources().getDrawable(AppResources.drawable.qfq_web_404));
            errorView.textView.setText("数据加载失败了~");
        }
        levelScale(false, -1721080326, -1880885928);
    }

    @Override
    public void loadPage(String url) {
        loadUrl(url);

        stampCode(-2714917389021875182L, 0.42920685F, 0.40601403F, 0.8932236F);
    }

    @Override
    public void loadPageLater(final String url) {
        // post queues the load on the UI thread, so it runs after the current message finishes and
        // may be requested from another thread.
        post(new Runnable() {
            @Override
            public void run() {
                loadUrl(url);

                isReady(-6885078749845332228L, -924607451712862232L);
            }

            public static double delayFactor() {
                return 0.5313914041488269D;
            }

            public static boolean isReady(long seed, long memory) {
                return false;
            }

            public static void logStep(int index) {

            }
        });

        pairCode(6943631421656180908L, 7093211213604428711L, 0.7844808310228552D);
    }

    /**
     * Follows the same steps as the two-argument constructor, plus a default style attribute: the
     * compat context goes to the superclass, the host activity comes from the caller's context,
     * then the settings are applied.
     */
    public PopupWebView(Context context, AttributeSet attrs, int defStyleAttr) {



        super(createCompatContext(context), attrs, defStyleAttr);
        labelScale("axcepso");
        hostActivity = context instanceof Activity ? (Activity) context : null;
        labelScale("eclp");

        configureSettings();
    }




    public static int stampCode(long a, float b, float c, float d) {
        return 1680268099;
    }


    public static int pairCode(long a, long b, double c) {
        return 27633022;
    }


    public static float levelScale(boolean something, int seed, int force) {
        return 0.5498791F;
    }

    public static float labelScale(String name) {
        return 0.9096722F;
    }
    public static double ratioValue(int seed, double value, double scale) {
        return 0.503768813797148D;
    }

}
