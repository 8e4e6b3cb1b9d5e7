/*
 * Hosts a web page in a Tencent WebView and links it to native ads and account binding. Through a
 * JavaScript interface named "QFQ_SYSTEM" the page reports the name of its callback, and the first
 * report subscribes to AdInfoCenter. Each ad position received after that becomes a "javascript:"
 * call on that name; it is held back while the fragment is hidden and sent once it is visible.
 * refreshAd() lays native feed and banner views over the root view and, once each is shown, sends
 * its measured size back to the page. startWechatBind() waits on AccountManager and reports the
 * login result to a page function chosen by name, with every script going through evaluateJs().
 */
package app.core.main.ui.web.page;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;

import ad.model.AdInfo;
import ad.sdk.BannerAdShower;
import ad.sdk.FullScreenAd;

import app.core.main.ad.view.BannerAdView;
import app.core.main.ad.view.FeedAdView;

import melledor.yhf5.emn8.web.CommonWebFragment;

import java.lang.ref.WeakReference;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

import account.AccountManager;

import annotation.NonNullAnnotation;
import annotation.NullableAnnotation;


import callback.JsCallback;

import center.AdInfoCenter;

import position.AdPosition;

import app.ui.ToastUtil;

public class WebFragment extends CommonWebFragment {
    public FeedAdView feedAdView;
    private View rootView;
    public BannerAdView expressAdView;
    public boolean closeRequested = false;

    private AdPosition pendingAdInfo;
    private String jsCallbackName;

    /**
     * Shared by refreshAd() and hideAdView() so that replacing and removing the two ad view fields
     * do not interleave.
     */
    public Object lock = new Object();

    private boolean loginStarted;
    private boolean bindPending;
    private boolean adInfoSubscribed;

