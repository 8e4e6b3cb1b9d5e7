/*
 * Web fragment that RPGParentFragment places in its container to show the red packet page.
 * addJsInterfaces keeps a RedPacketWebBridge in jsBridge2 and registers it as "DRQFQ"; its
 * callbacks refresh ads, start the WeChat bind, go back, request a close, or run page scripts.
 * Location addresses from a PermissionHelper listener are passed into the page's
 * getLocationAddress function as escaped string literals. Ad views go onto the parent fragment's
 * root view, and permission and GPS results for codes 10010, 10011 and 10012 either start location
 * or report a denial.
 */
package com.evrizo.lucky_group.redPacketWeb;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

import com.evrizo.lucky_group.view.BannerAdvertView;
import com.evrizo.lucky_group.view.FeedAdvertView;
import com.tencent.smtt.sdk.WebView;

import app.core.main.ui.web.page.WebFragment;

import java.util.Locale;

import ad.model.AdInfo;

import advert.AdvertData;

import annotation.AdCacheStore;

import app.redpacket.webbridge.RedPacketWebBridge;


import manager.PermissionHelper;

import vch.qqf.common.dto.QfqModuleConfig;
import vch.qqf.common.utils.QfqStringUtil;

public class RedPacketGroupWebViewFragment extends WebFragment {
    private Handler mainHandler;

    /**
     * Built once by setupUrlObserver and removed from PermissionHelper in onDestroy.
     */
    private Observer<String> urlObserver;

    @Override
    public void addJsInterfaces() {
        super.addJsInterfaces();
        // Kept in a field as well as registered with the WebView.
        jsBridge2 = new RedPacketWebBridge(this, new store.AdCacheStore(){
            @Override
            public void showAdvert(AdInfo adInfo) {
                dispatchInfo(RedPacketGroupWebViewFragment.this, adInfo);
            }

            @Override
            public void setFunName(String value) {
                startWechatBind(value);
            }

            @Override
            public void onBackPressed() {
                scheduleBackPress(RedPacketGroupWebViewFragment.this);
            }

            @Override
            public void registerBackPressed() {
                // The registerBackPressed callback ends in requestClose via invokeRefresh, and the
                // onBackPressed callback ends in goBack via scheduleBackPress.
                invokeRefresh(RedPacketGroupWebViewFragment.this);
            }

            @Override
            public void evaluateJavascript(String text) {
                evaluateJs(text);
            }
        });
        getWebView().addJavascriptInterface(jsBridge2, "DRQFQ");
    }

    public static void invokeRefresh(RedPacketGroupWebViewFragment fragment) {
        fragment.requestClose();
    }

    public static RedPacketGroupWebViewFragment newInstance(QfqModuleConfig config) {
        Bundle args = new Bundle();
        args.putString("ext_webView_from_url", config.getUrl());
        String ext = QfqStringUtil.toJson(config.getExt());
        if (!TextUtils.isEmpty(ext)) {
            args.putString("ext_webView_pageconfig", ext);
        }

        RedPacketGroupWebViewFragment fragment = new RedPacketGroupWebViewFragment();
        fragment.setArguments(args);
        return fragment;
    }

    public static void dispatchInfo(RedPacketGroupWebViewFragment fragment, AdInfo info) {
        fragment.refreshAd(info);
    }

    public static void scheduleBackPress(RedPacketGroupWebViewFragment fragment) {
        fragment.goBack();
    }

    private RedPacketWebBridge jsBridge2;

    /**
     * Asks the page to handle back itself by calling its onBack() function, posted to the
     * WebView's thread.
     */
    public void goBackInWeb() {
        WebView webView = getWebView();
        if (webView != null) {
            webView.post(() -> webView.loadUrl("javascript:onBack();"));
        }
    }

    private void showLocationAddress(String address) {
        if (!TextUtils.isEmpty(address)) {
            WebView webView = getWebView();
            if (webView != null) {
                String logText = "call js address2:" + address;
                webView.post(() -> {
                    // Produces, for example, javascript:getLocationAddress("Main St"); with the
                    // address passed as an escaped literal, so it cannot end the string or inject
                    // code.
                    webView.loadUrl(String.format(Locale.getDefault(), "javascript:%s(%s);", "getLocationAddress", toJsStringLiteral(address)));
                });
            }
        }
    }

    private static String toJsStringLiteral(String value) {
        StringBuilder sb = new StringBuilder(value.length() + 2);
        sb.append('"');
        for (int i = 0; i < value.length(); i++) {
            char c = value.charAt(i);
            // Quotes and backslash would break the literal; % is escaped so loadUrl cannot read it
            // as a percent-encoded byte of the URL; <, > and & are escaped as well.
            if (c < 0x20 || c > 0x7e || c == '"' || c == '\'' || c == '\\'
                    || c == '<' || c == '>' || c == '&' || c == '%') {
                sb.append(String.format(Locale.ROOT, "\\u%04x", (int) c));
            } else {
                sb.append(c);
            }
        }
        sb.append('"');
        return sb.toString();
    }

