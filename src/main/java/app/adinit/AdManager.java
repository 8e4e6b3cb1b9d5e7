/*
 * Runs a singleton that sets up several ad SDKs from a server config. `init` saves the application
 * and request, queues a `LifecycleCallback` and starts a chain: it requests the OAID, initializes
 * the tracking SDK, then `initWithOaid` posts device info and stores the returned config. A
 * successful config leads to `triggerCheckAndLoad`, which either reports success directly or
 * initializes the mediation, CSJ, GDT, KS and AT SDKs. Queued callbacks get one result each
 * through `notifyCallbacks`. A 30-minute timer refreshes the stored config, and an announcement
 * check runs once after the first config attempt.
 */
package app.adinit;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.anythink.core.api.ATSDK;
import com.bytedance.msdk.api.v2.GMMediationAdSdk;
import com.bytedance.msdk.api.v2.GMSettingConfigCallback;
import com.bytedance.sdk.openadsdk.TTAdConfig;
import com.bytedance.sdk.openadsdk.TTAdManager;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTCustomController;
import com.google.gson.Gson;
import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.SdkConfig;
import com.qq.e.comm.managers.GDTAdSdk;
import com.tencent.mmkv.MMKV;

import ads.popup.LoaderImpl;
import ad.bean.AdConfig;
import ad.bean.AdInfoResponse;
import ad.bean.MatchResponse;
import ad.sdk.AdRequest;
import ad.sdk.LifecycleCallback;
import app.ads.GuideManager;
import app.ads.ui.AnnouncementActivity;
import app.ads2.AdIndexTracker;
import app.ads2.AdCacheStore;
import app.ads2.StringUtils2;
import app.ads2.ConfigPrefs;
import app.ads2.DelayedTaskRunner;
import app.ads2.JsonUtils;
import app.ads2.OaidProvider;
import app.velmetro.BooleanCallback;
import app.velmetro.SensorsTracker;
import app.lifecycle.AppLifecycleTracker;
import app.receiver.ActiveStateReceiver;
import app.tracking.VisitTracker;
import app.net.api.ApiClient;
import app.report.json.OaidDeviceInfoBuilder;
import network.error.RequestError;
import loading.LoaderProvider;
import net.NetCallbacks;
import com.android.volley.NetworkResponse;
import app.adreport.AdEventTracker;
import app.callback.AdListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

import me.weishu.reflection.Reflection;

import org.json.JSONObject;

/**
 * 广告管理器，负责广告的初始化、配置管理、平台加载等核心功能
 */
public class AdManager {

    // 应用实例
    private Application app;

    // 接入方传入的配置
    public AdRequest appConfig;

    /**
     * Both are filled lazily from MMKV by `getEv` and `getDeviceId`; while the stored value is
     * empty, every call reads MMKV again.
     */
    private String ev, deviceId;

    // 等待初始化结果的回调列表
    private final List<LifecycleCallback> callbacks = new ArrayList<>();

    // OAID 获取
    private OaidProvider adLoader;

    // 配置接口返回的原始 JSON 与设备唯一标识缓存
    private String configJson, oaidCache;
    // 广告配置模型
    private AdConfig.AdConfigModel configModel;
    /**
     * Set only through `setAdInfo`; `getAdId` and `getToken` read from it.
     */
    private AdInfoResponse adInfo;
    // 匹配检查超时用
    private Handler handler;

    // 匹配检查是否已返回
    private static AtomicBoolean matchChecked = new AtomicBoolean(false);

    // 是否已请求过公告
    private boolean noticeRequested = false;
    // 定时刷新的首次触发会被跳过
    private boolean firstLaunch = true;

    // 埋点 SDK 是否已就绪
    private static AtomicBoolean sReady = new AtomicBoolean(false);

    // 快手广告首次点击时执行的回调
    private AdListener pendingCallback;

    /**
     * Created once by `startTimer`; while it is non-null, a periodic refresh is already scheduled
     * and later calls do nothing.
     */
    private DelayedTaskRunner timer;

    /**
     * With no request set yet, debug mode is reported as on.
     */
    public boolean isDebug() {
        return appConfig == null ? true : appConfig.isDebug();
    }

    /**
     * Reads the region from the request; an empty region becomes null.
     */
    public String getAppName() {
        return appConfig == null || StringUtils2.isEmpty(appConfig.getRegion()) ? null : appConfig.getRegion();
    }

