/*
 * Web fragment on top of WebFragment, created from a module config, that registers a JavaScript
 * bridge named DRQFQ. Its callbacks reload the page, go back, hide or refresh the ad, start WeChat
 * binding and run script. Video-ad close results are queued on the QfqWebView instead of being
 * evaluated at once.
 */
package cn.evrizo.raise_chickens.web;

import android.os.Bundle;
import android.text.TextUtils;

import app.core.main.ui.web.page.WebFragment;

import ads.popup.QfqWebView;

import ad.model.AdInfo;

import callback.BridgeCallback;

import jsbridge.ParamMapper;

import vch.qqf.common.dto.QfqModuleConfig;
import vch.qqf.common.utils.QfqStringUtil;

public class MyWebViewFragment extends WebFragment {

    public static MyWebViewFragment newInstance(QfqModuleConfig pageConfig) {
        Bundle b = new Bundle();
        // The page URL always goes into the arguments, and the ext object is stored as JSON only
        // when serialization yields a non-empty string.
        b.putString("ext_webView_from_url", pageConfig.getUrl());
        String ext = QfqStringUtil.toJson(pageConfig.getExt());
        if (!TextUtils.isEmpty(ext)) {
            b.putString("ext_webView_pageconfig", ext);
        }
        MyWebViewFragment fragment = new MyWebViewFragment();
        fragment.setArguments(b);
        return fragment;
    }

    @Override
    public void addJsInterfaces() {
        super.addJsInterfaces();
        // Unlike the activity's bridge, onAction reloads the page and onClose navigates back
        // instead of toggling back interception.
        getWebView().addJavascriptInterface(new ParamMapper(this, new BridgeCallback() {

            @Override
            public void onAction() {
                getWebView().reload();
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
                goBack();
            }

            @Override
            public void onEvaluate(String javaScript) {
                evaluateJs(javaScript);
            }

            @Override
            public void onNavigate(AdInfo adInfo) {
                refreshAd(adInfo);
            }

            @Override
            public void onVideoAdClose(String callback, boolean videoPlayBackFinish) {
                // Builds the same call string as MyWebViewActivity but hands it to loadPageLater
                // on the WebView cast to QfqWebView.
                if (getWebView() != null) {
                    ((QfqWebView)getWebView()).loadPageLater(String.format("javascript:QFQ.onVideoAdClose(\"%s\",%b)", TextUtils.isEmpty(callback) ? "" : escapeJsString(callback), videoPlayBackFinish));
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
