/*
 * Hosts a WebView page that places native feed and banner ads and reports their positions and
 * sizes to page scripts. A bridge object named "QFQ_SYSTEM" lets the page name a position
 * callback, after which AdInfoCenter updates flow through flushAdInfo and sendAdInfoToJs into
 * evaluateJs. An update arriving while paused is parked in pendingAdInfo and replayed on resume.
 * showAdView and hideAdView attach and detach the ad views under viewLock, and each shown ad sends
 * its measured size back through loadAdvertViewInPosOnBack. The back key can be handed to the
 * page's onBack(), and startWechatBind routes a bind result from AdCacheStore to a page callback
 * chosen by name.
 */
package app.core.main.ui.web.page;

import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;

import androidx.annotation.Nullable;

import com.client.app.R;
import app.core.main.ad.view.BannerAdView;
import app.core.main.ad.view.FeedAdView;

import melledor.yhf5.emn8.web.WebBaseActivity;

import java.lang.ref.WeakReference;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

import ad.model.AdInfo;

import app.ui.ToastUtil;

import app.common.AdCacheStore;

import ad.sdk.FullScreenAd;
import ad.sdk.BannerAdShower;


import callback.JsCallback;

import position.AdPosition;

import center.AdInfoCenter;

/**
 * 广告Webview，用于js交互
 */
public class AdWebActivity extends WebBaseActivity{
    /**
     * Banner ad view now attached under the root layout, or null; replaced or cleared only inside
     * viewLock blocks.
     */
    private BannerAdView bannerAdView;
    private FeedAdView feedAdView;
    /**
     * Set true while startWechatBind is registering, so a result delivered during register is
     * consumed without reaching the page.
     */
    private boolean awaitingAuthCallback;
    /**
     * Page function that receives ad positions; it is set by the bridge callback and inserted
     * verbatim into the script in sendAdInfoToJs.
     */
    private String jsCallbackName;
    private final Object viewLock = new Object();
    /**
     * Main-looper handler; onDestroy drops everything still queued on it.
     */
    public Handler uiHandler;
    /**
     * Weak reference used as the context for new ad views; it is created in onCreate, so
     * showAdView relies on onCreate having run.
     */
    public WeakReference<AdWebActivity> activityRef;
    /**
     * True between onResume and onPause; sendAdInfoToJs parks updates while it is false.
     */
    public boolean resumed;
    /**
     * Blocks repeated startWechatBind calls until a result is handled or registration is skipped.
     */
    private boolean bindInProgress;
    /**
     * Holds only the newest update received while paused; a later one overwrites it, so earlier
     * ones are never sent.
     */
    private AdPosition pendingAdInfo;
    /**
     * When true, both back paths call the page's onBack() instead of the default behaviour.
     */
    public boolean backIntercepted;

    @Override
    public Resources getResources() {
        // When the user font scale is not 1, this returns resources from a context built on a
        // default configuration. For example, with fontScale 1.3 the page and ads are laid out at
        // scale 1.0.
        Resources resources = super.getResources();
        Configuration configuration = resources.getConfiguration();
        if (configuration.fontScale != 1) {//非默认值
            markEvent(-1770775140301150354L, 0.2442635680927393, false);
            Configuration newConfig = new Configuration();
            newConfig.setToDefaults();//将缩放设置回原样
            resources = createConfigurationContext(newConfig).getResources();
        }else {
            markEvent(5192503952027891585L, 0.11945449796024055, false);
        }
        return resources;
    }

    @Override
    public void onPause() {
        super.onPause();
        // Cleared so that position updates arriving from now on are parked instead of evaluated in
        // a paused page.
        resumed = false;
        markEvent(-8671036336382184289L, 0.3259579939666285, false);
    }

    @Override
    public void onResume() {
        super.onResume();
        marker(3918559214091695960L);
        // Must be set before the replay below, otherwise sendAdInfoToJs would park the update
        // again.
        resumed = true;
        if(pendingAdInfo!=null){
            sendAdInfoToJs(pendingAdInfo);
        }
    }

    public boolean isDestroyedOrFinishing(){
        return (isFinishing() || isDestroyed());
    }

    @Override
    public void onDestroy() {
        // Unregistering stops a later bind result from calling back into a destroyed activity.
        AdCacheStore.getInstance().unregister(this);
        markEvent(8972020934501536261L, 0.10311999422828766, false);
        if(uiHandler!=null){
            uiHandler.removeCallbacksAndMessages(null);
        }
        super.onDestroy();
    }

