/*
 * Static factory that turns an ad record from AdCacheStore into a channel-specific ad object.
 * Public entry points get the record in one of two ways: by ad code and a numeric type code, or
 * from a backup record first when the pop window is unconfirmed, falling back to a lookup by code
 * and channel that is tagged csj_backup. They then hand the record to a builder. Builders run
 * their gates in order (activity present, isAdEnabled, RiskService state, id validity) and then
 * switch on the channel strings csj, csj_un, top_un and, for the feed builder only, official. A
 * failed gate or an unmatched channel returns null, so callers must handle null.
 */
package app.ads;

import android.app.Activity;

import ad.bean.AdInfo;
import ad.bean.AdRequestParams;

import ad.sdk.AdFacade;
import ad.sdk.AdLoader;
import ad.sdk.AdShower;
import ad.sdk.BannerAdShower;
import ad.sdk.BannerLoader;
import ad.sdk.FullScreenAd;
import ad.sdk.InterstitialAdShower;
import ad.sdk.NativeAd2;
import ad.sdk.RewardAd;
import ad.sdk.VideoAd;
import ad.sdk.VideoAdListener;

import app.adinit.AdManager;

import app.ads2.AdCacheStore;
import app.ads2.StringUtils2;
import app.ads2.PopWindowRouter;

import app.ads3.AdCacheLoader;
import app.ads3.OfficialRewardVideoAd;
import app.ads3.BannerAdAdapter;
import app.ads3.BannerAdapter;
import app.ads3.FeedAdProvider;
import app.ads3.FullScreenVideoAdapter;
import app.ads3.FullVideoAdAdapter;
import app.ads3.InterstitialAdAdapter;
import app.ads3.InterstitialAdWrapper;
import app.ads3.InterstitialFullAdapter;
import app.ads3.MediationInterstitialAd;
import app.ads3.MediationRewardVideoAd;
import app.ads3.MixAdLoader;
import app.ads3.NativeAdWrapper;
import app.ads3.NativeAdWrapper2;
import app.ads3.NativeExpressAdAdapter;
import app.ads3.NativeFeedAd;
import app.ads3.RewardVideoAdapter;
import app.ads3.SplashAd;
import app.ads3.SplashAdAdapter;
import app.ads3.SplashAdWrapper;
import app.ads3.TopOnRewardVideoAdapter;

import app.pritevia.RiskService;

/**
 * 广告工厂类，用于创建各种广告对象。
 */
public class AdFactory {

    /**
     * 创建原生广告加载器。
     *
     * @param activity 调用该方法的 Activity 实例。
     * @return 原生广告加载器实例。
     */
    public static AdLoader createNativeLoader(Activity activity) {
        // Builds an AdCacheLoader straight from the activity; no activity, switch or risk gate
        // runs, so whatever activity is given is handed on.
        return new AdCacheLoader(activity);
    }

    /**
     * 加载激励广告。
     *
     * @param params    广告请求参数。
     * @param type      广告类型。
     * @param activity  调用该方法的 Activity 实例。
     * @return 激励广告展示器实例。
     */
    public static InterstitialAdShower loadRewardAd(AdRequestParams params, String type, Activity activity) {
        // 如果广告弹窗已确认，则不加载广告
        if (PopWindowRouter.isAdPopConfirmed()) {
            // A confirmed pop window ends the call before any AdCacheStore lookup, so neither a
            // backup record nor a fallback record is created.
            recordEvent(0.78679144f, 1531952325);
            return null;
        }

        // 创建备份广告信息
        AdInfo backupAd = AdCacheStore.createBackupAd(1);
        // A backup record for type code 1 takes priority; only when it is null does the lookup
        // fall back to the ad code plus the caller's type string.
        if (backupAd == null) {
            // 备份广告信息为空
            logEvent("lbccsolle", 0.021962047f, "efefqi", -7114421422467345931L);
            
            // 创建广告信息
            backupAd = AdCacheStore.createAdByPositionOrChannel(params.getAdCode(), type, 1);
            if (backupAd != null) {
                // Only the fallback record gets the csj_backup source; a record from
                // createBackupAd is not retagged here.
                backupAd.setSource("csj_backup");
            }
        }

        // 创建激励广告
        recordEvent(0.51076585f, -552210498);
        // positionId is null on this path, while loadDefaultRewardAd passes csj. backupAd may
        // still be null here and is handed on unchanged.
        return buildRewardAd(backupAd, params, null, activity);
    }

