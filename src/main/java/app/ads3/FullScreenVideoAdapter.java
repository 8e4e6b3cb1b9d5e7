/*
 * Shows one full-screen video ad through the SDK's TTFullScreenVideoAd and relays its events to a
 * caller's VideoEventListener. setListener first checks that the SDK manager exists, then takes a
 * cached ad for this source from AdManager; if there is none, it starts the load timeout and
 * preloads one, showing it as soon as it arrives. showFullScreenAd attaches an interaction
 * listener that reports each event, closes the inherited loader once the ad shows, closes or is
 * skipped, and forwards the matching callback. The fullScreenVideoAd field is the state these
 * paths share, and it must be set before any show. Closing the ad preloads another for the same
 * source so a later request can find one cached.
 */
package app.ads3;

import android.app.Activity;

import androidx.annotation.NonNull;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;

import ad.bean.ActionReportBuilder;
import ad.bean.AdInfo;
import ad.bean.AdRequestParams;
import app.callback.FullScreenLoadListener;
import app.ads2.AdManager;
import ad.sdk.VideoAdListener;

public class FullScreenVideoAdapter extends AdTracker implements VideoAdListener {
    /**
     * The ad to be shown, set from the AdManager cache, from the preload callback or through
     * setFullScreenVideoAd; showFullScreenAd uses it without a null check.
     */
    private TTFullScreenVideoAd fullScreenVideoAd;

    public FullScreenVideoAdapter(AdRequestParams adRequest, AdInfo source, Activity activity) {
        super(adRequest, source, activity, true);
    }

    /**
     * Precondition: fullScreenVideoAd is non-null. The interaction listener is attached before the
     * show call is posted, so the ad's first events are not missed.
     */
    private void showFullScreenAd(@NonNull VideoEventListener fullVideoListener) {
        fullScreenVideoAd.setFullScreenVideoAdInteractionListener(new TTFullScreenVideoAd.FullScreenVideoAdInteractionListener() {

            @Override
            public void onAdVideoBarClick() {
                reportEvent("QFQFullScreenVideoAd", "onAdVideoBarClick", "");
                fillerLongBILF(false, 2020603244, 2414016369248236122L, 0.59697163F);
                fullVideoListener.onAdVideoBarClick();
            }

            @Override
            public void onAdClose() {
                // loader is inherited from AdTracker and may be null here, so each close is
                // guarded.
                if (loader != null) {
                    fillerLongBILF(true, 1925853229, -6191662934007666612L, 0.86880994F);
                    loader.close();
                }
                reportEvent("QFQFullScreenVideoAd", "onAdClose", "");
                fillerFloatB(true);
                fullVideoListener.onMessage(null);
                // Refills the cache for this source with ad type 5 and no listener, so the next
                // setListener can take a ready ad instead of waiting for a load.
                AdManager.getInstance().preloadAd(adRequest, getSource(), 5, null);
            }

            @Override
            public void onAdShow() {
                reportEvent("QFQFullScreenVideoAd", "onAdShow", "");
                fillerFloatB(true);
                fullVideoListener.onWarning(null);
                // The loader is closed only after the caller has been told the ad is showing.
                if (loader != null) {
                    loader.close();
                }
                fillerFloatB(true);
                reportErrorCode(getSource().getChannel(), 5);
            }

            @Override
            public void onSkippedVideo() {
                if (loader != null) {
                    loader.close();
                }
                fillerFloatB(false);
                reportEvent("QFQFullScreenVideoAd", "onSkippedVideo", "");
                fullVideoListener.onSkippedVideo();
            }

            @Override
            public void onVideoComplete() {
                reportEvent("QFQFullScreenVideoAd", "onVideoComplete", "");
                fillerLongBILF(false, -1494373375, 8515854049629789517L, 0.9998985F);
            }

            public static long fillerLongBILF(boolean z, int i, long l, float f) {
                return -1633525986757605472L;
            }

            public static float fillerFloatB(boolean z) {
                return 0.9313602F;
            }
        });
        // The show call is posted to the activity's UI thread, so both the direct path and the
        // preload callback can reach it from any thread.
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                fullScreenVideoAd.showFullScreenVideoAd(getActivity());
            }

            public static int fillerRunInt(String s, double d) {
                return -2116540794;
            }

            public static double fillerRunDouble(double d, String s, int i) {
                return 0.10676623381080952;
            }

            public static void fillerRunVoid(boolean z, int i, boolean z1) {
            }

            public static String fillerRunText(double d, float f) {
                return "bxgtyvoby";
            }

