/*
 * Hosts the red packet web page in a routed activity and registers a JavaScript bridge under
 * "DRQFQ" whose callbacks forward into the activity: showing ads, starting the WeChat bind,
 * setting or resetting back interception, and running page scripts. Back presses first walk the
 * WebView history. Ad views are added to or removed from the activity's content view by type.
 * Location permission and GPS results arrive under request codes 10010, 10011 and 10012 and end
 * either in PermissionHelper.startLocation or in a denial report.
 */
package com.evrizo.lucky_group.redPacketWeb;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.evrizo.lucky_group.view.BannerAdvertView;
import com.evrizo.lucky_group.view.FeedAdvertView;

import app.core.main.ui.web.page.AdWebActivity;

import ad.model.AdInfo;

import app.ui.SystemBarHelper;

import advert.AdvertData;

import annotation.AdCacheStore;

import app.redpacket.webbridge.RedPacketWebBridge;


import manager.PermissionHelper;

@Route(path = "/red_packet_group_module/rp/web")
public class RedPacketGroupWebViewActivity extends AdWebActivity {
    /**
     * Created in onCreate and cleared in onDestroy; postFinishBack depends on it, so it must only
     * be called after onCreate.
     */
    private Handler mainHandler;

    private boolean fromWeb = false;

    /**
     * Reached from the bridge's onBackPressed callback and calls resetBackIntercepted, while
     * forwardReload is reached from registerBackPressed and calls setBackIntercepted.
     */
    public static void forwardRefresh(RedPacketGroupWebViewActivity activity) {
        activity.resetBackIntercepted();
    }

    public static void forwardReload(RedPacketGroupWebViewActivity activity) {
        activity.setBackIntercepted();
    }

    /**
     * Calls the superclass back handling directly, skipping this class's WebView history check, so
     * the activity closes even if the page has history.
     */
    private void finishBack() {
        super.onBackPressed();
    }

    public static void dispatchInfo(RedPacketGroupWebViewActivity activity, AdInfo info) {
        activity.showAdView(info);
    }

    @Override
    public void addJsInterfaces() {
        super.addJsInterfaces();

        // Bridge callbacks are invoked by the WebView on a background thread, which is why script
        // calls go through evaluateJs and its post to the WebView.
        getWebView().addJavascriptInterface(new RedPacketWebBridge(this, new store.AdCacheStore(){
            @Override
            public void showAdvert(AdInfo adInfo) {
                dispatchInfo(RedPacketGroupWebViewActivity.this, adInfo);
            }

            @Override
            public void setFunName(String value) {
                startWechatBind(value);
            }

            @Override
            public void onBackPressed() {
                forwardRefresh(RedPacketGroupWebViewActivity.this);
            }

            @Override
            public void registerBackPressed() {
                forwardReload(RedPacketGroupWebViewActivity.this);
            }

            @Override
            public void evaluateJavascript(String text) {
                evaluateJs(text);
            }
        }), "DRQFQ");
    }

    /**
     * Moves finishBack onto the main thread so it can be called from the bridge thread; onDestroy
     * drops it if it is still queued.
     */
    public void postFinishBack() {
        mainHandler.post(() -> finishBack());
    }

    private Object lock = new Object();
    private FeedAdvertView feedAdvert;
    private BannerAdvertView bannerAdvert;

    /**
     * Each ad type keeps at most one view: the old one is removed first, and a new one is added
     * only when data.hidden is false, so a hidden update just removes it. Types other than "feed"
     * and "banner" change nothing.
     */
    public void updateAdvert(AdvertData data) {
        synchronized (lock) {
            ViewGroup group = findViewById(android.R.id.content);
            if (group == null) {
                return;
            }

            switch (data.type) {
                case "feed": {
                    if (feedAdvert != null) {
                        group.removeView(feedAdvert);
                        feedAdvert = null;
                    }
                    if (!data.hidden) {
                        feedAdvert = new FeedAdvertView(this, data);
                        group.addView(feedAdvert);
                    }
                    break;
                }
                case "banner": {
                    if (bannerAdvert != null) {
                        group.removeView(bannerAdvert);
                        bannerAdvert = null;
                    }
                    if (!data.hidden) {
                        bannerAdvert = new BannerAdvertView(this, data);
                        group.addView(bannerAdvert);
                    }
                    break;
                }
            }
        }
    }