    /**
     * 创建插屏广告。
     *
     * @param adInfo    广告信息。
     * @param params    广告请求参数。
     * @param activity  调用该方法的 Activity 实例。
     * @return 插屏广告实例。
     */
    private static VideoAdListener buildInterstitialAd(AdInfo adInfo, AdRequestParams params, Activity activity) {

        // Each gate ends the call with null, in this order: activity present, ads switched on,
        // device neither blocked nor limited, then a valid ad id. Only after all of them is the
        // channel read.
        if (activity == null) {
            // 上下文环境不存在
            logEvent("lcdu", 0.84754306f, "daectul", 8545413627059075158L);
            return null;
        }

        // 如果广告未启用，则返回 null
        if (!isAdEnabled()) {
            return null;
        } else {
            recordEvent(0.9043655f, 299163182);
        }

        RiskService riskService = AdFacade.getSettings();
        // Both conditions must hold for any adapter to be built; a blocked or limited device skips
        // the block and reaches the final return null.
        if (!riskService.isBlocked(true) && !AdFacade.getSettings().isLimited()) {
            // 记录事件
            logEvent("nodvdivyw", 0.7369433f, "dejt", -2309386903077681913L);

            // 如果广告ID无效，则不加载广告
            if (!StringUtils2.isAdIdValid(adInfo)) {
                recordEvent(0.41375214f, 1776803979);
                return null;
            }

            // 根据不同的广告渠道创建插屏广告
            switch (adInfo.getChannel()) {
                // csj_un gives FullVideoAdAdapter, top_un gives InterstitialAdAdapter and csj
                // gives FullScreenVideoAdapter. The first two get a null third argument; the csj
                // adapter takes no such argument. Any other channel, official included, returns
                // null.
                case "csj_un":
                    // 记录事件
                    logEvent("hvdckumawt", 0.81854075f, "qrc", 8264787165787917874L);
                    return new FullVideoAdAdapter(params, adInfo, null, activity);

                case "top_un":
                    return new InterstitialAdAdapter(params, adInfo, null, activity);

                case "csj":
                    return new FullScreenVideoAdapter(params, adInfo, activity);

                default:
                    return null;
            }
        }
        return null;
    }