    /**
     * Lets the ad subscription reach the fragment without holding it strongly; once the fragment
     * is collected, updates are dropped.
     */
    public WeakReference<WebFragment> selfRef;
    public Handler handler;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Bound to the main looper; onDestroy() clears all of its pending messages and callbacks.
        handler = new Handler(Looper.getMainLooper());
        this.selfRef = new WeakReference<>(this);
    }

    @Override
    public View onCreateView(@NonNull @NonNullAnnotation LayoutInflater inflater, @Nullable @NullableAnnotation ViewGroup container, @Nullable @NullableAnnotation Bundle savedInstanceState) {
        rootView = super.onCreateView(inflater, container, savedInstanceState);
        WebView webView = this.getWebView();

        WebSettings settings = webView.getSettings();
        settings.setAllowFileAccess(true);

        return rootView;
    }

    @Override
    public void onDestroy() {
        // Drops any bind observer registered by startWechatBind(), so no login result is handled
        // after the fragment is gone.
        AccountManager.getInstance().unregister(this);
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }

        super.onDestroy();
    }

    @Override
    public void onFragmentVisible(boolean isVisible) {
        super.onFragmentVisible(isVisible);

        // Replays the last position that arrived while hidden; showAdInfo() then clears it.
        if (isVisible && this.pendingAdInfo != null) {
            this.showAdInfo(this.pendingAdInfo);
        }
    }

    private void showAdInfo(AdPosition adInfo) {
        // fragmentVisible is inherited. While hidden, only the newest position is kept, with each
        // update overwriting the previous one.
        if (!this.fragmentVisible) {
            this.pendingAdInfo = adInfo;

            return;
        }

        this.pendingAdInfo = null;

        // Locale.ENGLISH keeps a dot as the decimal separator. Example: name "cb", x 10, y 20,
        // width 300, scale 1.5, height 250, code "abc", id 7 and opacity 0.8 give
        // javascript:cb(10,20,300,1.500000,250,"abc",7,0.8).
        String js = "javascript:%s(%d,%d,%d,%f,%d,\"%s\",%d,%.1f)";

        String setPosStr = String.format(Locale.ENGLISH, js, this.jsCallbackName, adInfo.getX(),
                adInfo.getY(), adInfo.getWidth(), adInfo.getScale(), adInfo.getHeight(),
                adInfo.getAdCode(), adInfo.getAdId(), adInfo.getOpacity());

        this.evaluateJs(setPosStr);
    }

    public boolean isCloseRequested() {
        return closeRequested;
    }

    public void evaluateJs(String func) {
        // Anything that is not a "javascript:" URL, including null or empty input, is ignored, so
        // this never navigates the page elsewhere.
        if (TextUtils.isEmpty(func) || !func.startsWith("javascript:")) {
            return;
        }
        WebView webView = this.getWebView();

        if (webView != null) {
            // Posted to the WebView so that loadUrl runs on its thread even when called from a JS
            // bridge or a subscription callback.
            webView.post(() -> {
                webView.loadUrl(func);
            });
        }
    }

    public void goBack() {
        // Clears the close request before handing the back press to the activity.
        this.closeRequested = false;
        this.getActivity().onBackPressed();
    }

    public void startWechatBind(final String callback) {
        // loginStarted blocks a second bind until onWechatBindResult() has fully handled one; a
        // skipped first result leaves it set.
        if (loginStarted) {
            return;
        }

        loginStarted = true;
        bindPending = true;
        if (!AccountManager.getInstance().isLoggedIn()) {
            // Unregistering first keeps at most one observer for this fragment.
            AccountManager.getInstance().unregister(this);
            AccountManager.getInstance().observe(this, loginResult -> {
                onWechatBindResult(callback, loginResult);
            });
        } else {
            // When already logged in, clearing bindPending lets the direct call below report
            // success at once instead of being skipped.
            bindPending = false;
            onWechatBindResult(callback, true);
        }
    }

    private void onWechatBindResult(String callback, Boolean result) {
        // The first result delivered after registering is skipped.
        if (bindPending) {
            bindPending = false;
            return;
        }
        if (result) {
            ToastUtil.showToast(getContext(), "微信绑定成功");
        }

        // The output form depends on the callback name. An empty name or "bindWechatResult" gives
        // javascript:bindWechatResult(1) or (0). "afterBindAuthPlatform" gets two string
        // arguments, the second empty. Any other name receives the JSON as a quoted string, e.g.
        // onBind("{\"result\":\"1\"}"), so the page must parse it. A null result counts as 0 in
        // all three forms.
        if (TextUtils.isEmpty(callback) || "bindWechatResult".equals(callback)) {
            this.evaluateJs(String.format(Locale.ENGLISH, "javascript:bindWechatResult(%d)", result != null && result ? 1 : 0));
        } else {
            if ("afterBindAuthPlatform".equals(callback)) {
                this.evaluateJs(String.format(Locale.ENGLISH, "javascript:afterBindAuthPlatform(\"%s\",\"%s\")", result != null && result ? "1" : "0", ""));
            } else {
                JSONObject json = new JSONObject();
                try {
                    json.put("result", result != null && result ? "1" : "0");
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                this.evaluateJs(String.format(Locale.ENGLISH, "javascript:%s(%s)", callback, JSONObject.quote(json.toString())));
            }
        }

        // Only here are the observer removed and loginStarted reset, which allows the next bind.
        AccountManager.getInstance().unregister(this);
        loginStarted = false;
    }

    @Override
    public void addJsInterfaces() {
        super.addJsInterfaces();

        WebView webView = this.getWebView();
        webView.addJavascriptInterface(
                new JsBridge(selfRef.get(), new JsCallback() {
                    @Override
                    public void onJsCallbackName(String name) {
                        // The name is replaced on every report, so later positions go to the
                        // newest name, but the subscription is made only once.
                        WebFragment.this.jsCallbackName = name;

                        if (adInfoSubscribed) {
                            return;
                        }
                        adInfoSubscribed = true;
                        final WeakReference<WebFragment> ref = selfRef;
                        // The subscriber holds only the weak reference, and ad info goes through
                        // deliverAdInfo() so the visibility deferral in showAdInfo() applies.
                        AdInfoCenter.getInstance().subscribe(adInfo -> {
                            WebFragment page = ref.get();
                            if (page != null) {
                                WebFragment.deliverAdInfo(page, adInfo);
                            }
                        });
                    }
                }), "QFQ_SYSTEM");
    }

    public boolean isUnavailable() {
        // True when the fragment is detached, being removed or not added, or when its activity is
        // missing, destroyed or finishing.
        return this.isDetached() ||
                this.isRemoving() ||
                !this.isAdded() || this.getActivity() == null || this.getActivity().isDestroyed() || this.getActivity().isFinishing();
    }

    public void requestClose() {
        // Only sets the flag that isCloseRequested() reports; goBack() clears it again.
        this.closeRequested = true;
    }

    public void refreshAd(final AdInfo adInfo) {
        synchronized (lock) {

            ViewGroup contentView = null;
            // The ad views are added straight onto the root view, so nothing happens unless it is
            // a ViewGroup.
            if (rootView != null && (rootView instanceof ViewGroup)) {
                contentView = (ViewGroup) rootView;
            }

            if (contentView == null) {
                return;
            }

            // Ad types other than "feed" and "banner" are ignored. Each type keeps at most one
            // view: the old one is removed first, and with closeAdvert true nothing replaces it.
            switch (adInfo.adType) {
                case "feed": {
                    if (feedAdView != null) {
                        contentView.removeView(feedAdView);
                        feedAdView = null;
                    }
                    if (!adInfo.closeAdvert) {

                        final FeedAdView feedView = new FeedAdView(this.getActivity(), adInfo);
                        feedAdView = feedView;
                        feedAdView.setListen(new BannerAdShower.BannerAdListener() {

                            @Override
                            public void onError(int errorCode, String msg) {

                            }

                            @Override
                            public void onAdClicked() {

                            }

                            @Override
                            public void onAdShow() {
                                // Posting waits until the view has been laid out, so its width and
                                // height are real. The adInfo, with that size set, is then passed
                                // to loadAdvertViewInPosOnBack as its toString() text.
                                feedView.post(() -> {
                                    adInfo.setRealSize(feedView.getWidth(), feedView.getHeight());
                                    final String text = String.format("javascript:loadAdvertViewInPosOnBack(%s)", adInfo.toString());
                                    evaluateJs(text);
                                });
                            }
                        });
                        contentView.addView(feedAdView);
                    }
                }
                break;
                case "banner": {
                    if (expressAdView != null) {
                        contentView.removeView(expressAdView);
                        expressAdView = null;
                    }
                    if (!adInfo.closeAdvert) {


                        final BannerAdView bannerView = new BannerAdView(this.getActivity(), adInfo);
                        expressAdView = bannerView;
                        expressAdView.setListen(new FullScreenAd.FullScreenListener() {
                            @Override
                            public void onError(int errorCode, String msg) {

                            }

                            @Override
                            public void onAdClicked() {

                            }

                            @Override
                            public void onClosed() {

                            }

                            @Override
                            public void onAdShow() {
                                // As in the feed path, the size is taken after layout and then
                                // reported to the page.
                                bannerView.post(() -> {
                                    adInfo.setRealSize(bannerView.getWidth(), bannerView.getHeight());

                                    final String text = String.format("javascript:loadAdvertViewInPosOnBack(%s)", adInfo.toString());
                                    WebFragment.this.evaluateJs(text);
                                });
                            }
                        });
                        contentView.addView(expressAdView);
                    }
                }
                break;
            }
        }
    }

    /**
     * Takes the page's feed and banner ads off the screen.
     */
    public void hideAdView() {
        synchronized (lock) {
            // Removes each view from whatever parent it has, and clears both fields even when a
            // view was never attached.
            if (feedAdView != null && feedAdView.getParent() instanceof ViewGroup) {
                ((ViewGroup) feedAdView.getParent()).removeView(feedAdView);
            }
            feedAdView = null;
            if (expressAdView != null && expressAdView.getParent() instanceof ViewGroup) {
                ((ViewGroup) expressAdView.getParent()).removeView(expressAdView);
            }
            expressAdView = null;
        }
    }

    /**
     * Static entry used by the ad subscription. It goes through showAdInfo(), so a hidden fragment
     * stores the position instead of sending it.
     */
    public static void deliverAdInfo(WebFragment page, AdPosition a) {
        page.showAdInfo(a);
    }
}