    private void relayAddress(String address) {
        showLocationAddress(address);
    }

    public void setupUrlObserver() {
        // The null check makes repeated calls register only one observer.
        if (urlObserver == null) {
            urlObserver = address -> relayAddress(address);
            // Registration is posted to the main thread; since mainHandler is made in onCreate,
            // this must only be called after it.
            mainHandler.post(() -> registerUrlObserver());
        }
    }

    private void registerUrlObserver() {
        PermissionHelper.getInstance().addListener(this, urlObserver);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mainHandler = new Handler(Looper.getMainLooper());
    }

    @Override
    public void evaluateJs(String jsUrl) {
        if (!TextUtils.isEmpty(jsUrl) && jsUrl.startsWith("javascript:")) {
            WebView webView = getWebView();
            if (webView != null) {
                webView.post(() -> webView.loadUrl(jsUrl));
            }
        }
    }

    @Override
    public void onDestroy() {
        // Removing the listener and pending posts here stops addresses from reaching a destroyed
        // page and drops a registration that is still queued.
        PermissionHelper.getInstance().removeListener(this);

        if (mainHandler != null) {
            mainHandler.removeCallbacksAndMessages(null);
        }
        super.onDestroy();
    }

    private Object lock = new Object();
    private FeedAdvertView feedAdvert;
    private BannerAdvertView bannerAdvert;

    public void updateAdvert(AdvertData data) {
        synchronized (lock) {
            // Ads go onto the parent fragment's root view, so without a parent, or with a root
            // that is not a ViewGroup, nothing changes.
            if (getParentFragment() == null) {
                return;
            }

            View view = getParentFragment().getView();
            ViewGroup group = null;
            if (view instanceof ViewGroup) {
                group = (ViewGroup) view;
            }
            if (group == null) {
                return;
            }

            // Same per-type replace-or-remove as the activity: one view per type, none added when
            // hidden, other types ignored.
            switch (data.type) {
                case "feed": {
                    if (feedAdvert != null) {
                        group.removeView(feedAdvert);
                        feedAdvert = null;
                    }
                    if (!data.hidden) {
                        feedAdvert = new FeedAdvertView(getActivity(), data);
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
                        bannerAdvert = new BannerAdvertView(getActivity(), data);
                        group.addView(bannerAdvert);
                    }
                    break;
                }
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // requestGpsPermission here starts location through PermissionHelper.startLocation; 10010
        // checks only the permission, 10011 only GPS, and 10012 both in order.
        switch (requestCode) {
            case 10010: {
                if (!PermissionHelper.getInstance().hasPermission(getContext())) {
                    PermissionHelper.getInstance().reportDenied("PERMISSION_DENIED");
                } else {
                    requestGpsPermission();
                }
                break;
            }
            case 10011: {
                if (!PermissionHelper.getInstance().hasGpsEnabled(getContext())) {
                    PermissionHelper.getInstance().reportDenied("GPS_DENIED");
                } else {
                    requestGpsPermission();
                }
                break;
            }
            case 10012: {
                if (!PermissionHelper.getInstance().hasPermission(getContext())) {
                    PermissionHelper.getInstance().reportDenied("PERMISSION_DENIED");
                    // Leaves the switch so a missing permission is reported once and GPS is not
                    // checked.
                    break;
                }

                if (!PermissionHelper.getInstance().hasGpsEnabled(getContext())) {
                    PermissionHelper.getInstance().reportDenied("GPS_DENIED");
                } else {
                    requestGpsPermission();
                }
                break;
            }
            default:
                break;
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull @AdCacheStore String[] permissions, @NonNull @AdCacheStore int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == 10012) {
            if (!PermissionHelper.getInstance().hasPermission(getContext())) {
                PermissionHelper.getInstance().reportDenied("PERMISSION_DENIED");
            } else {
                if (!PermissionHelper.getInstance().hasGpsEnabled(getContext())) {
                    // Uses the fragment-based request with code 10011, so the result comes back to
                    // this fragment's onActivityResult case 10011.
                    PermissionHelper.getInstance().requestGpsPermissionFromFragment(this, 10011);
                } else {
                    requestGpsPermission();
                }
            }
        } else if (requestCode == 10010) {
            if (!PermissionHelper.getInstance().hasPermission(getContext())) {
                PermissionHelper.getInstance().reportDenied("PERMISSION_DENIED");
            } else {
                requestGpsPermission();
            }
        }
    }

    /**
     * Despite its name, only starts location for the fragment's context.
     */
    private void requestGpsPermission() {
        PermissionHelper.getInstance().startLocation(getContext());
    }
}