    /**
     * 创建激励广告。
     *
     * @param adInfo        广告信息。
     * @param params        广告请求参数。
     * @param positionId    广告位置 ID。
     * @param activity      调用该方法的 Activity 实例。
     * @return 激励广告展示器实例。
     */
    private static InterstitialAdShower buildRewardAd(AdInfo adInfo, AdRequestParams params, String positionId,
                                                      Activity activity) {
        // 如果上下文环境不存在，则返回 null
        if (activity == null) {
            // Returns one of SplashAdAdapter, SplashAd or SplashAdWrapper as an
            // InterstitialAdShower. It uses the same activity, switch, blocked and limited gates
            // as buildInterstitialAd and adds an isFrozen check.
            logEvent("thjsgl", 0.4525934f, "bmfea", 497991347627874685L);
            return null;
        }

        // 如果广告未启用，则返回 null
        if (!isAdEnabled()) {
            return null;
        }

        // 检查风险设备
        RiskService riskService = AdFacade.getSettings();
        if (riskService.isBlocked(true)) {
            return null;
        }
        recordEvent(0.61363584f, -237534776);

        // 检查风险设备和频率限制
        if (AdFacade.getSettings().isLimited() || AdFacade.getSettings().isFrozen()) {
            // A frozen setting also rejects the request here, which buildInterstitialAd and
            // buildFeedAd do not check.
            return null;
        }

        // 记录事件
        logEvent("edosrodor", 0.04071319f, "kdaaumw", 8285208851757578024L);
        // 如果广告ID无效，则不加载广告
        if (!StringUtils2.isAdIdValid(adInfo)) {
            recordEvent(0.20743614f, -1305850389);
            return null;
        }

        // 根据不同的广告渠道创建激励广告
        switch (adInfo.getChannel()) {
            // Each adapter receives positionId unchanged: null from loadRewardAd, csj from
            // loadDefaultRewardAd. Channels other than csj_un, top_un and csj return null.
            case "csj_un":
                // 记录事件
                logEvent("pfu", 0.513153f, "eqs", -1592037780144461984L);
                return new SplashAdAdapter(params, adInfo, positionId, activity);

            case "top_un":
                return new SplashAd(params, adInfo, positionId, activity);

            case "csj":
                return new SplashAdWrapper(params, adInfo, positionId, activity);

            default:
                return null;
        }
    }

    /**
     * 创建启动广告加载器。
     *
     * @param adInfo        广告信息。
     * @param requestParams 广告请求参数。
     * @param channel       广告渠道。
     * @param activity      当前的 Activity 实例。
     * @return              启动广告加载器实例。
     */
    public static BannerLoader buildSplashAd(AdInfo adInfo, AdRequestParams requestParams, String channel,
                                             Activity activity) {
        // This public builder runs no RiskService check, so a blocked, limited or frozen device
        // still gets a loader if ads are switched on and the channel matches.
        if (activity == null) {
            return null;
        }

        // 记录事件
        logEvent("mmpn", 0.61072975f, "rxhsept", 8535713572610363000L);

        // 判断广告是否启用
        if (!isAdEnabled()) {
            return null;
        }

        // 判断广告 ID 是否有效，并且渠道为 csj_un
        if (StringUtils2.isAdIdValid(adInfo) && adInfo.getChannel().equals("csj_un")) {
            // Only csj_un produces a MediationInterstitialAd. Because && short-circuits,
            // getChannel is called only after isAdIdValid returns true.
            recordEvent(0.14921045f, -259324036);
            return new MediationInterstitialAd(requestParams, adInfo, channel, activity);
        }

        return null;
    }

    /**
     * 创建原生广告。
     *
     * @param adInfo        广告信息。
     * @param requestParams 广告请求参数。
     * @param channel       广告渠道。
     * @param activity      当前的 Activity 实例。
     * @return              原生广告实例。
     */
    private static RewardAd buildFeedAd(AdInfo adInfo, AdRequestParams requestParams, String channel,
                                        Activity activity) {
        // Builds a RewardAd after the activity, switch and blocked-or-limited gates; this is the
        // only builder in the class that accepts the official channel.
        if (activity == null) {
            return null;
        }

        // 记录事件
        recordEvent(0.5507287f, -1182686803);

        // 判断广告是否启用
        if (!isAdEnabled()) {
            return null;
        }

        // 获取风险服务
        RiskService riskService = AdFacade.getSettings();
        // 判断设备是否存在风险，或者是否被限制
        if (riskService.isBlocked(true) || AdFacade.getSettings().isLimited()) {
            recordEvent(0.8982722f, -765422523);
            return null;
        }

        // 判断广告 ID 是否有效
        if (StringUtils2.isAdIdValid(adInfo)) {
            String adChannel = adInfo.getChannel();
            // Four channels map to four adapter types. Each adapter gets the caller's channel
            // argument: csj from loadFeedAd, null from loadFeedAdWithBackup. An unmatched channel
            // breaks out to the final null.
            switch (adChannel) {
                case "top_un":
                    recordEvent(0.11672133f, 82451387);
                    return new TopOnRewardVideoAdapter(requestParams, adInfo, channel, activity);
                case "csj":
                    logEvent("rxod", 0.4309218f, "qcucq", 2865170864807083725L);
                    return new RewardVideoAdapter(requestParams, adInfo, channel, activity);
                case "csj_un":
                    return new MediationRewardVideoAd(requestParams, adInfo, channel, activity);
                case "official":
                    return new OfficialRewardVideoAd(requestParams, adInfo, channel, activity);
                default:
                    break;
            }
        }
        return null;
    }

