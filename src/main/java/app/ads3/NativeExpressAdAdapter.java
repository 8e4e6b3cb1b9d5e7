/*
 * Shows a ByteDance open-ad-SDK interstitial express ad in one pass. showAd lazily obtains a
 * TTAdNative from AdManager, creates a type-3 report builder and, only for render type 1, requests
 * an ad. The first ad returned gets an interaction listener and is rendered, and the ad is
 * displayed only when rendering succeeds. Failures reach the ShowListener through onError: 2300
 * for load or render problems and 2301 for an unsupported render type.
 */
package app.ads3;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAppDownloadListener;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;

import ad.bean.ActionReportBuilder;
import ad.bean.AdInfo;
import ad.bean.AdRequestParams;

import ad.sdk.AdShower;

import app.adinit.AdManager;

import app.ui.ScreenUtil;

import java.util.List;

/**
 * 穿山甲渲染广告管理器
 */
public class NativeExpressAdAdapter extends AdTracker implements AdShower {

    /**
     * Holds the most recently loaded ad, which destroy2 releases.
     */
    private TTNativeExpressAd expressAd;
    /**
     * Created on the first showAd and reused after that.
     */
    private TTAdNative adNative;

    public NativeExpressAdAdapter(AdRequestParams adRequestParams, AdInfo adInfo, Activity activity) {
        super(adRequestParams, adInfo, activity, false);
    }

    private void bindInteractionListener(final TTNativeExpressAd ttNativeExpressAd, final AdShower.ShowListener listener) {
        ttNativeExpressAd.setExpressInteractionListener(new TTNativeExpressAd.AdInteractionListener() {
            @Override
            public void onAdClicked(View view, int type) {
                reportEvent("QFQInteractionAd", "onAdClicked", "");
                listener.onAdClicked();
            }

            @Override
            public void onAdDismiss() {
                // This destroys the ad that this listener was bound to in loadExpressAd.
                if (ttNativeExpressAd != null) {
                    ttNativeExpressAd.destroy();
                }
                listener.onDismiss();
            }

            @Override
            public void onAdShow(View view, int type) {
                reportEvent("QFQInteractionAd", "onAdShow", "");
                listener.onAdShow();
            }

            @Override
            public void onRenderFail(View view, String msg, int code) {
                reportEvent("QFQInteractionAd", "onRenderFail", msg);
                // A render failure after a successful load uses the same code 2300 as a load
                // error.
                listener.onError(2300, "填充成功，展示失败");
            }

            @Override
            public void onRenderSuccess(View view, float width, float height) {
                //渲染成功后展示
                ttNativeExpressAd.showInteractionExpressAd(getActivity());
            }
        });
        // Download hooks are attached only for interaction type 4. Only failure, completion and
        // install are reported, each with the file and app name.
        if (ttNativeExpressAd.getInteractionType() == 4) {
            ttNativeExpressAd.setDownloadListener(new TTAppDownloadListener() {
                @Override
                public void onDownloadActive(long totalBytes, long currBytes, String fileName, String appName) {

                }

                @Override
                public void onDownloadPaused(long totalBytes, long currBytes, String fileName, String appName) {

                }

                @Override
                public void onDownloadFailed(long totalBytes, long currBytes, String fileName, String appName) {
                    reportEvent("QFQInteractionAd", "onDownloadFailed", String.format("%s,%s", fileName, appName));

                }

                @Override
                public void onDownloadFinished(long totalBytes, String fileName, String appName) {
                    reportEvent("QFQInteractionAd", "onDownloadFinished", String.format("%s,%s", fileName, appName));

                }

                @Override
                public void onInstalled(String fileName, String appName) {
                    reportEvent("QFQInteractionAd", "onInstalled", String.format("%s,%s", fileName, appName));

                }

                @Override
                public void onIdle() {

                }
            });
        }

    }

    /**
     * The view width is the screen width minus two 20 dp margins, converted back to dp. For
     * example, on a 1080 px screen where 20 dp is 60 px, 960 px remains, which is 320 dp at the
     * same density.
     */
    private AdSlot buildAdSlot(AdRequestParams adRequestParams, String posId) {
        AdSlot.Builder builder = new AdSlot.Builder();
        builder.setCodeId(posId)
                .setAdCount(1)
                .setImageAcceptedSize(640, 320)
                .setSupportDeepLink(true);
        int width = ScreenUtil.getScreenWidth(getActivity());
        int leftRightMargin = ScreenUtil.dp2px(getActivity(), 20.0F);
        int dpWidth = ScreenUtil.px2dp(getActivity(), width - leftRightMargin * 2);
        // Sizes are set for types 1 to 3 only. Any other interaction type leaves the express view
        // size unset.
        if (adRequestParams.getInteractionType() == 1) {
            builder.setExpressViewAcceptedSize(dpWidth, dpWidth);
        } else if (adRequestParams.getInteractionType() == 2) {
            // Integer division runs before multiplying. For 320 dp this gives 320/2*3 = 480 for
            // type 2 and, below, 320/3*2 = 106*2 = 212 for type 3.
            builder.setExpressViewAcceptedSize(dpWidth, dpWidth / 2 * 3);
        } else if (adRequestParams.getInteractionType() == 3) {
            builder.setExpressViewAcceptedSize(dpWidth, dpWidth / 3 * 2);
        }
        return builder.build();
    }

    private void loadExpressAd(final ShowListener listener) {
        AdSlot adSlot = buildAdSlot(adRequest, getSource().getAdId());

        adNative.loadInteractionExpressAd(adSlot, new TTAdNative.NativeExpressAdListener() {
            @Override
            public void onError(int code, String msg) {
                reportEvent("QFQInteractionAd", "onError", msg);
                listener.onError(2300, msg);
            }

            @Override
            public void onNativeExpressAdLoad(List<TTNativeExpressAd> ttAdList) {
                // A null or empty list counts as a load error.
                if (ttAdList == null || ttAdList.size() == 0) {
                    listener.onError(2300, "插屏广告异常");
                    return;
                }
                // Only the first ad is used, matching the slot's ad count of 1.
                expressAd = ttAdList.get(0);

                bindInteractionListener(expressAd, listener);
                // Rendering comes before display, because showInteractionExpressAd is called from
                // onRenderSuccess.
                expressAd.render();
            }
        });
    }

    @Override
    public void showAd(ViewGroup viewGroup, @NonNull ShowListener listener) {
        if (adNative == null) {
            adNative = AdManager.getInstance().getTtAdManager().createAdNative(getActivity());
        }
        // A fresh type-3 report builder is created on every call, before any load starts.
        reportBuilder = ActionReportBuilder.create(adRequest, 3, getSource());
        // Only render type 1 is loaded. Every other type fails at once with 2301.
        if (getSource().getRenderType() == 1) loadExpressAd(listener);
        else listener.onError(2301, "渲染方式异常");

    }

    @Override
    public void destroy2() {
        // Destroys the stored ad, which may already have been destroyed by onAdDismiss.
        if (expressAd != null) expressAd.destroy();
    }
}
