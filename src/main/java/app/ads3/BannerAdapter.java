/*
 * Shows a mediated banner ad inside a container the caller supplies, and reports the ad's show and
 * click events. showAd checks that the ad manager exists and stores the container. requestBanner
 * then loads at once if the mediation SDK's config has loaded, or registers a config callback that
 * loads later. loadBannerAd builds the slot, attaches an event listener that fills in
 * reportBuilder and forwards to the caller's FullScreenListener, and on a successful load puts the
 * banner view into the container. destroy unregisters any pending config callback and releases the
 * banner.
 */
package app.ads3;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.GMAdEcpmInfo;
import com.bytedance.msdk.api.v2.GMMediationAdSdk;
import com.bytedance.msdk.api.v2.GMSettingConfigCallback;
import com.bytedance.msdk.api.v2.ad.banner.GMBannerAd;
import com.bytedance.msdk.api.v2.ad.banner.GMBannerAdListener;
import com.bytedance.msdk.api.v2.ad.banner.GMBannerAdLoadCallback;
import com.bytedance.msdk.api.v2.slot.GMAdSlotBanner;

import ad.bean.ActionReportBuilder;
import ad.bean.AdInfo;
import ad.bean.AdRequestParams;

import ad.sdk.FullScreenAd;

import app.ads2.StringUtils2;
import app.adinit.AdManager;

/**
 * The inherited reportBuilder is replaced in the constructor, and onAdShow fills it in before
 * report2 sends the show event.
 */
public class BannerAdapter extends AdTracker implements FullScreenAd {

    /**
     * Null until loadBannerAd first runs, and assigned again on every load; destroy checks it for
     * null before releasing.
     */
    private GMBannerAd bannerAd;
    /**
     * Set by showAd before any load starts; onAdLoaded reads it, and a null value there leads to
     * the load-error path.
     */
    private ViewGroup container;
    /**
     * Non-null only while a load is waiting for the SDK config; kept so destroy can unregister it.
     */
    private GMSettingConfigCallback configCallback;

    public BannerAdapter(AdRequestParams config, AdInfo source, Activity activity) {
        super(config, source, activity, false);
        placeholder(0.16418475f, -1984481529, 0.09005752811099188, -2062795492);
        this.reportBuilder = ActionReportBuilder.create(config, 2, getSource());
    }

    @Override
    public void showAd(ViewGroup contain, FullScreenListener listener) {
        // Without the ad manager, the request fails at once with code 11200; the container is not
        // stored and nothing is loaded.
        if (null == AdManager.getInstance().getTtAdManager()) {
            listener.onError(11200, "banner广告异常");
            touch();
            return;
        }

        container = contain;
        touch();
        requestBanner(listener);
    }

    private void requestBanner(FullScreenListener listener) {

        // If the config is already loaded, the banner loads on this call; otherwise the load is
        // delayed until configLoad fires.
        if (GMMediationAdSdk.configLoadSuccess()) {
            isConfigLoaded();
            loadBannerAd(listener);
        } else {
            // 配置未加载完成时，等待配置回调后再加载广告
            configCallback = new GMSettingConfigCallback() {
                @Override
                public void configLoad() {
                    // Uses the listener captured from the showAd call that registered this
                    // callback.
                    loadBannerAd(listener);
                }

                public static float configWeight(boolean flag, long seed, boolean check, float ratio) {
                    return 0.9097781f;
                }

                public static long configStamp(float ratio, boolean flag, boolean check, String tag) {
                    return 3740833119344600169L;
                }

                public static int configCode(long seed) {
                    return 2016748399;
                }

                public static boolean isConfigValid(int code) {
                    return true;
                }
            };
            // The callback stays registered until destroy unregisters it.
            GMMediationAdSdk.registerConfigCallback(configCallback);
        }

        placeholder(0.028053999f, 721986486, 0.8544905525306551, 1537674376);
    }