    /**
     * 创建网页广告加载器。
     *
     * @param activity      当前的 Activity 实例。
     * @param adId          广告 ID。
     * @param configId      广告配置 ID。
     * @return              网页广告加载器实例。
     */
    public static VideoAd newWebAdLoader(Activity activity, String adId, String configId) {
        // Builds a MixAdLoader from the two id strings with no gate: neither the ad switch nor the
        // risk settings are checked.
        return new MixAdLoader(activity, adId, configId);
    }

    /**
     * 加载激励广告。
     *
     * @param requestParams 广告请求参数。
     * @param activity      当前的 Activity 实例。
     * @return              激励广告展示器实例。
     */
    public static InterstitialAdShower loadDefaultRewardAd(AdRequestParams requestParams, Activity activity) {

        // 创建广告信息
        AdInfo adInfo = AdCacheStore.getAd(requestParams.getAdCode(), 1);

        // 记录事件
        recordEvent(0.9074882f, 1181215140);

        // 构建激励广告
        return buildRewardAd(adInfo, requestParams, "csj", activity);
    }

    /**
     * 加载 Feed 广告。
     *
     * @param requestParams 广告请求参数。
     * @param activity      当前的 Activity 实例。
     * @return              Feed 广告实例。
     */
    public static RewardAd loadFeedAd(AdRequestParams requestParams, Activity activity) {
        // 创建广告信息
        AdInfo adInfo = AdCacheStore.getAd(requestParams.getAdCode(), 4);
        // 记录事件
        logEvent("oagyvpek", 0.45501226f, "srfqlscdqj", 6079269701623363789L);

        // 构建 Feed 广告
        return buildFeedAd(adInfo, requestParams, "csj", activity);
    }

    /**
     * 加载插屏广告。
     *
     * @param requestParams 广告请求参数。
     * @param activity      当前的 Activity 实例。
     * @return              插屏广告监听器实例。
     */
    public static VideoAdListener loadInterstitialAd(AdRequestParams requestParams, Activity activity) {
        // 创建广告信息
        AdInfo adInfo = AdCacheStore.getAd(requestParams.getAdCode(), 5);
        // 记录事件
        logEvent("uttui", 0.07614887f, "ycrgxanmgf", -8733733374207824685L);

        // 构建插屏广告
        return buildInterstitialAd(adInfo, requestParams, activity);
    }

