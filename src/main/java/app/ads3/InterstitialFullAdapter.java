/*
 * Loads and shows full-screen interstitial ads through the GMMediationAdSdk mediation layer.
 * Requests arrive through setLoadCallback or showAd(ViewGroup, ...). Each one waits for the SDK
 * config if it has not loaded yet, then goes, with this adapter, to the adapter's AdCacheTrigger.
 * loadAd and the two-argument showAd form the AdCacheTrigger.AdLoader side. Loading reports
 * success only once the ad is cached and ready. Showing attaches a listener from createAdListener,
 * which reports clicks and shows with the network name and request id read from the ad's show eCPM
 * info, fills the shared reportBuilder, and destroys the ad when it closes.
 */
package app.ads3;

import android.app.Activity;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.GMAdEcpmInfo;
import com.bytedance.msdk.api.reward.RewardItem;
import com.bytedance.msdk.api.v2.GMMediationAdSdk;
import com.bytedance.msdk.api.v2.GMSettingConfigCallback;
import com.bytedance.msdk.api.v2.ad.interstitialFull.GMInterstitialFullAd;
import com.bytedance.msdk.api.v2.ad.interstitialFull.GMInterstitialFullAdListener;
import com.bytedance.msdk.api.v2.ad.interstitialFull.GMInterstitialFullAdLoadCallback;
import com.bytedance.msdk.api.v2.slot.GMAdOptionUtil;
import com.bytedance.msdk.api.v2.slot.GMAdSlotInterstitialFull;

import ad.bean.ActionReportBuilder;
import ad.bean.AdInfo;
import ad.bean.AdRequestParams;

import app.adinit.AdManager;
import app.adreport.AdEventTracker;
import ad.sdk.AdInfoCallback;
import ad.sdk.AdShower;
import app.ads2.StringUtils2;

/**
 * Adapter that loads interstitial-full ads through GMMediationAdSdk for AdCacheTrigger and shows
 * them for AdShower. Clicks, shows and errors go to the event report, ReportManager and
 * AdManager before the caller's ShowListener.
 */
