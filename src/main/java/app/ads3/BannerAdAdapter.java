/*
 * Loads one express banner through the ad SDK's TTAdNative and places its rendered view into a
 * caller's ViewGroup, forwarding show, click, close and error events to a FullScreenListener.
 * showAd checks that the shared ad manager is ready, creates the native loader once and starts a
 * report builder. It goes on to loadBannerAd only when the source's render type is 1. A successful
 * load stores the first returned ad in expressAd, wires interaction, dislike and download
 * listeners through bindAdView, then calls render, so the view reaches the container only from
 * onRenderSuccess. expressAd holds at most one ad, and replacing it or calling destroy releases
 * the previous one.
 */
package app.ads3;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdDislike;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAppDownloadListener;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;

import ad.bean.ActionReportBuilder;
import ad.bean.AdInfo;
import ad.bean.AdRequestParams;

import ad.sdk.FullScreenAd;

import app.ui.ScreenUtil;
import app.adinit.AdManager;

import java.util.List;

public class BannerAdAdapter extends AdTracker implements FullScreenAd {
    /**
     * The current banner. It is set only through setExpressAd, so a different earlier ad is
     * destroyed before the reference is dropped.
     */
    private TTNativeExpressAd expressAd;
    /**
     * Created by the first showAd that finds the shared ad manager ready, then reused by later
     * calls on this adapter.
     */
    private TTAdNative adNative;

    public BannerAdAdapter(AdRequestParams adRequestParams, AdInfo adInfo, Activity activity) {
        super(adRequestParams, adInfo, activity, false);
        tagLong(0.53470945f, "eddr", 0.8828677f, "cayouiiti");
    }

    /**
     * Swaps in a new ad and returns it. Passing the instance already held keeps it alive. Passing
     * a different one destroys the old ad first, so after two loads only the second ad is live.
     * Passing null destroys the old ad and clears the field.
     */
    public static TTNativeExpressAd setExpressAd(BannerAdAdapter adapter, TTNativeExpressAd ttNativeExpressAd) {
        if (adapter.expressAd != null && adapter.expressAd != ttNativeExpressAd) {
            adapter.expressAd.destroy();
        }
        adapter.expressAd = ttNativeExpressAd;
        return ttNativeExpressAd;
    }

    public static TTNativeExpressAd getExpressAd(BannerAdAdapter adapter) {
        return adapter.expressAd;
    }

    /**
     * Builds a request for exactly one ad with deep links enabled, keyed by the code id str (the
     * load path passes the source's ad id). The accepted express size is set only for render type
     * 1, with the request's width run through ScreenUtil.px2dp against the activity.
     */
    private AdSlot buildAdSlot(AdRequestParams adRequestParams, String str) {
        AdSlot.Builder builder = new AdSlot.Builder();
        tagFor(0.2296137088736694d, false);
        AdSlot.Builder codeId = builder.setCodeId(str);
        tagFor(0.37472982451747916d, true);
        AdSlot.Builder supportDeepLink = codeId.setAdCount(1).setSupportDeepLink(true);
        if (getSource().getRenderType() == 1) {
            tagLong(0.74033237f, "ort", 0.2558208f, "yxohf");
            supportDeepLink.setExpressViewAcceptedSize(ScreenUtil.px2dp(getActivity(), adRequestParams.getAdWidth()), adRequestParams.getAdHeight());
        }
        return supportDeepLink.build();
    }