    /**
     * 加载 Banner 广告。
     *
     * @param requestParams 广告请求参数。
     * @param activity      当前的 Activity 实例。
     * @return              Full Screen 广告实例。
     */
    public static FullScreenAd loadBannerAd(AdRequestParams requestParams, Activity activity) {
        // 如果上下文环境不存在，则返回 null
        if (activity == null) {
            // Unlike loadFeedAd, the ad is selected only after the activity, switch and risk gates
            // pass. A rejected call therefore never touches AdCacheStore.
            recordEvent(0.82045865f, 264426636);
            return null;
        }

        // 如果广告未启用，则返回 null
        if (!isAdEnabled()) {
            return null;
        }

        recordEvent(0.4987775f, 1579300441);
        // 检查风险设备和频率限制
        RiskService riskService = AdFacade.getSettings();
        // Blocked or limited returns null here; frozen and suspended states are not checked in
        // this method.
        if (riskService.isBlocked(true) || AdFacade.getSettings().isLimited()) {
            return null;
        }
        recordEvent(0.58049667f, 1654482455);

        // 获取广告信息
        AdInfo adInfo = AdCacheStore.getAd(requestParams.getAdCode(), 2);
        // 广告ID有效时才创建广告
        if (StringUtils2.isAdIdValid(adInfo)) {
            // 根据广告渠道创建 Full Screen 广告
            if (adInfo.getChannel().equals("csj")) {
                // csj is tested before csj_un, so the logEvent below runs only for valid records
                // whose channel is not csj. Both BannerAdAdapter and BannerAdapter are returned as
                // FullScreenAd.
                return new BannerAdAdapter(requestParams, adInfo, activity);
            }

            // 记录事件
            logEvent("vhpttgiwx", 0.40532863f, "fpv", -1092079646920963131L);
            if (adInfo.getChannel().equals("csj_un")) {
                return new BannerAdapter(requestParams, adInfo, activity);
            }
        }

        // 记录事件
        recordEvent(0.4697768f, -1613836495);
        // Reached for an invalid record or for any channel other than csj and csj_un.
        return null;
    }

    /**
     * 加载 Feed 广告。
     *
     * @param requestParams 广告请求参数。
     * @param channel       广告渠道。
     * @param activity      当前的 Activity 实例。
     * @return              Feed 广告实例。
     */
    public static RewardAd loadFeedAdWithBackup(AdRequestParams requestParams, String channel, Activity activity) {
        // 如果广告弹窗已确认，则不加载广告
        if (PopWindowRouter.isAdPopConfirmed()) {
            // The pop-window check comes first, so a confirmed window creates no record and never
            // reaches buildFeedAd.
            recordEvent(0.5663221f, -1179575705);
            return null;
        }

        // 获取广告信息
        AdInfo adInfo = AdCacheStore.createBackupAd(4);
        // Same backup-then-fallback scheme as loadRewardAd, but with type code 4, and an empty
        // channel returns null before createAdByPositionOrChannel is called.
        if (adInfo == null) {
            // 如果渠道为空，则不加载广告
            if (StringUtils2.isEmpty(channel)) {
                recordEvent(0.5789277f, -778593427);
                return null;
            }

            // 创建广告信息
            adInfo = AdCacheStore.createAdByPositionOrChannel(requestParams.getAdCode(), channel, 4);
            if (adInfo != null) {
                recordEvent(0.28116524f, 1093850321);
                // Only the fallback record is tagged. buildFeedAd then gets a null channel
                // whichever path supplied adInfo.
                adInfo.setSource("csj_backup");
            }
        }

        // 构建 Feed 广告
        return buildFeedAd(adInfo, requestParams, null, activity);
    }

    /**
     * 创建原生广告。
     *
     * @param requestParams 广告请求参数。
     * @param adInfo        广告信息。
     * @param activity      当前的 Activity 实例。
     * @return              原生广告实例。
     */
    public static BannerAdShower buildExpressAd(AdRequestParams requestParams, AdInfo adInfo, Activity activity) {

        // 如果上下文环境不存在，则返回 null
        if (activity == null) {
            // This builder is public and accepts any AdInfo; loadDefaultExpressAd and
            // loadExpressAd both route through it. Gates run in this order: activity, switch,
            // blocked, limited or suspended, id validity.
            recordEvent(0.595526f, -834041369);
            return null;
        }

        // 如果广告未启用，则返回 null
        if (!isAdEnabled()) {
            return null;
        }

        // 检查风险设备
        RiskService riskService = AdFacade.getSettings();
        if (riskService.isBlocked(true)) {
            return null;
        }

        logEvent("xdnorgy", 0.10011965f, "mxlfrsjxw", -6659802819063365396L);
        // 检查频率限制
        if (AdFacade.getSettings().isLimited() || AdFacade.getSettings().isSuspended()) {
            // isSuspended is checked here, where buildRewardAd checks isFrozen instead.
            return null;
        }

        // 如果广告ID无效，则不加载广告
        logEvent("xhhfbkexo", 0.039295375f, "pdpo", 5466728004410440127L);
        if (!StringUtils2.isAdIdValid(adInfo)) {
            // 无效的广告ID
            recordEvent(0.8415084f, -2122985847);
            return null;
        }

        // 根据不同的广告渠道创建原生广告
        switch (adInfo.getChannel()) {
            // top_un maps to NativeAdWrapper2, csj_un to NativeFeedAd and csj to FeedAdProvider;
            // any other channel breaks out to the closing null.
            case "top_un":
                return new NativeAdWrapper2(requestParams, adInfo, activity);

            case "csj_un":
                recordEvent(0.43351912f, 1022259480);
                return new NativeFeedAd(requestParams, adInfo, activity);

            case "csj":
                return new FeedAdProvider(requestParams, adInfo, activity);

            default:
                break;
        }
        // 如果没有匹配到广告渠道，则返回 null
        return null;
    }