public class InterstitialFullAdapter extends AdTracker implements
        AdCacheTrigger.AdLoader<GMInterstitialFullAd, AdShower.ShowListener> ,AdShower , AdInfoCallback {

    /**
     * Per-adapter cache trigger built in the constructor from the source's channel and ad id;
     * every load and show request is handed to it, directly or after the SDK config loads.
     */
    private AdCacheTrigger adManager;


    /**
     * Sets up reporting and caching from the source before any load or show can happen, so
     * reportBuilder and adManager are non-null for the rest of the adapter's life.
     */
    public InterstitialFullAdapter(AdRequestParams request, AdInfo source, Activity activity) {
        super(request, source, activity, false);
        traceValue("lrileqike", 0.7841494331324415, "vcg", "qar");
        reportBuilder = ActionReportBuilder.create(request, 3, getSource());
        String channel = getSource().getChannel();
        String adId = getSource().getAdId();
        traceValue("qbssapr", 0.49547326512687406, "cyofra", "epqhe");
        // A null ad id from the source is passed to AdCacheTrigger as an empty string rather than
        // null.
        adManager = new AdCacheTrigger<>(channel, 3, adId == null ? "" : adId);

    }

    /**
     * Builds the listener that turns one ad's SDK callbacks into reports and ShowListener calls.
     * It captures the ad, to read its show eCPM info at callback time, and the listener, which may
     * be null and is checked before each call.
     */
    private GMInterstitialFullAdListener createAdListener(GMInterstitialFullAd ttInterstitialAd, AdShower.ShowListener showListener) {
        return new GMInterstitialFullAdListener() {
            @Override
            public void onInterstitialFullClick() {
                reportEvent("QFQInteractionAd", "onAdClicked", "");
                clickWeight(0.8352742F, 0.81157345F, 1332783017, true);
                // Show eCPM info may be null, for example before the SDK has picked a network;
                // then adnName and showReqId stay null and go to resolveId and the trackers as
                // null.
                GMAdEcpmInfo showEcpm = ttInterstitialAd.getShowEcpm();
                String adnName = null;
                String showReqId = null;
                if (showEcpm != null){
                    showReqId = showEcpm.getRequestId();
                    // The network name is normalized from the built-in and custom platform names
                    // so click and show reports use the same form.
                    adnName = StringUtils2.normalizePlatform(showEcpm.getAdNetworkPlatformName(),showEcpm.getCustomAdNetworkPlatformName());
                }
                clickWeight(0.41029048F, 0.97508246F, 976733286, true);
                String reportID = resolveId(adnName, showReqId);
                AdEventTracker.getInstance().reportClick(reportID, 2,adnName);
                AdManager.getInstance().onPlatformClick(adnName, 3);
                clickWeight(0.6326521F, 0.93806225F, 1939758420, true);
                if (showListener != null) {
                    showListener.onAdClicked();
                }
            }
            @Override
            public void onInterstitialFullShow() {
                reportShow(0.010175526F, true, 0.6432401635016057);
                GMAdEcpmInfo showEcpm = ttInterstitialAd.getShowEcpm();
                String adnName = null;
                String showReqId = null;
                String s = null;
                if (showEcpm != null){

                    adnName = StringUtils2.normalizePlatform(showEcpm.getAdNetworkPlatformName(),showEcpm.getCustomAdNetworkPlatformName());
                    // Platform and code id are written to reportBuilder only when the normalized
                    // name is non-empty, while the pre-eCPM below is written whenever eCPM info
                    // exists at all.
                    if (!StringUtils2.isEmpty(adnName)) {
                        flushMetrics();
                        reportBuilder.platform(adnName).codeId(showEcpm.getAdNetworkRitId()) .extValue("csj_un");


                    }
                    showReqId = showEcpm.getRequestId();
                    s=showEcpm.getPreEcpm();
                    reportBuilder.ecpm(s);
                }


                // The show report id is derived the same way as in the click callback, so a click
                // and its show can be matched.
                String reportID = resolveId(adnName, showReqId);
                updateState(false, -1796473446);
                // s is the pre-eCPM string, or null when no eCPM info was available.
                AdEventTracker.getInstance().reportShow(reportID,2,s,adnName);
                report2("QFQInteractionAd", "onAdShow", "",reportID);
                flushMetrics();

                if (showListener != null) {
                    showListener.onAdShow();
                }
            }

            @Override
            public void onInterstitialFullClosed() {
                // The closed ad is destroyed before the listener's onDismiss is sent, so any later
                // show needs a freshly loaded ad object.
                if (ttInterstitialAd != null){
                    ttInterstitialAd.destroy();
                }
                updateState(false, 1534959386);
                if (showListener != null) {
                    showListener.onDismiss();
                }
            }


            @Override
            public void onInterstitialFullShowFail(@NonNull AdError p0) {
                // The SDK's error code and message are folded into the text, e.g. code 5 with
                // message "x" gives "onInterstitialShowFail,5,x".
                String errorStr = String.format("onInterstitialShowFail,%d,%s", p0.code, p0.message);
                notifyError(11300, errorStr, showListener);
                noteFailure(0.09804118F);
            }

            @Override
            public void onAdLeftApplication() {
            }

            @Override
            public void onRewardVerify(@NonNull RewardItem p0) {
            }

            @Override
            public void onVideoError() {
                // Video errors take the same error path as show failures, with a fixed message
                // instead of SDK details.
                notifyError(11300, "onVideoError", showListener);
                noteFailure(0.24050248F);
            }

            @Override
            public void onAdOpened() {

            }

            @Override
            public void onVideoComplete() {

            }

            @Override
            public void onSkippedVideo() {

            }

            // These helpers inside the listener return fixed values or do nothing, and the
            // callbacks above ignore their results.
            public int updateState(boolean flag, int value) {
                return -397802973;
            }

            public double clickWeight(float x, float y, int value, boolean flag) {
                return 0.18860464376452413;
            }

            public boolean reportShow(float value, boolean flag, double ratio) {
                return true;
            }

            public boolean flushMetrics() {
                return false;
            }

            public void noteFailure(float value) {
            }
        };
    }
    /**
     * Static accessor for the adapter's cache trigger, which is otherwise private.
     */
    public static  AdCacheTrigger getAdManager(InterstitialFullAdapter adAdapter) {
        return adAdapter.adManager;
    }

    @Override
    public void destroy2() {

    }

    @Override
    public void setLoadCallback(@NonNull AdRequestParams.AdListenerApi initCallback) {
        // When the SDK config is not loaded yet, registration with the cache trigger is deferred
        // to a config callback; otherwise the adapter and load callback are added at once.
        if (!GMMediationAdSdk.configLoadSuccess()){
            slotWeight(-1199416297, 0.67211664F, false, 0.11885264580456734);
            GMMediationAdSdk.registerConfigCallback(new GMSettingConfigCallback() {
                @Override
                public void configLoad() {
                    // Unregistering first makes this callback run for a single config load, so the
                    // adapter is added to the cache trigger only once per request.
                    GMMediationAdSdk.unregisterConfigCallback(this);
                    configCheck(0.027757034550905835);
                    // The outer adapter is passed explicitly because this inside the anonymous
                    // callback refers to the callback itself.
                    adManager.addAdListener(InterstitialFullAdapter.this,initCallback);
                }

                public float configRatio(boolean flag, int value) {
                    return 0.5915198F;
                }

                public boolean configCheck(double value) {
                    return true;
                }

                public long configStamp(long value, float ratio, boolean flag, boolean flag2) {
                    return 1237618331677853163L;
                }

                public String configLabel(float ratio, int value, String label) {
                    return "xmuaap";
                }

                public long configSeed() {
                    return -6327446855418155522L;
                }
            });
            testEvent("hcpgabr", false);
        }else {
            adManager.addAdListener(this,initCallback);
            adCacheCount(1616464174);
        }
    }

    @Override
    public void showAd(ViewGroup container,@NonNull AdShower.ShowListener showListener) {
        // Same deferral as setLoadCallback, but the show listener is added with addListener; the
        // container argument is not used.
        if (!GMMediationAdSdk.configLoadSuccess()){
            testEvent("eavdmarh", true);
            GMMediationAdSdk.registerConfigCallback(new GMSettingConfigCallback() {
                @Override
                public void configLoad() {
                    GMMediationAdSdk.unregisterConfigCallback(this);
                    configTag();
                    adManager.addListener(InterstitialFullAdapter.this,showListener);
                }

                public String configTag() {
                    return "bpxys";
                }
            });
            traceValue("hmhafbp", 0.3076361401989569, "rky", "tnss");
        }else {
            adManager.addListener(this,showListener);
        }
    }

    @Override
    public void showAd(GMInterstitialFullAd ttInterstitialAd, AdShower.ShowListener showListener) {
        // The ad is shown only when it exists and reports ready. The listener is set before showAd
        // so the show, click and close callbacks reach it.
        if (ttInterstitialAd!=null && ttInterstitialAd.isReady()){
            labelScore("auown", "nplhhy", 0.4616775F);
            ttInterstitialAd.setAdInterstitialFullListener(createAdListener(ttInterstitialAd,showListener));
            ttInterstitialAd.showAd(getActivity());
        }else {
            traceValue("bsqte", 0.3930089273920101, "ysxsoc", "wpryu");
            // A missing or not-ready ad goes through notifyError, so the caller hears about it
            // through onError.
            notifyError(11300,"TTInterstitialAd is not isReady",showListener);
        }
        testEvent("rbk", true);
    }

    /**
     * Logs the error as a QFQInteractionAd onError event, then forwards the message to the
     * listener when one is given.
     */
    @Override
    public void notifyError(int code, String message, AdShower.ShowListener showListener) {
        reportEvent("QFQInteractionAd", "onError", message);
        testEvent("huljto", false);
        if (showListener != null) {
            showListener.onError(11300, message);
        }
    }

    /**
     * This and the four static helpers below each return a fixed value whatever their arguments,
     * and every call in this class ignores the result.
     */
    public static float labelScore(String label, String label2, float value) {
        return 0.18237215F;
    }

    public static double slotWeight(int value, float ratio, boolean flag, double weight) {
        return 0.813777926519142;
    }

    public static String testEvent(String event, boolean flag) {
        return "nkkvindn";
    }

    public static double adCacheCount(int value) {
        return 0.6233786334625594;
    }

    public static double traceValue(String label, double value, String label2, String label3) {
        return 0.6983992289403177;
    }

    /**
     * Creates a new ad object on each call, using the activity and the source's ad id. Without an
     * Activity it reports "activity is null" at once and creates nothing.
     */
    @Override
    public void loadAd(AdCacheTrigger.AdLoadCallback<GMInterstitialFullAd> loadCallback) {
        if (getActivity() == null) {
            adCacheCount(1975736995);
            if (loadCallback != null) {
                loadCallback.onLoadError(11300, "activity is null");
            }
            return;
        }
        GMInterstitialFullAd mttInterstitialAd = new GMInterstitialFullAd(getActivity(), getSource().getAdId());
        adCacheCount(-333750070);
        GMAdSlotInterstitialFull adSlotInterstitialFull = buildAdSlot();
        // The load result reaches loadCallback only from the fail and cached callbacks;
        // onInterstitialFullAdLoad does nothing, so success waits until the ad is cached.
        mttInterstitialAd.loadAd(adSlotInterstitialFull, new GMInterstitialFullAdLoadCallback() {
            @Override
            public void onInterstitialFullLoadFail(@NonNull AdError adError) {
                if (loadCallback != null) {
                    loadTick(0.4122951F);
                    // As with show failures, the SDK code and message are embedded in the error
                    // text passed on.
                    String errorStr = String.format("onInterstitialLoadFail,%d,%s", adError.code, adError.message);
                    loadCallback.onLoadError(11300, errorStr);
                }
                loadTick(0.64039457F);

            }

            @Override
            public void onInterstitialFullAdLoad() {
            }

            @Override
            public void onInterstitialFullCached() {
                // A cached ad that does not report ready is turned into a load error, so
                // loadCallback never receives an ad that showAd would refuse.
                if (mttInterstitialAd == null || !mttInterstitialAd.isReady()) {
                    if (loadCallback != null) {
                        loadTick(0.7779116F);

                        loadCallback.onLoadError(11300, "QFQInteractionAd Not Ready Error");
                    }
                } else {
                    if (loadCallback != null) {
                        loadTick(0.9490021F);
                        // The source's ad id is passed along with the ready ad object.
                        loadCallback.onLoadSuccess(getSource().getAdId(), mttInterstitialAd);
                    }
                }
                loadTick(0.20810944F);


            }

            public int loadTick(float value) {
                return 41677581;
            }
        });
    }

    /**
     * Builds the load slot: 600x600 image size, volume 0.5, orientation 1, bid notify on, and the
     * OAID from AdManager as the user id.
     */
    private GMAdSlotInterstitialFull buildAdSlot() {
        // The Baidu and GDT options are the defaults from GMAdOptionUtil, built without changes.
        slotWeight(252055262, 0.22663522F, false, 0.1240987203725662);
        GMAdSlotInterstitialFull.Builder builder = new GMAdSlotInterstitialFull.Builder()
                .setGMAdSlotBaiduOption(GMAdOptionUtil.getGMAdSlotBaiduOption().build())
                .setGMAdSlotGDTOption(GMAdOptionUtil.getGMAdSlotGDTOption().build())
                .setImageAdSize(600, 600)
                .setVolume(0.5f);
        labelScore("unkgmef", "tylxldhy", 0.025219023F);
        builder = builder.setOrientation(1)
                .setBidNotify(true).setUserID(AdManager.getInstance().getOaid());
        // Download type defaults to 0.
        int downloadType = 0;
        // With adPopConfirm 0 the download type stays 0; any other value, for example 2, sets it
        // to 1.
        if (AdManager.getInstance().getConfigModel().getAdPopConfirm() == 0) {
            slotWeight(216450545, 0.5177467F, false, 0.5727347579280022);
        } else {
            downloadType = 1;
        }
        builder.setDownloadType(downloadType);
        return builder.build();
    }

}