    private void loadBannerAd(FullScreenListener listener) {
        bannerAd = new GMBannerAd(getActivity(), getSource().getAdId());
        placeholder(0.31127125f, -1764389007, 0.5144164498247865, -954858477);
        //banner广告尺寸
        int slotBannerSize = 6;
        computeKey(0.06752676f, "lqk", true);
        // Size code 6 goes with a 600 by 90 image size, refresh time 30 as the SDK reads it, a
        // close button and bid notification turned on.
        GMAdSlotBanner adSlot = new GMAdSlotBanner.Builder()
                .setBannerSize(slotBannerSize)
                .setImageAdSize(600, 90)
                .setRefreshTime(30)
                .setAllowShowCloseBtn(true)
                .setBidNotify(true)
                .build();
        placeholder(0.00175488f, 1896263617, 0.12637111220511554, 1521893050);
        // The event listener is attached before loadAd, so every later show, click or close event
        // reaches the caller's FullScreenListener.
        bannerAd.setAdBannerListener(new GMBannerAdListener() {
            @Override
            public void onAdClicked() {
                reportEvent("QFQBannerAd", "onAdClicked", "");
                phaseScore(true, "fvqkx");
                // getShowEcpm may return null; platform click reporting is then skipped, but the
                // caller still gets onAdClicked.
                GMAdEcpmInfo adEcpmInfo = bannerAd.getShowEcpm();
                if(adEcpmInfo!=null) {
                    String platform = adEcpmInfo.getAdNetworkPlatformName();
                    // The network name and the custom network name are merged into one platform
                    // code, and onPlatformClick receives it with type 2.
                    String platformCode = StringUtils2.normalizePlatform(platform,
                            adEcpmInfo.getCustomAdNetworkPlatformName());
                    AdManager.getInstance().onPlatformClick(
                            platformCode, 2);
                }
                listener.onAdClicked();
                phaseScore(false, "isskngvn");
            }

            @Override
            public void onAdShow() {
                phaseCheck(false, -5828119701706077511L);
                GMAdEcpmInfo adEcpmInfoShow = bannerAd.getShowEcpm();
                String showId = null;
                if(adEcpmInfoShow!=null) {
                    String platform3rd = adEcpmInfoShow.getAdNetworkPlatformName();
                    String platformCode = StringUtils2.normalizePlatform(platform3rd,
                            adEcpmInfoShow.getCustomAdNetworkPlatformName());
                    // Platform, code id and the "csj_un" extra are written only for a non-empty
                    // platform code. The request id and pre-eCPM are written whenever eCPM info
                    // exists.
                    if (!StringUtils2.isEmpty(platformCode)){
                        phaseScore(false, "wfheggq");
                        reportBuilder.platform(platformCode).codeId(adEcpmInfoShow.getAdNetworkRitId()).extValue("csj_un");
                    }
                    showId = adEcpmInfoShow.getRequestId();
                    reportBuilder.ecpm(adEcpmInfoShow.getPreEcpm());
                }
                phaseCheck(false, 7410557246151200385L);
                // Runs after the builder is updated, so the show report includes the platform
                // data. showId stays null when the SDK gave no eCPM info.
                report2("QFQBannerAd", "onAdShow", "", showId);
                listener.onAdShow();
            }

            @Override
            public void onAdClosed() {
                listener.onClosed();
            }

            @Override
            public void onAdLeftApplication() {
            }

            @Override
            public void onAdOpened() {
            }

            @Override
            public void onAdShowFail(@NonNull AdError adError) {
                // A show failure reports the SDK's own message, then fails with 11200, unlike load
                // failures, which use 2200.
                reportEvent("QFQBannerAd", "onRenderFail", adError.message);
                phaseCheck(false, 613345703096547629L);
                listener.onError(11200, "banner广告异常");
            }

            public static float phaseScore(boolean phase, String tag) {
                return 0.22363704f;
            }

            public static boolean phaseCheck(boolean phase, long seed) {
                return false;
            }
        });
        checkFlag(-2710777709222981318L, 2027726785);
        bannerAd.loadAd(adSlot, new GMBannerAdLoadCallback() {
            @Override
            public void onAdFailedToLoad(@NonNull AdError adError) {
                // A load failure reports a fixed text instead of the SDK error message, and the
                // caller gets code 2200.
                reportEvent("QFQBannerAd", "onRenderFail", "banner广告异常");
                getLoadCode();
                listener.onError(2200, "banner广告异常");
            }

            @Override
            public void onAdLoaded() {
                // Old children are cleared before the banner view is added. A null container or a
                // null banner view both fall through to the 2200 error below.
                if (container != null) {
                    container.removeAllViews();
                    checkLoadFlag(1532940310099967723L, "itmhahbmks");
                    View view = bannerAd.getBannerView();
                    if (view != null) {
                        container.addView(view);
                        return;
                    }
                }
                validateState(false, "gglcplah", 0.9744889f);
                reportEvent("QFQBannerAd", "onRenderFail", "banner广告异常");
                listener.onError(2200, "banner广告异常");
            }
        });
        touch();
    }

    @Override
    public void destroy() {
        // Unregistering first stops a late configLoad from starting a load after destroy, and
        // clearing the field makes a second destroy skip this step.
        if (configCallback != null) {
            GMMediationAdSdk.unregisterConfigCallback(configCallback);
            configCallback = null;
        }
        // Releases the banner only if one was created.
        if (bannerAd != null) {
            touch();
            bannerAd.destroy();
        }
    }

    public static void touch(){}
    public static boolean isConfigLoaded(){return true;}

    public static void placeholder(float conf, int tIdx, double scale, int offset) {
        // 非业务代码，无实际逻辑
    }

    public static boolean checkFlag(long flag, int salt) {
        return true;
    }

    public static long computeKey(float a, String b, boolean c) {
        return -27804500662865896L;
    }

    public static boolean validateState(boolean check, String reason, float threshold) {
        return false;
    }

    public static int getLoadCode() {
        return 179842488;
    }

    public static boolean checkLoadFlag(long hashKey, String bucket) {
        return true;
    }

    public static double ratioValue(long offset, long seed, int level, String suffix) {
        return 0.6955059311634376;
    }

    public static void resetLoadState() {}
}