    public String getUserId() {
        return appConfig == null || StringUtils2.isEmpty(appConfig.getMediaId()) ? null : appConfig.getMediaId();
    }

    /**
     * Used by `queryMatch` to test against the keyword list, and by `getChannel` as its fallback.
     */
    public String getConfigChannel() {
        return appConfig == null || StringUtils2.isEmpty(appConfig.getChannel()) ? null : appConfig.getChannel();
    }

    public void setAppConfig(AdRequest appConfig) {
        this.appConfig = appConfig;
    }

    public void setAdInfo(AdInfoResponse adInfo) {
        this.adInfo = adInfo;
    }

    /**
     * If the KS click flag is already persisted, the callback runs at once and is not kept.
     * Otherwise it replaces any earlier pending callback until `onPlatformClick` meets its
     * conditions. Passing null while the flag is false clears the pending callback.
     */
    public void setClickCallback(AdListener callback) {
        boolean isClick = MMKV.defaultMMKV().decodeBool("has_ks_ad_clicked");
        if (isClick) {
            if (callback != null) callback.callback();
        } else {
            pendingCallback = callback;
        }
    }

    public AdInfoResponse getAdInfo() {
        return adInfo;
    }

    public TTAdManager getTtAdManager() {
        return TTAdSdk.getAdManager();
    }

    /**
     * Returns the request's user-agent value; `getAppId` falls back to it when the server gives no
     * positive app id.
     */
    public String getFallbackAppId() {
        return appConfig == null || StringUtils2.isEmpty(appConfig.getUserAgent()) ? null : appConfig.getUserAgent();
    }