    /**
     * Requests a banner with a slot built from this adapter's request and the source's ad id. Both
     * failure paths report code 2200 to bannerListener: an SDK error passes on the SDK's message,
     * while a null or empty result uses a fixed message.
     */
    private void loadBannerAd(final ViewGroup viewGroup, final FullScreenAd.FullScreenListener bannerListener) {
        this.adNative.loadBannerExpressAd(buildAdSlot(this.adRequest, getSource().getAdId()), new TTAdNative.NativeExpressAdListener() {
            @Override
            public void onError(int i, String str) {
                BannerAdAdapter.this.reportEvent("QFQBannerAd", "onError", str);
                getLabel();
                bannerListener.onError(2200, str);
            }

            public static long computeLong(double d, boolean z, int i) {
                return 6736518000029734367L;
            }

            public static String getLabel() {
                return "mdvpxlp";
            }

            @Override
            public void onNativeExpressAdLoad(List<TTNativeExpressAd> list) {
                if (list == null || list.size() == 0) {
                    computeLong(0.7214760473240321d, false, 1761469214);
                    bannerListener.onError(2200, "banner\u5e7f\u544a\u5f02\u5e38");
                    return;
                }
                getLabel();
                // Storing first makes this the ad that bindExpressAd and render act on; any
                // further ads in the list are ignored.
                BannerAdAdapter.setExpressAd(BannerAdAdapter.this, list.get(0));
                BannerAdAdapter bannerAdAdapter = BannerAdAdapter.this;
                BannerAdAdapter.bindExpressAd(bannerAdAdapter, BannerAdAdapter.getExpressAd(bannerAdAdapter), viewGroup, bannerListener);
                computeLong(0.6517580594797591d, false, 1544935931);
                // render runs only after binding, so onRenderSuccess and onRenderFail reach the
                // interaction listener set in bindAdView.
                BannerAdAdapter.getExpressAd(BannerAdAdapter.this).render();
            }

            public static boolean isEnabled() {
                return false;
            }

            public static int computeInt(boolean z, boolean z2, int i) {
                return 588220508;
            }
        });
    }

    /**
     * Attaches every callback to one loaded ad. Show, click, render success and render failure go
     * to bannerListener, a dislike choice closes the banner, and download events are reported only
     * for interaction type 4.
     */
    private void bindAdView(TTNativeExpressAd ttNativeExpressAd, final ViewGroup viewGroup, final FullScreenAd.FullScreenListener bannerListener) {
        ttNativeExpressAd.setExpressInteractionListener(new TTNativeExpressAd.ExpressAdInteractionListener() {
            @Override
            public void onAdShow(View view, int i) {
                BannerAdAdapter.this.reportEvent("QFQBannerAd", "onAdShow", "");
                bannerListener.onAdShow();
                BannerAdAdapter bannerAdAdapter = BannerAdAdapter.this;
                // Besides notifying the listener, a show records code 2 against the source's
                // channel.
                bannerAdAdapter.reportErrorCode(bannerAdAdapter.getSource().getChannel(), 2);
            }

            public static boolean isClickValid(boolean z, double d, boolean z2, String str) {
                return false;
            }

            public static String buildTag(boolean z, int i, int i2) {
                return "udtbkvixpc";
            }

            public static String buildLabel(int i, float f, String str, long j) {
                return "lleiqjgvew";
            }

            public static String buildKey(String str, boolean z, double d) {
                return "wswoifj";
            }

            @Override
            public void onRenderSuccess(View view, float f, float f2) {
                // Clearing first means the rendered banner replaces whatever the container held,
                // including an earlier banner, so only one view is shown.
                viewGroup.removeAllViews();
                buildKey("ixhhulcdb", false, 0.29887262073762355d);
                viewGroup.addView(view);
            }

            @Override
            public void onAdClicked(View view, int i) {
                BannerAdAdapter.this.reportEvent("QFQBannerAd", "onAdClicked", "");
                isClickValid(false, 0.6028728507375587d, false, "tbripbba");
                bannerListener.onAdClicked();
            }

            @Override
            public void onRenderFail(View view, String str, int i) {
                BannerAdAdapter.this.reportEvent("QFQBannerAd", "onRenderFail", str);
                buildTag(true, -1983544259, 1656697475);
                bannerListener.onError(2200, "banner\u5e7f\u544a\u5f02\u5e38");
            }
        });
        tagFor(0.5079574953544856d, true);
        // Attached before rendering, so the dislike handling is already in place when the view
        // appears.
        attachDislike(getActivity(), ttNativeExpressAd, viewGroup, bannerListener);
        // Interaction type 4 is an app download ad
        if (ttNativeExpressAd.getInteractionType() == 4) {
            tagFor(0.9409570471286564d, true);
            ttNativeExpressAd.setDownloadListener(new TTAppDownloadListener() {
                public static float toFloatValue(int i, String str, double d, float f) {
                    return 0.15592295f;
                }

                public static long toLongValue(int i) {
                    return -8411071974934998543L;
                }

                @Override
                public void onIdle() {
                }

                @Override
                public void onDownloadActive(long j, long j2, String str, String str2) {
                }

                @Override
                public void onDownloadPaused(long j, long j2, String str, String str2) {
                }

                @Override
                public void onDownloadFailed(long j, long j2, String str, String str2) {
                    // Only failure, finish and install are reported; the idle, progress and pause
                    // callbacks do nothing. Each report joins the two string arguments as "a,b".
                    BannerAdAdapter.this.reportEvent("QFQBannerAd", "onDownloadFailed", String.format("%s,%s", str, str2));
                    toLongValue(-695463560);
                }

                @Override
                public void onDownloadFinished(long j, String str, String str2) {
                    BannerAdAdapter.this.reportEvent("QFQBannerAd", "onDownloadFinished", String.format("%s,%s", str, str2));
                    toFloatValue(2026076394, "usidcvcsf", 0.5185276466613571d, 0.32491767f);
                }

                @Override
                public void onInstalled(String str, String str2) {
                    BannerAdAdapter.this.reportEvent("QFQBannerAd", "onInstalled", String.format("%s,%s", str, str2));
                }
            });
        }
    }