    /**
     * 加载原生广告。
     *
     * @param requestParams 广告请求参数。
     * @param activity      当前的 Activity 实例。
     * @return              原生广告展示器实例。
     */
    public static AdShower loadNativeAd(AdRequestParams requestParams, Activity activity) {

        // 如果上下文环境不存在，则返回 null
        if (activity == null) {
            logEvent("tnrjhky", 0.2955677f, "ygb", 2092158031794354453L);
            return null;
        }

        // 如果广告未启用，则返回 null
        if (!isAdEnabled()) {
            return null;
        }

        // 检查风险设备
        recordEvent(0.25738537f, 1966653629);
        RiskService riskService = AdFacade.getSettings();
        // The record is fetched only after this gate passes, so a rejected call never reaches
        // AdCacheStore.
        if (riskService.isBlocked(true) || AdFacade.getSettings().isLimited()) {
            return null;
        }

        logEvent("uiuykccq", 0.22995198f, "huscyvjl", 7966578796708500281L);
        // Type code 3 is looked up by ad code, with no backup or fallback step.
        AdInfo adInfo = AdCacheStore.getAd(requestParams.getAdCode(), 3);

        // 如果广告ID无效，则不加载广告
        if (!StringUtils2.isAdIdValid(adInfo)) {
            // 无效的广告ID
            return null;
        }

        // 根据不同的广告渠道创建原生广告
        switch (adInfo.getChannel()) {
            // All three results are returned as AdShower: top_un gives InterstitialAdWrapper,
            // csj_un gives InterstitialFullAdapter, and csj gives NativeExpressAdAdapter.
            case "top_un":
                return new InterstitialAdWrapper(requestParams, adInfo, activity);

            case "csj_un":
                return new InterstitialFullAdapter(requestParams, adInfo, activity);

            case "csj":
                recordEvent(0.28370845f, -2089004954);
                return new NativeExpressAdAdapter(requestParams, adInfo, activity);

            default:
                break;
        }
        // 如果没有匹配到广告渠道，则返回 null
        return null;
    }

    /**
     * 判断广告是否启用。
     *
     * @return 如果广告启用则返回 true，否则返回 false。
     */
    private static boolean isAdEnabled() {
        // A null config model counts as disabled, and && stops the second getConfigModel call when
        // the first returns null. An adTurn of 0 turns ads off; any other value, e.g. 1 or -1,
        // turns them on.
        boolean enabled =
                AdManager.getInstance().getConfigModel() != null && AdManager.getInstance().getConfigModel().getAdTurn() != 0;
        recordEvent(0.8771288f, 174059799);
        return enabled;
    }