    /**
     * With false this does nothing. On success it updates the same config state as `initWithOaid`,
     * without `saveFlag` or the one-time setup, and then re-runs the platform check. Errors and
     * bad statuses are dropped silently, so queued callbacks stay pending.
     */
    public void requestConfig(boolean isFromNet) {
        if (!isFromNet) return;

        OaidDeviceInfoBuilder builder = new OaidDeviceInfoBuilder();
        if (!StringUtils2.isEmpty(getDeviceOaid())) {
            builder.setOaid(getDeviceOaid());
        }

        ApiClient.getInstance().postEvent(builder, new NetCallbacks.ResponseListener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                Gson gson = new Gson();
                AdConfig result = gson.fromJson(response.toString(), AdConfig.class);
                // A failed parse, a null model or any nonzero status keeps the previous config
                // untouched.
                if (result == null || result.getModel() == null || result.getStatus() != 0) return;

                configJson = response.toString();
                configModel = result.getModel();

                final Application app = AdManager.this.app;
                ConfigPrefs.saveInt(app, "qfq_turn", result.getModel().getTurn());
                ConfigPrefs.saveInt(app, "qfq_ad_turn", result.getModel().getAdTurn());
                MMKV.defaultMMKV().encode("QFQ_AD_INFO_367", response.toString());

                AdIndexTracker.applyAdConfig(result.getModel());
                triggerCheckAndLoad();
            }
        }, new NetCallbacks.ErrorListener() {
            @Override
            public void onError(RequestError error) {
            }
        });
    }

    /**
     * On SDK level 25 or lower on a vivo device, a loaded config with turn 0 reports success
     * without starting any platform. For example, SDK 25 on vivo with turn 1 still loads the
     * platforms. A null config falls through to `loadAdPlatforms`, which reports failure.
     */
    private void triggerCheckAndLoad() {
        // 满足条件且配置的 turn 为 0 时不加载广告平台，直接通知成功
        if (StringUtils2.getSdkVersion() <= 25 && StringUtils2.isVivoDevice()) {
            if (AdManager.getInstance().getConfigModel() != null
                    && AdManager.getInstance().getConfigModel().getTurn() == 0) {
                notifyCallbacks(true, null);
                return;
            }
        }
        loadAdPlatforms();
    }

    /**
     * Caches `StringUtils2.getUniqueId(app)`. With no app, or when that call throws, the empty
     * cache is returned and the next call tries again. The emptiness check sits outside the lock,
     * so two threads may both compute the value.
     */
    public String getOaid() {
        if (StringUtils2.isEmpty(oaidCache)) {
            try {
                if (app != null) {
                    synchronized (this) {
                        oaidCache = StringUtils2.getUniqueId(app);
                    }
                }
            } catch (Exception ex) {
                return oaidCache;
            }
        }
        return oaidCache;
    }

    /**
     * Null until `init` creates the provider; after that it returns whatever OAID the provider has
     * cached.
     */
    public String getDeviceOaid() {
        return adLoader != null ? adLoader.getCachedOaid() : null;
    }

    public String getDeviceId() {
        if (StringUtils2.isEmpty(deviceId)) {
            deviceId = MMKV.defaultMMKV().decodeString("dv");
        }
        return deviceId;
    }

    public String getEv() {
        if (StringUtils2.isEmpty(ev)) {
            ev = MMKV.defaultMMKV().decodeString("ev");
        }
        return ev;
    }

    public String getConfigJson() {
        return configJson;
    }

    /**
     * Needs `appConfig` set first. Only a non-empty keyword list that contains the current channel
     * leads to the network check; every other case counts as a match right away.
     */
    public void queryMatch(BooleanCallback callback) {
        if (appConfig.getKeywords() != null && appConfig.getKeywords().size() > 0) {
            if (appConfig.getKeywords().contains(getConfigChannel())) {
                checkMatch(callback);
            } else {
                callback.onResult(true);
            }
        } else {
            callback.onResult(true);
        }
    }

    /**
     * 请求匹配检查接口，失败或 2 秒内未返回时按匹配处理
     *
     * @param callback 接收匹配结果
     */
    private void checkMatch(BooleanCallback callback) {
        // The flag is local to this call, so only the first of response, error or timeout delivers
        // a result. A response at 2500 ms, after the 2000 ms timeout already answered true, still
        // sets `matchChecked` but does not call the callback again.
        final AtomicBoolean answered = new AtomicBoolean(false);
        ApiClient.getInstance().getWithDeviceInfo("CheckIsMatch", new NetCallbacks.ResponseListener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                // Set before parsing. The timeout checks answered, not this flag, to stay silent.
                matchChecked.set(true);
                if (!answered.compareAndSet(false, true)) return;

                String responseStr = response.toString();

                // A missing model counts as a match, the same as an error.
                MatchResponse result =

                        new Gson().fromJson(responseStr, MatchResponse.class);

                if (result != null && result.getModel() != null) {
                    boolean isTestDevice = result.getModel().isMatch();
                    callback.onResult(isTestDevice);
                } else {
                    callback.onResult(true);
                }
            }
        }, new NetCallbacks.ErrorListener() {
            @Override
            public void onError(RequestError error) {
                matchChecked.set(true);
                if (!answered.compareAndSet(false, true)) return;
                callback.onResult(true);
            }
        });

        // Each call overwrites this field; timeouts posted by earlier calls stay queued and answer
        // only their own calls.
        handler = new Handler();
        // Runs on the calling thread's Looper after 2000 ms. If neither listener has answered
        // this call by then, the result counts as a match.
        handler.postDelayed(() -> {
            if (answered.compareAndSet(false, true)) {
                callback.onResult(true);
            }
        }, 2000);
    }

    /**
     * Assumes `adInfo` always carries a model once it is set; an empty id becomes null.
     */
    public String getAdId() {
        return adInfo == null || StringUtils2.isEmpty(adInfo.getModel().getId()) ? null : adInfo.getModel().getId();
    }

    /**
     * Null when `adInfo`, its ext or the token is missing or empty.
     */
    public String getToken() {
        if (adInfo == null || adInfo.getExt() == null || StringUtils2.isEmpty(adInfo.getExt().getToken()))
            return null;
        return adInfo.getExt().getToken();
    }

    public String getToken2() {
        return getToken();
    }

    public AdConfig.AdConfigModel getConfigModel() {
        return configModel;
    }

    /**
     * Prefers the channel from the server config and falls back to the request channel when the
     * config is missing or its channel is empty.
     */
    public String getChannel() {
        return configModel == null || StringUtils2.isEmpty(configModel.getChannel()) ? getConfigChannel() : configModel.getChannel();
    }

    /**
     * A positive server app id is returned as a decimal string; 0, a negative id or no config
     * gives the fallback value from the request.
     */
    public String getAppId() {
        return configModel == null || configModel.getAppId() <= 0 ? getFallbackAppId() : ("" + configModel.getAppId());
    }

    /**
     * Fires the pending callback at most once, and only when all of these hold: a config is
     * loaded, a callback is pending, the source is "ks", the persisted flag is false, the platform
     * string is "ocean" and dimension "adPlatformPosition" equals "0". It then reports
     * "triggerCS", persists the flag so later `setClickCallback` calls run at once, and clears the
     * pending callback.
     */
    public void onPlatformClick(String source, int triggerType) {
        if (configModel == null || pendingCallback == null || !"ks".equals(source)) return;

        boolean hasClicked = MMKV.defaultMMKV().decodeBool("has_ks_ad_clicked");
        if (!hasClicked) {
            if ("ocean".equals(configModel.getPlatform_str())) {
                Map<String, String> dimensions = configModel.getDimension();
                if (dimensions != null && dimensions.containsKey("adPlatformPosition")) {
                    String pos = dimensions.get("adPlatformPosition");
                    if ("0".equals(pos)) {
                        JSONObject eventProps = new JSONObject();
                        try {
                            eventProps.put("trigger_platform", source);
                            eventProps.put("trigger_type", triggerType);
                        } catch (Exception ignored) {}
                        SensorsTracker.trackEvent2("triggerCS", eventProps);
                        MMKV.defaultMMKV().encode("has_ks_ad_clicked", true);
                        pendingCallback.callback();
                        pendingCallback = null;
                    }
                }
            }
        }
    }

    /**
     * 初始化穿山甲 SDK
     */
    private void initCsj() {
        // The CSJ id comes from `AdCacheStore`; when it is empty the SDK is not started and this
        // method notifies no callback.
        String csjAppId = AdCacheStore.getPlatformId("csj");
        if (!StringUtils2.isEmpty(csjAppId)) {
            // Needs `appConfig` set: the app name comes from the request region and debug mode
            // follows the request.
            TTAdConfig config = new TTAdConfig.Builder()
                    .appId(csjAppId)
                    .useTextureView(true)
                    .appName(appConfig.getRegion())
                    .titleBarTheme(1)
                    .allowShowNotify(true)
                    .debug(appConfig.isDebug())
                    .directDownloadNetworkType(4, 3)
                    .supportMultiProcess(true)
                    .build();

            // All four permission checks return false, so the SDK is told it may not use the
            // Android ID, location, phone state or Wi-Fi state.
            config.setCustomController(new TTCustomController() {
                @Override
                public boolean isCanUseAndroidId() {
                    return false;
                }

                @Override
                public boolean isCanUseLocation() {
                    return false;
                }

                @Override
                public boolean isCanUsePhoneState() {
                    return false;
                }

                @Override
                public boolean isCanUseWifiState() {
                    return false;
                }
            });

            // The outcome of the CSJ init decides the result for queued callbacks; a failure
            // passes the SDK message as the status text.
            TTAdSdk.init(app, config, new TTAdSdk.InitCallback() {
                @Override
                public void success() {
                    notifyCallbacks(true, null);
                }

                @Override
                public void fail(int code, String msg) {
                    notifyCallbacks(false, msg);
                }
            });
        }
    }

    /**
     * 携带 OAID 拉取广告配置并完成后续初始化
     */
    public void initWithOaid(String oaid) {
        // Called from `loadAd` once the tracking SDK has identified; an empty OAID is simply not
        // attached to the request.
        OaidDeviceInfoBuilder deviceInfo = new OaidDeviceInfoBuilder();
        if (!StringUtils2.isEmpty(oaid)) {
            deviceInfo.setOaid(oaid);
        }

        // Lifecycle tracking starts before the request, whatever the request returns.
        AppLifecycleTracker.getInstance().init(app);

        ApiClient.getInstance().postEvent(deviceInfo, new NetCallbacks.ResponseListener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                Gson gson = new Gson();
                AdConfig result = gson.fromJson(response.toString(), AdConfig.class);
                // A bad response is reported as SDK_INIT_ERROR with the raw response attached, and
                // every queued callback gets a failure.
                if (result == null || result.getModel() == null || result.getStatus() != 0) {
                    try {
                        JSONObject errorInfo = new JSONObject();
                        errorInfo.put("message", "服务器返回出错");
                        errorInfo.put("response", response);
                        ApiClient.getInstance().reportSdkEvent("SDK_INIT_ERROR", errorInfo, null, null);
                    } catch (Exception ignore) {
                    }
                    notifyCallbacks(false, "QfqAdConfig对象实例有错，服务器返回出错");
                } else {
                    // The config must be stored before `triggerCheckAndLoad`, because that method
                    // and `loadAdPlatforms` read `configModel`; `AdIndexTracker` also gets the
                    // model before any platform starts.
                    configJson = response.toString();
                    configModel = result.getModel();
                    ConfigPrefs.saveInt(app, "qfq_turn", result.getModel().getTurn());
                    ConfigPrefs.saveInt(app, "qfq_ad_turn", result.getModel().getAdTurn());
                    saveFlag(result.getModel().getAdPopConfirm());
                    MMKV.defaultMMKV().encode("QFQ_AD_INFO_367", response.toString());
                    AdIndexTracker.applyAdConfig(result.getModel());
                    triggerCheckAndLoad();

                    // The setup after the load step is not guarded here, so another successful
                    // call repeats the loader registration and receiver setup; only `startTimer`
                    // protects itself with its null check.
                    LoaderProvider.registerLoader(new LoaderImpl());

                    SensorsTracker.trackInstall();
                    startTimer();
                    ActiveStateReceiver.enabled = true;
                    ActiveStateReceiver.register(app);
                    VisitTracker.init(app);
                    GuideManager.getInstance().scheduleGuide(app);
                }
                // Runs after both success and failure; `noticeRequested` limits the announcement
                // request to one per instance.
                checkNotice();
            }
        }, new NetCallbacks.ErrorListener() {
            @Override
            public void onError(RequestError error) {
                try {
                    JSONObject ex = new JSONObject();
                    // The network response is null for errors without an HTTP reply, such as a
                    // timeout, so the status code is added only when it exists.
                    NetworkResponse nr = error.networkResponse;
                    if (nr != null) {
                        ex.put("statusCode", nr.statusCode);
                    }
                    ex.put("message", "接口调用失败：" + error.getMessage());
                    ApiClient.getInstance().reportSdkEvent("SDK_INIT_ERROR", ex, null, null);
                } catch (Exception ignore) {
                }
                notifyCallbacks(false, error.getMessage());
                checkNotice();
            }
        });
    }

    /**
     * Starts KS only for a non-blank id and notifies no callback either way.
     */
    private void initKs() {
        String ksAppId = AdCacheStore.getPlatformId("ks");
        if (!JsonUtils.isBlank(ksAppId)) {
            KsAdSDK.init(app.getApplicationContext(), new SdkConfig.Builder()
                    .appId(ksAppId)
                    .showNotification(true)
                    .build());
        }
    }

    /**
     * Copies the dimension entries that have non-empty values and passes them as the custom map
     * when any remain; for example {a:"1", b:""} becomes {a:"1"}. If that copy throws, the catch
     * still runs the integration check and `init`, so the SDK starts either way with the given id
     * and key.
     */
    private void initAtSdk(AdConfig.AdConfigModel model, String appId, String appKey) {
        try {
            Map<String, String> map = model.getDimension();
            if (map != null && !map.isEmpty()) {
                Map<String, String> newMap = new HashMap<>();
                for (Map.Entry<String, String> entry : map.entrySet()) {
                    if (!TextUtils.isEmpty(entry.getValue())) {
                        newMap.put(entry.getKey(), entry.getValue());
                    }
                }

                if (newMap.size() > 0) {
                    ATSDK.initCustomMap(newMap);
                }
            }
        } catch (Exception e) {
            ATSDK.integrationChecking(app);
            ATSDK.init(app, appId, appKey);
            return;
        }

        ATSDK.integrationChecking(app);
        ATSDK.init(app, appId, appKey);
    }

    /**
     * Starts GDT only for a non-blank id and notifies no callback.
     */
    private void initGdt() {
        String gdtAppId = AdCacheStore.getPlatformId("gdt");
        if (!JsonUtils.isBlank(gdtAppId)) {
            GDTAdSdk.init(app.getApplicationContext(), gdtAppId);
        }
    }

    /**
     * 根据配置初始化各广告平台
     */
    private void loadAdPlatforms() {
        // A missing config reports failure, and an empty platform list reports success without
        // starting anything. Otherwise only the first "backup" entry starts AT. Then a "csj_un" id
        // chooses the mediation path; without one, CSJ, GDT and KS are started. On that path only
        // CSJ reports a result, so an empty CSJ id leaves callbacks pending.
        AdConfig.AdConfigModel cfg = getConfigModel();
        if (cfg == null) {
            notifyCallbacks(false, "无法获取配置");
            return;
        }

        List<AdConfig.PlatformBean> platforms = cfg.getPlatform();
        if (platforms == null || platforms.isEmpty()) {
            notifyCallbacks(true, null);
            return;
        }

        for (AdConfig.PlatformBean p : platforms) {
            if ("backup".equals(p.getChannel())) {
                String backupAppId = p.getId();
                String backupAppKey = p.getAppKey();
                initAtSdk(cfg, backupAppId, backupAppKey);
                break;
            }
        }

        String needOpenPlatforms = AdCacheStore.getPlatformId("csj_un");
        if (!TextUtils.isEmpty(needOpenPlatforms)) {
            // `configLoad` reports success and then unregisters itself, so later config loads do
            // not notify again.
            GMMediationAdSdk.registerConfigCallback(
                    new GMSettingConfigCallback() {
                        @Override
                        public void configLoad() {
                            notifyCallbacks(true, null);
                            GMMediationAdSdk.unregisterConfigCallback(this);
                        }
                    }
            );

            ApkInstaller.install(app.getApplicationContext(), appConfig.getRegion(), needOpenPlatforms, true);
        } else {
            initCsjOnMainThread();
            initGdt();
            initKs();
        }
    }

    /**
     * Ignores null and any callback already queued (by `equals`).
     */
    private synchronized void addCallback(LifecycleCallback cb) {
        if (cb == null) return;
        if (!callbacks.contains(cb)) {
            callbacks.add(cb);
        }
    }

    /**
     * Each queued callback gets the result once and is removed, so one registration gets at most
     * one result. With an empty list the call is a no-op, so a result that arrives before any
     * callback is added is lost.
     */
    private synchronized void notifyCallbacks(boolean success, String msg) {
        if (callbacks.size() > 0) {
            Iterator<LifecycleCallback> iter = callbacks.iterator();
            while (iter.hasNext()) {
                LifecycleCallback cb = iter.next();
                if (success) {
                    cb.onReady();
                } else {
                    cb.onStatus(msg);
                }
                iter.remove();
            }
        }
    }

    /**
     * Lazy singleton built with double-checked locking on the volatile `instance` field.
     */
    public static AdManager getInstance() {
        if (instance == null) {
            synchronized (AdManager.class) {
                if (instance == null) {
                    instance = new AdManager();
                }
            }
        }
        return instance;
    }

    /**
     * Gives the manager the application before init, so requests can be sent from the start.
     */
    public void attach(Application app) {
        this.app = app;
    }

    /**
     * MMKV is initialized before anything here reads it, and the callback is queued before
     * `loadAd` so it receives the chain's result. `getDeviceOaid` stays null until this method
     * creates the OAID provider.
     */
    public void init(Application app, AdRequest config, LifecycleCallback cb) {
        this.app = app;
        this.appConfig = config;
        this.adLoader = new OaidProvider();
        MMKV.initialize(app);

        Reflection.unseal(this.app);
        AdEventTracker.getInstance().init(this.app);
        addCallback(cb);
        loadAd();
    }

    /**
     * 添加回调；尚无配置时重新走初始化流程，否则直接检查并加载广告平台
     */
    public void ensureInit(LifecycleCallback cb) {
        addCallback(cb);
        if (AdManager.getInstance().getConfigModel() == null) {
            sReady.set(false);
            loadAd();
            return;
        }
        sReady.set(true);
        triggerCheckAndLoad();
    }

    /**
     * 获取 OAID 后初始化埋点 SDK，就绪后拉取配置
     */
    private void loadAd() {
        // The chain is: OAID result, tracking SDK init, identify sets the ready flag, then the
        // config request. The request uses the provider's cached OAID rather than the value passed
        // to `onOaidResult`.
        adLoader.requestOaid(app, new OaidProvider.OaidCallback() {
            @Override
            public void onOaidResult(String oaid) {
                SensorsTracker.initSdk(app, appConfig.isDebug(), appConfig.getUserAgent(), new SensorsTracker.IdentifyCallback() {
                    @Override
                    public void identify() {
                        getReadyState().set(true);
                        initWithOaid(getDeviceOaid());
                    }
                });
            }
        });
    }

    /**
     * Inverts the flag: any positive value stores 0, and zero or a negative value stores 1. For
     * example, 2 stores 0 and 0 stores 1.
     */
    private void saveFlag(int flag) {
        int memoryFlag = flag > 0 ? 0 : 1;
        MMKV.defaultMMKV().encode("dd", memoryFlag);
    }

    /**
     * The first call after `startTimer` only clears `firstLaunch`. Later calls refresh the stored
     * config but do not re-run `triggerCheckAndLoad`, so running platforms are not restarted;
     * failures are ignored.
     */
    private void fetchConfig() {
        if (firstLaunch) {
            firstLaunch = false;
            return;
        }

        OaidDeviceInfoBuilder deviceInfo = new OaidDeviceInfoBuilder();
        if (!StringUtils2.isEmpty(getDeviceOaid())) {
            deviceInfo.setOaid(getDeviceOaid());
        }

        ApiClient.getInstance().postEvent(deviceInfo, new NetCallbacks.ResponseListener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                Gson gson = new Gson();
                AdConfig result = gson.fromJson(response.toString(), AdConfig.class);
                if (result == null || result.getModel() == null || result.getStatus() != 0) {
                    return;
                }

                configJson = response.toString();
                configModel = result.getModel();
                ConfigPrefs.saveInt(app, "qfq_turn", result.getModel().getTurn());
                ConfigPrefs.saveInt(app, "qfq_ad_turn", result.getModel().getAdTurn());
                MMKV.defaultMMKV().encode("QFQ_AD_INFO_367", response.toString());
                AdIndexTracker.applyAdConfig(result.getModel());
            }
        }, new NetCallbacks.ErrorListener() {
            @Override
            public void onError(RequestError error) {
            }
        });
    }

    // 每 30 分钟刷新一次配置
    private void startTimer() {
        // The null check keeps the refresh task to a single scheduling per instance.
        if (timer == null) {
            timer = new DelayedTaskRunner(new Handler(Looper.getMainLooper()));
            Runnable task = new Runnable() {
                @Override
                public void run() {
                    fetchConfig();
                }
            };

            // 30 × 60 × 1000 gives 1,800,000 ms between refreshes.
            timer.postTask(task, 30 * 60 * 1000, true);
        }
    }

    /**
     * Runs the CSJ init on the main looper, directly when already on it and otherwise by posting
     * it there.
     */
    private void initCsjOnMainThread() {
        if (Looper.getMainLooper() == Looper.myLooper()) {
            initCsj();
        } else {
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    initCsj();
                }
            });
        }
    }

    /**
     * Shared static flag, set true by the identify step in `loadAd` and by `ensureInit`, and
     * cleared when `ensureInit` restarts the chain.
     */
    public static AtomicBoolean getReadyState() {
        return sReady;
    }

    /**
     * True once any match-check listener has fired; nothing in this class ever clears it.
     */
    public static AtomicBoolean getMatchChecked() {
        return matchChecked;
    }

    /**
     * Only the first call sends the request. A missing key or any other exception is swallowed, so
     * no announcement is shown. The activity starts from the application context, which is why
     * `FLAG_ACTIVITY_NEW_TASK` is added; any nonzero `forceClose` becomes true.
     */
    private void checkNotice() {
        if (noticeRequested) return;
        noticeRequested = true;

        ApiClient.getInstance().requestAppOffNotice(new NetCallbacks.ResponseListener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                if (response == null) return;
                try {
                    JSONObject model = response.getJSONObject("model");
                    int closeFlag = model.getInt("forceClose");
                    String url = model.getString("noticeUrl");

                    Intent intent = new Intent(app, AnnouncementActivity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                    intent.putExtra("url", url);
                    intent.putExtra("forceClose", closeFlag != 0);

                    app.startActivity(intent);
                } catch (Throwable ignore) {
                }
            }
        });
    }

    /**
     * Returns a fixed string, not a value read from the package.
     */
    public String getVersionName() {
        return "3.8.6.5";
    }

    /**
     * Volatile, so the double-checked locking in `getInstance` publishes a fully built object.
     */
    private static volatile AdManager instance = null;

    /**
     * Null until `attach` or `init` supplies the application.
     */
    public Context getContext() {
        return app;
    }
}