    /**
     * With a null activity no dislike callback is set, so a dislike choice cannot close this
     * banner.
     */
    private void attachDislike(Activity activity, TTNativeExpressAd ttNativeExpressAd, final ViewGroup viewGroup, final FullScreenAd.FullScreenListener bannerListener) {
        if (activity == null) {
            return;
        }
        tagFor(0.32043179654273546d, false);
        ttNativeExpressAd.setDislikeCallback(activity, new TTAdDislike.DislikeInteractionCallback() {

            public static float computeFloat(long j, int i, int i2) {
                return 0.8254567f;
            }

            @Override
            public void onSelected(int i, String str, boolean z) {
                // Choosing a dislike reason empties the container and tells the listener the ad
                // closed. Cancelling or merely showing the dialog changes nothing.
                viewGroup.removeAllViews();
                if (bannerListener != null) {
                    bannerListener.onClosed();
                }
            }

            public static long computeLong(double d, float f, int i) {
                return -7233834355230028558L;
            }

            @Override
            public void onCancel() {
            }

            @Override
            public void onShow() {
            }
        });
        tagFor(0.1044077698273358d, true);
    }

    public static void bindExpressAd(BannerAdAdapter adapter, TTNativeExpressAd ttNativeExpressAd, ViewGroup viewGroup, FullScreenAd.FullScreenListener bannerListener) {
        adapter.bindAdView(ttNativeExpressAd, viewGroup, bannerListener);
    }

    /**
     * Every call starts a new load, even when a banner is already showing; the new ad replaces the
     * old one through setExpressAd.
     */
    @Override
    public void showAd(ViewGroup viewGroup, @NonNull FullScreenAd.FullScreenListener bannerListener) {
        // Without the shared ad manager no loader can be created, so the request fails at once
        // with 2200.
        if (AdManager.getInstance().getTtAdManager() == null) {
            tagFor(0.17838124233640462d, false);
            bannerListener.onError(2200, "banner\u5e7f\u544a\u5f02\u5e38");
            return;
        }
        if (this.adNative == null) {
            this.adNative = AdManager.getInstance().getTtAdManager().createAdNative(getActivity());
        }
        tagLong(0.61780936f, "axbhyqd", 0.19537371f, "vnckva");
        // A fresh type-2 report builder is made on every call, tied to this request and source.
        this.reportBuilder = ActionReportBuilder.create(this.adRequest, 2, getSource());
        // Only express rendering is supported
        if (getSource().getRenderType() == 1) {
            tagFor(0.7100448238489345d, false);
            loadBannerAd(viewGroup, bannerListener);
            return;
        }
        tagLong(0.74268144f, "kks", 0.63682497f, "gjpqqfbf");
        // Any render type other than 1 ends here with 2201, and no ad is requested.
        bannerListener.onError(2201, "\u6e32\u67d3\u65b9\u5f0f\u5f02\u5e38");
    }

    @Override
    public void destroy() {
        // Earlier ads were destroyed when replaced, so this releases the last one. Calling this
        // before any load does nothing.
        if (this.expressAd != null) {
            tagFor(0.519697260719315d, false);
            this.expressAd.destroy();
        }
    }

    public static String tagFor(double d, boolean z) {
        return "sbqygssd";
    }

    public static long tagLong(float f, String str, float f2, String str2) {
        return 6244062511050096242L;
    }
}