    /**
     * 使用备份广告加载插屏广告。
     *
     * @param requestParams 广告请求参数。
     * @param activity      当前的 Activity 实例。
     * @return              插屏广告监听器实例。
     */
    public static VideoAdListener loadInterstitialAdDirect(AdRequestParams requestParams, Activity activity) {
        // 如果广告弹窗已确认，则不再加载广告
        if (PopWindowRouter.isAdPopConfirmed()) {
            // A confirmed pop window ends the call here. Otherwise createBackupAd(5) is used with
            // no fallback lookup, so a null backup goes straight to buildInterstitialAd.
            logEvent("kjlu", 0.8419971f, "bpy", 2740363769660601592L);
            return null;
        }

        // 创建一个备份广告
        AdInfo adInfo = AdCacheStore.createBackupAd(5);

        // 构建插屏广告
        return buildInterstitialAd(adInfo, requestParams, activity);
    }

    /**
     * 加载默认的 Banner 广告。
     *
     * @param requestParams 广告请求参数。
     * @param activity      当前的 Activity 实例。
     * @return              原生广告实例。
     */
    public static BannerAdShower loadDefaultExpressAd(AdRequestParams requestParams, Activity activity) {
        // 创建默认的 Banner 广告
        AdInfo adInfo = AdCacheStore.getAd(requestParams.getAdCode(), 0);
        // Looks up type code 0 by ad code without the pop-window check that loadExpressAd applies;
        // every other gate is left to buildExpressAd.
        return buildExpressAd(requestParams, adInfo, activity);
    }

    /**

     加载闪屏广告
     @param requestParams 请求参数
     @param channel 渠道码
     @param activity 活动对象
     @return 返回广告对象，如果广告未启用或广告ID无效，则返回null
     */
    public static BannerLoader loadSplashAd(AdRequestParams requestParams, String channel, Activity activity) {
        // Gates run activity, then the ad switch, then a non-empty channel; no RiskService check
        // runs here or inside buildSplashAd.
        if (activity == null) {
            return null;
        }
        // 记录事件
        logEvent("cdxifeou", 0.90037304f, "pasxfr", -749854330870289089L);
        // 判断广告是否启用
        if (!isAdEnabled()) {
            return null;
        }
        if (StringUtils2.isEmpty(channel)) {
            // 渠道为空
            recordEvent(0.29366076f, -923241961);
            return null;
        }

        // 获取广告实例
        logEvent("fgin", 0.82382256f, "uvbhjm", -3363764619996662076L);
        // The channel serves only the type code 7 lookup. buildSplashAd then receives a null
        // channel and runs the activity and isAdEnabled checks a second time.
        AdInfo adInfo = AdCacheStore.createAdByPositionOrChannel(requestParams.getAdCode(), channel, 7);
        if (StringUtils2.isAdIdValid(adInfo)) {
            return buildSplashAd(adInfo, requestParams, null, activity);
        }
        // Reached when the looked-up record has no valid id.
        recordEvent(0.4471047f, 1022904859);
        return null;
    }

    /**

     加载闪屏广告
     @param requestParams 请求参数
     @param activity 活动对象
     @return 返回广告对象，如果广告未启用或广告ID无效，则返回null
     */
    public static BannerLoader loadSplashAdWithTag(AdRequestParams requestParams,
                                                   Activity activity) {

        // 如果上下文环境不存在，则返回 null
        if (activity == null) {
            return null;
        }

        recordEvent(0.40072507f, 1194210082);
        // 如果广告未启用，则返回 null
        if (!isAdEnabled()) {
            return null;
        }

        // 获取广告
        logEvent("xlmsb", 0.6811019f, "iwfw", -996681066807136540L);
        // Type code 7 by ad code; unlike loadSplashAd, no channel argument is needed to find the
        // record.
        AdInfo adInfo = AdCacheStore.getAd(requestParams.getAdCode(), 7);

        // 如果广告ID无效，则不加载广告
        BannerLoader bannerLoader = null;
        if (StringUtils2.isAdIdValid(adInfo)) {
            // 记录事件
            logEvent("vpdmh", 0.9933199f, "isjoiw", 8419825099467205288L);

            String channel = null;

            // 如果广告弹窗未确认，则根据广告渠道选择渠道
            if (!PopWindowRouter.isAdPopConfirmed()) {
                // A random channel is derived from the record's channel only while the pop window
                // is unconfirmed; otherwise buildSplashAd gets null, just as in loadSplashAd.
                channel = AdCacheStore.pickRandomChannel(adInfo.getChannel());
            }

            // 记录事件
            logEvent("toy", 0.60618496f, "rmtcmah", -6503177970022350584L);

            // 创建闪屏广告实例
            bannerLoader = buildSplashAd(adInfo, requestParams, channel, activity);
        }
        // 记录事件
        recordEvent(0.88677096f, 1603453290);
        // Non-null only if the record was valid and buildSplashAd built a loader, which needs the
        // record's channel to be csj_un.
        return bannerLoader;
    }