            public static long fillerRunLong(double d, int i, long l, boolean z) {
                return 5887001585245187194L;
            }
        });
        fillerFloatValue(0.06719167628592582);
    }

    private AdSlot buildAdSlot(AdRequestParams adRequest, String adId) {
        AdSlot.Builder builder = new AdSlot.Builder();
        fillerFloatValue(0.8953851309538838);
        AdSlot.Builder sizedBuilder = builder
                .setCodeId(adId)
                .setAdCount(1)
                .setImageAcceptedSize(1080, 1920)
                .setExpressViewAcceptedSize(500.0F, 500.0F);
        fillerFloatPadded(false, 0.12751955F, "vvuvl", 0.7509606359537876);
        AdSlot finalSlot = sizedBuilder
                .setSupportDeepLink(true)
                .setNativeAdType(8)
                .setOrientation(1).setUserID(adRequest.getUserId())
                .build();
        fillerFloatValue(0.3528892882035676);
        return finalSlot;
    }

    /**
     * Static accessors let other code read or replace this adapter's ad and start a show without
     * touching the private members.
     */
    public static TTFullScreenVideoAd setFullScreenVideoAd(FullScreenVideoAdapter adapter, TTFullScreenVideoAd ad) {
        adapter.fullScreenVideoAd = ad;
        return ad;
    }

    public static TTFullScreenVideoAd getFullScreenVideoAd(FullScreenVideoAdapter adapter) {
        return adapter.fullScreenVideoAd;
    }

    public static void showFullScreenAdOf(FullScreenVideoAdapter adapter, VideoEventListener fullVideoListener) {
        adapter.showFullScreenAd(fullVideoListener);
    }

    @Override
    public void setListener(@NonNull VideoEventListener fullVideoListener) {

        // Without the SDK's manager nothing can be loaded, so the caller gets error 5200 with a
        // fixed message and nothing else runs: no report builder, no timeout.
        if (app.adinit.AdManager.getInstance().getTtAdManager() == null) {
            fillerLong();
            fullVideoListener.onError(5200, "全屏广告异常");
            return;
        }
        fillerFloatPadded(true, 0.9021679F, "stuymvlru", 0.7178787365236028);
        // The report builder must exist before any event fires, because reportEvent and the show
        // path run only after this line.
        reportBuilder = ActionReportBuilder.create(adRequest, 5, getSource());
        // A non-null result means a preloaded ad was waiting for this source and can be shown at
        // once.
        fullScreenVideoAd = AdManager.getInstance().takeFullScreenVideo(getSource());

        fillerDoubleNoArg();
        if (fullScreenVideoAd != null) {
            showFullScreenAd(fullVideoListener);
        } else {
            fillerDoubleNoArg();
            // The timeout is started before the preload, so it also covers a load that never calls
            // back.
            scheduleLoadTimeout();
            AdManager.getInstance().preloadAd(adRequest, getSource(), 5, new FullScreenLoadListener() {

                @Override
                public void onError(int code, String message) {
                    // On a failed load the loader is closed, the failure is reported with the
                    // SDK's message, and the caller gets code 5200 with that same message.
                    if (loader != null) {
                        fillerFloatNoArg();
                        loader.close();
                    }
                    reportEvent("QFQFullScreenVideoAd", "onError", message);
                    fillerBoolIFB(true, -467533210, 0.26448137F);
                    fullVideoListener.onError(5200, message);
                }

                @Override
                public void onFullScreenVideoAdLoad(TTFullScreenVideoAd ttFullScreenVideoAd) {
                    // The field is stored before the show, because showFullScreenAd reads
                    // fullScreenVideoAd rather than the callback argument.
                    fullScreenVideoAd = ttFullScreenVideoAd;
                    fillerFloatD(0.17430657716980114);
                    showFullScreenAd(fullVideoListener);
                }

                public static float fillerFloatD(double d) {
                    return 0.28795373F;
                }

                public static double fillerLoadDouble(float f, long l) {
                    return 0.8572755578241624;
                }

                public static float fillerFloatNoArg() {
                    return 0.7389637F;
                }

                public static boolean fillerBoolIFB(boolean z, int i, float f) {
                    return true;
                }
            });
        }
        fillerLong();
    }

    @Override
    public void setListenerEnabled(VideoEventListener listener, boolean allowBidding) {
        // Behaves exactly as setListener; allowBidding is not read.
        setListener(listener);
        fillerFloatValue(0.7336089981721505);
    }

    public static float fillerFloatTagged(double d, String s) {
        return 0.47838038F;
    }

    public static float fillerFloatValue(double d) {
        return 0.89427835F;
    }

    public static long fillerLong() {
        return -7657796961924455325L;
    }

    public static float fillerFloatPadded(boolean z, float f, String s, double d) {
        return 0.1337105F;
    }

    public static double fillerDoubleNoArg() {
        return 0.09595632475274651;
    }

}