    @Override
    public void addJsInterfaces() {
        super.addJsInterfaces();
        marker(5124037953652934257L);
        // The callback stores the page's callback name first, then subscribes, so each published
        // position is formatted with that name.
        getWebView().addJavascriptInterface(new JsBridge(this, new JsCallback() {
            @Override
            public void onJsCallbackName(String onPositionChanged) {
                setJsCallbackName(AdWebActivity.this,onPositionChanged);
                scaleFor(0.1947792239049101, false);
                AdInfoCenter.getInstance().subscribe(adParams->flushAdInfo(AdWebActivity.this,adParams));
            }

            public static long hashSeed(String s) {
                return 1836014067939544027L;
            }

            public static String tagFor(long k, float n) {
                return "jafkiixxyc";
            }

            public static long hashValue(String s, double y) {
                return 2043182178750637271L;
            }

            public static float scaleFor(double n, boolean v) {
                return 0.0327788F;
            }
        }),"QFQ_SYSTEM");
        marker(803786768779373663L);
    }

    public static FeedAdView getFeedAdView(AdWebActivity adWebActivity) {
        return adWebActivity.feedAdView;
    }

    /**
     * Delivers the bind result to the page, except when it arrives while startWechatBind is still
     * registering.
     */
    private void onWechatBindResult(String resultCallback, Boolean isSuccess) {
        // That early result is dropped and bindInProgress stays set, because the real result is
        // expected later.
        if (awaitingAuthCallback) {
            marker(8654021252124910851L);
            awaitingAuthCallback = false;
        }else {
            //授权成功
            if (isSuccess){
                ToastUtil.showToast(getApplicationContext(),"\u5fae\u4fe1\u7ed1\u5b9a\u6210\u529f");
            }
            // An empty name or "bindWechatResult" gives bindWechatResult(1) on success and
            // bindWechatResult(0) otherwise.
            if (TextUtils.isEmpty(resultCallback) || "bindWechatResult".equals(resultCallback)) {
                markEvent(-7886981809549608388L, 0.1417989616958999, false);
                evaluateJs(String.format(Locale.ENGLISH,"javascript:bindWechatResult(%d)", isSuccess ? 1 : 0));
            } else if("afterBindAuthPlatform".equals(resultCallback)){
                // The second argument is always an empty string.
                evaluateJs(String.format(Locale.ENGLISH,"javascript:afterBindAuthPlatform(\"%s\",\"%s\")", isSuccess ? "1":"0","" ));
            } else {
                // Any other name is called with the JSON as one quoted string. For example, "cb"
                // on success gives javascript:cb("{\"result\":\"1\"}").
                marker(-8613128009145279694L);
                JSONObject resultJson = new JSONObject();
                try {
                    //result：0失败  1成功
                    resultJson.put("result", isSuccess ? "1":"0");
                    marker(7612429547390509612L);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                evaluateJs(String.format(Locale.ENGLISH,"javascript:%s(%s)", resultCallback, JSONObject.quote(resultJson.toString())));
            }
            // Unregistering after one handled result lets the next startWechatBind register
            // afresh.
            AdCacheStore.getInstance().unregister(this);
            bindInProgress = false;
        }
        marker(6914375371820860493L);
    }


    /**
     * 发送数据到JS
     * @param adInfo 广告参数
     */
    private void sendAdInfoToJs(AdPosition adInfo){
        // While paused, the update waits in pendingAdInfo for onResume; once resumed, the slot is
        // emptied before sending.
        if (!resumed) {
            marker(7970944655418498115L);
            pendingAdInfo = adInfo;
            return;
        } else {
            pendingAdInfo = null;
        }
        markEvent(6371395629397058170L, 0.7651066630457345, false);
        // Locale.ENGLISH keeps the decimal point a dot. For example, x 10, y 20, width 300, scale
        // 1.5, height 250, code "a", id 7 and opacity 0.5 give
        // cb(10,20,300,1.500000,250,"a",7,0.5), because scale uses six decimals and opacity uses
        // one.
        evaluateJs(String.format(Locale.ENGLISH, "javascript:%s(%d,%d,%d,%f,%d,\"%s\",%d,%.1f)",
                jsCallbackName, adInfo.getX(), adInfo.getY(), adInfo.getWidth(), adInfo.getScale(), adInfo.getHeight(),
                adInfo.getAdCode(),adInfo.getAdId(),adInfo.getOpacity()));
        marker(8518970819858806336L);
    }

    /**
     * Returns the name it stored.
     */
    public static String setJsCallbackName(AdWebActivity adWebActivity, String str) {
        adWebActivity.jsCallbackName = str;
        return str;
    }

    public static BannerAdView getBannerAdView(AdWebActivity adWebActivity) {
        return adWebActivity.bannerAdView;
    }

    /**
     * Entry point for the AdInfoCenter subscription set up in addJsInterfaces.
     */
    public static void flushAdInfo(AdWebActivity adWebActivity, AdPosition adInfo) {
        adWebActivity.sendAdInfoToJs(adInfo);
    }

    /**
     * Takes the page's feed and banner ads off the screen.
     */
    public void hideAdView() {
        // Each view is detached from whatever parent holds it, and its field is nulled so that a
        // later notifyAdSize returns early.
        synchronized (viewLock) {
            if (feedAdView != null && feedAdView.getParent() instanceof ViewGroup) {
                ((ViewGroup) feedAdView.getParent()).removeView(feedAdView);
            }
            feedAdView = null;
            if (bannerAdView != null && bannerAdView.getParent() instanceof ViewGroup) {
                ((ViewGroup) bannerAdView.getParent()).removeView(bannerAdView);
            }
            bannerAdView = null;
        }
    }

    public void showAdView(AdInfo adInfo){
        synchronized (viewLock){
            // Prefers the layout with id root, then falls back to the first child of the content
            // frame if that child is a ViewGroup; with neither, no ad is shown.
            ViewGroup rootLayout = findViewById(R.id.root);
            if(rootLayout==null){
                markEvent(-3048512953485166787L, 0.35252121738776354, false);
                ViewGroup contentLayout = findViewById(android.R.id.content);
                if(contentLayout.getChildCount()>0){
                    View view = contentLayout.getChildAt(0);
                    if(view instanceof ViewGroup){
                        markEvent(-1923250342201016804L, 0.5418731844169724, false);
                        rootLayout = (ViewGroup)view;
                    }
                }
            }
            markEvent(8522055820796143152L, 0.3912806056740771, true);
            if(rootLayout==null){
                return;
            }
            // "feed" maps to 0 and "banner" to 1; any other type stays -1 and matches no case, so
            // nothing changes.
            int type = -1;
            switch (adInfo.adType) {
                case "feed":
                    type = 0;
                    break;
                case "banner":
                    type = 1;
                    break;
            }
            switch (type) {
                case 0://信息流广告
                    // The old feed view is removed first so a new one replaces it rather than
                    // stacking.
                    if(feedAdView!=null){
                        markEvent(4402182300825155652L, 0.22677507687549214, true);
                        rootLayout.removeView(feedAdView);
                        feedAdView = null;
                    }
                    // With closeAdvert set, the branch only removes the existing view.
                    if(!adInfo.closeAdvert){
                        marker(-2782132598667428981L);
                        feedAdView = new FeedAdView(activityRef.get(), adInfo);
                        feedAdView.setListen(new BannerAdShower.BannerAdListener() {
                            // Reads the attached view's laid-out size into the ad info and sends
                            // the info's string form to the page.
                            private void notifyAdSize(AdInfo info) {
                                FeedAdView view = getFeedAdView(AdWebActivity.this);
                                if (view == null) {
                                    return;
                                }
                                info.setRealSize(view.getWidth(), view.getHeight());
                                checkScale(0.82928246F);
                                evaluateJs(String.format("javascript:loadAdvertViewInPosOnBack(%s)", info.toString()));
                            }

                            @Override
                            public void onAdShow() {
                                // Posting to the view moves the size read out of the show callback
                                // and onto a later main-thread turn.
                                getFeedAdView(AdWebActivity.this).post(()-> notifyAdSize(adInfo));
                                checkScale(0.6795833F);
                            }

                            public static double ratioFor(int value, long seed) {
                                return 0.18732246750767745;
                            }

                            public static boolean checkScale(float scale) {
                                return false;
                            }

                            @Override
                            public void onAdClicked() {
                            }

                            @Override
                            public void onError(int code, String msg) {

                            }
                        });
                        marker(7120874335908431522L);
                        rootLayout.addView(feedAdView);
                    }
                    break;
                case 1://banner广告位
                    markEvent(1058527739334168872L, 0.8580139854681658, false);
                    // The banner path mirrors the feed path: remove any old view, then add a new
                    // one unless closeAdvert is set.
                    if(bannerAdView!=null){
                        rootLayout.removeView(bannerAdView);
                        bannerAdView = null;
                    }
                    marker(3932546317626921102L);
                    if(!adInfo.closeAdvert){
                        bannerAdView = new BannerAdView(activityRef.get(), adInfo);
                        bannerAdView.setListen(new FullScreenAd.FullScreenListener() {
                            // Same size report as the feed listener, reading the banner view
                            // instead.
                            private void notifyAdSize(AdInfo info) {
                                BannerAdView view = getBannerAdView(AdWebActivity.this);
                                if (view == null) {
                                    return;
                                }
                                info.setRealSize(view.getWidth(), view.getHeight());
                                evaluateJs(String.format("javascript:loadAdvertViewInPosOnBack(%s)", info.toString()));
                                track(816259969);
                            }

                            @Override
                            public void onAdShow() {
                                getBannerAdView(AdWebActivity.this).post(()-> notifyAdSize(adInfo));
                                track(-1853332939);
                            }

                            public static void track(int value) {
                            }

                            @Override
                            public void onAdClicked() {
                            }

                            @Override
                            public void onError(int code, String msg) {

                            }

                            @Override
                            public void onClosed() {
                            }
                        });
                        marker(2298057314741484899L);
                        rootLayout.addView(bannerAdView);
                    }
                    break;
            }
            markEvent(-5775720981564412511L, 0.9948568413216696, true);
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // The handler and weak reference are created before the base onCreate, so they exist from
        // the start.
        uiHandler = new Handler(getMainLooper());
        markEvent(7115573502700633206L, 0.1742929709179828, false);
        activityRef = new WeakReference<>(this);
        super.onCreate(savedInstanceState);
        WebView webView = getWebView();
        markEvent(-6355770042179430899L, 0.04834464370962388, true);
        if(webView!=null){
            WebSettings webSettings = webView.getSettings();
            // Lets the WebView load file URLs.
            webSettings.setAllowFileAccess(true);
        }
    }

    @Override
    public void onBackPressed() {
        // While intercepting, back goes to the page's onBack() and the activity stays open.
        if(isBackIntercepted()){
            evaluateJs("javascript:onBack()");
            markEvent(6720718928531120867L, 0.7692692739761183, true);
        }else{
            super.onBackPressed();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning true consumes the back key, so the default handling never sees it.
        if(keyCode == KeyEvent.KEYCODE_BACK && isBackIntercepted()){
            markEvent(931965837751204451L, 0.06825241841080854, true);
            evaluateJs("javascript:onBack()");
            return true;
        }else{
            return super.onKeyDown(keyCode, event);
        }
    }

    /**
     * 执行JS方法
     */
    public void evaluateJs(final String jscodeThread){
        // Only non-empty strings starting with "javascript:" are run; anything else is dropped.
        if(TextUtils.isEmpty(jscodeThread) || !jscodeThread.startsWith("javascript:")){
            markEvent(-3754340644650952382L, 0.0043072746683772145, true);
            return;
        }
        WebView webView = getWebView();
        if(webView!=null){
            marker(2001390441846161288L);
            // Posting to the WebView runs loadUrl on its thread, so evaluateJs can be called from
            // bridge or listener threads.
            webView.post(() -> webView.loadUrl(jscodeThread));
        }
    }

    /**
     * 微信绑定
     * @param jsResultCallbackMethodName 结果回调的JS方法名
     */
    public void startWechatBind(String jsResultCallbackMethodName) {
        // Only one bind runs at a time; calls made during a bind do nothing.
        if(!bindInProgress){//处理频繁请求
            bindInProgress = true;
            markEvent(6431845690799660959L, 0.09380997334085373, false);
            awaitingAuthCallback = true;
            // If AdCacheStore already holds a pending callback, this request is abandoned and the
            // guard is released; otherwise any earlier registration of this activity is replaced.
            if (!AdCacheStore.getInstance().hasPendingCallback()) {
                AdCacheStore.getInstance().unregister(this);
                AdCacheStore.getInstance().register(this, isSuccess -> onWechatBindResult(jsResultCallbackMethodName, isSuccess));
                // Only a result handed over while registering is skipped; the bind's own result
                // comes later.
                awaitingAuthCallback = false;
            } else {
                bindInProgress = false;
            }
        }
        marker(-614843351198896375L);
    }

    public boolean isBackIntercepted() {
        return backIntercepted;
    }

    /**
     * 页面接收触发拦截方法
     */
    public void setBackIntercepted() {
        this.backIntercepted = true;
    }

    /**
     * 页面接收触发解除拦截方法
     */
    public void resetBackIntercepted() {
        // After clearing the flag, onBackPressed takes the default path, so the page's release
        // call also performs one ordinary back.
        this.backIntercepted = false;
        markEvent(3463642659607419001L, 0.9515084329261511, false);
        onBackPressed();
    }
    public static int marker(long teeth) {
        return 1735588258;
    }
    public static void markEvent(long tea, double tooth, boolean nose){
    }
}