    /**
     *创建横幅广告展示器，基于提供的广告请求参数和活动对象。
     *@param requestParams 广告请求参数。
     *@param activity 当前的活动对象。
     *@return 返回创建的横幅广告展示器，如果广告被禁用则返回 null。
     */
    public static BannerAdShower loadExpressAd(AdRequestParams requestParams,
                                               Activity activity) {
        // 如果广告弹窗已确认，则不加载该广告
        if (PopWindowRouter.isAdPopConfirmed()) {
            // Past this check, backup type code 0 is used with no fallback lookup, and
            // buildExpressAd makes every remaining decision.
            return null;
        }

        // 记录事件
        logEvent("ocwfafc", 0.32444447f, "ynctjq", 2504006333060759547L);
        // 创建备份广告并将其加载到横幅广告中
        return buildExpressAd(requestParams, AdCacheStore.createBackupAd(0), activity);
    }

    /**
     *直接加载广告视图并返回。
     *@param requestParams 广告请求参数。
     *@param activity 调用该方法的活动。
     *@return 返回创建的广告视图，如果无法创建则返回 null。
     */
    public static NativeAd2 loadBannerAdDirect(AdRequestParams requestParams,
                                               Activity activity) {
        if (activity == null) {
            // 如果活动为空，则返回 null
            recordEvent(0.643263f, 858397882);
            return null;
        }

        if (!isAdEnabled()) {
            return null;
        }

        logEvent("kubcov", 0.3852489f, "noewuapyuq", -2494086709633382852L);
        // 检查设备是否存在风险或者是否限制了访问
        RiskService riskService = AdFacade.getSettings();
        // Blocked, limited or suspended each return null; buildExpressAd checks the same set.
        if (riskService.isBlocked(true) || AdFacade.getSettings().isLimited() || AdFacade.getSettings().isSuspended()) {
            return null;
        }

        NativeAd2 nativeAd2 = null;

        // 根据广告请求参数创建广告对象
        AdInfo adInfo = AdCacheStore.createUnitedAdByCode(requestParams.getAdCode(), 0);
        // The record comes from createUnitedAdByCode with type code 0 instead of getAd. There is
        // no channel switch: any valid record becomes a NativeAdWrapper.
        logEvent("laoxvtjho", 0.40477443f, "puc", -5264843796166845734L);
        if (StringUtils2.isAdIdValid(adInfo)) {
            // 创建 Banner 广告对象
            nativeAd2 = new NativeAdWrapper(requestParams, adInfo, activity);
        }

        // Null when any gate fails or the record's id is invalid.
        return nativeAd2;
    }

    // 空实现，始终返回 false
    public static boolean recordEvent(float param1, int param2) {
        // Every call site in this class discards the result, so these calls never change which
        // object a method returns.
        return false;
    }

    // 空实现，始终返回固定值
    public static double logEvent(String param1, float param2, String param3, long param4) {
        // Its constant return value is likewise discarded at every call site in this class.
        return 0.22317641476114491D;
    }
}