    @Override
    public void evaluateJs(String jsUrl) {
        // Only strings starting with "javascript:" are run; loadUrl is posted to the WebView so it
        // runs on that view's thread.
        if (!TextUtils.isEmpty(jsUrl) && jsUrl.startsWith("javascript:")) {
            WebView webView = getWebView();
            if (webView != null) {
                webView.post(() -> webView.loadUrl(jsUrl));
            }
        }
    }

    private SystemBarHelper adManager;
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mainHandler = new Handler(Looper.getMainLooper());

        if (getIntent() != null) {
            fromWeb = getIntent().getBooleanExtra("fromweb", false);
        }

        // Paired with detach in onDestroy.
        adManager = SystemBarHelper.attach(this);
    }

    @Override
    public void onDestroy() {
        // Removes every pending post, including a queued finishBack, before the activity is torn
        // down.
        if (mainHandler != null) {
            mainHandler.removeCallbacksAndMessages(null);
        }
        if (adManager != null) {
            adManager.detach();
        }
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            WebView webView = getWebView();
            // Consumes the back key while the page has history; on the first page the key goes to
            // the default handling.
            if (webView != null && webView.canGoBack()) {
                webView.goBack();// 返回前一个页面
                return true;
            } else {
                return super.onKeyDown(keyCode, event);
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * 请求位置信息权限
     */
    private void requestLocationPermission() {
        PermissionHelper.getInstance().startLocation(this);
    }

    @Override
    public void onBackPressed() {
        WebView webView = getWebView();
        // Repeats the history check for back requests that don't come through onKeyDown.
        if (webView != null && webView.canGoBack()) {
            webView.goBack();// 返回前一个页面
            return;
        }

        super.onBackPressed();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull @AdCacheStore String[] permissions, @NonNull @AdCacheStore int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // With permission granted but GPS off, asks for GPS with code 10011, whose result is
        // handled in onActivityResult; with both in place, location starts at once.
        if (requestCode == 10012) {
            if (!PermissionHelper.getInstance().hasPermission(this)) {
                PermissionHelper.getInstance().reportDenied("PERMISSION_DENIED");
            } else {
                if (!PermissionHelper.getInstance().hasGpsEnabled(this)) {
                    PermissionHelper.getInstance().requestGpsPermission(this, 10011);
                } else {
                    requestLocationPermission();
                }
            }
        } else if (requestCode == 10010) {
            // Code 10010 checks only the permission, never GPS.
            if (!PermissionHelper.getInstance().hasPermission(this)) {
                PermissionHelper.getInstance().reportDenied("PERMISSION_DENIED");
            } else {
                requestLocationPermission();
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Unlike onRequestPermissionsResult, code 10012 here reports GPS_DENIED when GPS is off
        // instead of asking again, which avoids a repeat GPS prompt.
        switch (requestCode) {
            case 10010: {
                if (!PermissionHelper.getInstance().hasPermission(this)) {
                    PermissionHelper.getInstance().reportDenied("PERMISSION_DENIED");
                } else {
                    requestLocationPermission();
                }
                break;
            }
            case 10012: {
                if (!PermissionHelper.getInstance().hasPermission(this)) {
                    PermissionHelper.getInstance().reportDenied("PERMISSION_DENIED");
                    // Returns early so the GPS check below runs only with permission granted.
                    return;
                }
                if (!PermissionHelper.getInstance().hasGpsEnabled(this)) {
                    PermissionHelper.getInstance().reportDenied("GPS_DENIED");
                } else {
                    requestLocationPermission();
                }
                break;
            }
            case 10011: {
                if (!PermissionHelper.getInstance().hasGpsEnabled(this)) {
                    PermissionHelper.getInstance().reportDenied("GPS_DENIED");
                } else {
                    requestLocationPermission();
                }
                break;
            }
            default:
                break;
        }
    }
}
