/*
 * Web activity that keeps AdWebActivity's behaviour, changes the WebView layout settings after
 * creation and registers a second JavaScript bridge named DRQFQ. The bridge callbacks map page
 * requests onto the activity: back interception on and off, hiding or showing the ad view, WeChat
 * binding and running script.
 */
package cn.evrizo.raise_chickens.web;

import android.os.Bundle;
import android.text.TextUtils;
import android.webkit.WebSettings;

import androidx.annotation.Nullable;

import app.core.main.ui.web.page.AdWebActivity;

import ad.model.AdInfo;

import annotation.NonNullAnnotation;

import callback.BridgeCallback;

import jsbridge.ParamMapper;

public class MyWebViewActivity extends AdWebActivity {

    @Override
    public void onCreate(@Nullable @NonNullAnnotation Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs after super.onCreate, and if the WebView or its settings are null the layout change
        // is skipped.
        if (getWebView() != null && getWebView().getSettings() != null) {
            getWebView().getSettings().setUseWideViewPort(false);
            getWebView().getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
            getWebView().getSettings().setLoadWithOverviewMode(true);
        }
    }

    @Override
    public void addJsInterfaces() {
        // The base class registers its interfaces first, then this adds a ParamMapper under the
        // name DRQFQ with callbacks bound to this activity.
        super.addJsInterfaces();
        getWebView().addJavascriptInterface(new ParamMapper(this, new BridgeCallback() {

            @Override
            public void onAction() {
                setBackIntercepted();
            }

            @Override
            public void onNoop() {

            }

            @Override
            public void onHide() {
                hideAdView();
            }

            @Override
            public void onWechatBind(String from) {
                startWechatBind(from);
            }

            @Override
            public void onClose() {
                resetBackIntercepted();
            }

            @Override
            public void onEvaluate(String javaScript) {
                evaluateJs(javaScript);
            }

            @Override
            public void onNavigate(AdInfo adInfo) {
                showAdView(adInfo);
            }

            @Override
            public void onVideoAdClose(String callback, boolean videoPlayBackFinish) {
                if (getWebView() != null) {
                    // Builds a call such as javascript:QFQ.onVideoAdClose("cb",true), where an
                    // empty callback becomes an empty string and %b prints the flag as true or
                    // false.
                    onEvaluate(String.format("javascript:QFQ.onVideoAdClose(\"%s\",%b)", TextUtils.isEmpty(callback) ? "" : escapeJsString(callback), videoPlayBackFinish));
                }
            }
        }), "DRQFQ");
    }

    private static String escapeJsString(String value) {
        StringBuilder sb = new StringBuilder(value.length());
        for (char c : value.toCharArray()) {
            if (c == '"' || c == '\'' || c == '\\' || c == '<' || c == '>' || c < 0x20 || c == 0x2028 || c == 0x2029) {
                sb.append(String.format("\\u%04x", (int) c));
            } else {
                sb.append(c);
            }
        }
        return sb.toString();
    }

}
