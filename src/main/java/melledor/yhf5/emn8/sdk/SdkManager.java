/*
 * Coordinates SDK startup, login and WeChat account binding for the app's main process, and holds
 * the shared state in a single instance. init stores the LoginConfig and builds a callback;
 * initSdk or startSdk then hand that callback to AdFacade, and when the SDK reports ready the
 * callback picks one of three paths: the LoginListener, autoLogin, or loginRemote. loginRemote
 * parses the bound-user response, may start bindWeChatInfo, publishes a QfqSdkInfo, and reports
 * the outcome through notifyInitResult to the queued FloatCallbacks. loginStage and initSucceeded
 * record how far this flow has got, and logout and reset clear them.
 */
package melledor.yhf5.emn8.sdk;

import android.app.Application;
import android.content.Context;
import android.content.pm.PackageManager;
import android.text.TextUtils;
import android.util.Log;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.bytedance.hume.readapk.HumeSDK;
import com.google.gson.reflect.TypeToken;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tencent.mmkv.MMKV;

import app.reward.model.ApiResponse;
import qfq.sdk.loader.impl.AdLoaderImpl;
import qfq.sdk.loader.impl.ConfigInterfaceLoaderImpl;
import qfq.sdk.loader.impl.DataLoaderImpl;
import qfq.sdk.loader.impl.ImageLoaderImpl;
import qfq.sdk.loader.impl.NetworkLoaderImpl;
import qfq.sdk.loader.impl.ReportEventLoaderImpl;
import qfq.sdk.loader.impl.StatisticsLoaderImpl;
import app.http.HttpRequest;
import app.base.AppResources;
import app.privacy.PrivacyActivity;
import app.privacy.SplashManager;

import ad.bean.AppInfo;
import ad.bean.AppConfig;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

import app.ui.AppInfoUtils;
import app.ads.WebSdkInitializer;
import app.ads2.StringUtils2;
import app.ui.ToastUtil;

import app.user.ApiUrls;
import app.user.BindResponse;
import app.user.UserCenter;

import app.login.FloatCallback;
import app.login.LoginConfig;
import app.login.LoginListener;

import ad.sdk.AdFacade;
import ad.sdk.AdRequest;
import ad.sdk.AdService;
import ad.sdk.LifecycleCallback;

import app.velmetro.AdUtils;
import app.velmetro.SensorsTracker;
import app.velmetro.ServiceLocator;

import app.info.InfoProvider;

import app.module.ModuleTabManager;

import account.AccountManager;

import vch.qqf.common.QfqBaseInitializer;
import vch.qqf.common.QfqStatistics;
import vch.qqf.common.bean.QfqSdkInfo;
import vch.qqf.common.report.QfqReportEvent;
import vch.qqf.common.service.QfqService;
import vch.qqf.common.utils.QfqPreferencesUtil;
import vch.qqf.common.utils.QfqStringUtil;

public class SdkManager {
    private static final String tag = "ksr2";
    /**
     * Eager singleton; every static helper and callback here works on this one instance.
     */
    private static final SdkManager ENGINE = new SdkManager();
    /**
     * Holds true after the process lifecycle reaches ON_START and false after ON_STOP; it is null
     * until the first event.
     */
    private static final MutableLiveData<Boolean> loginState = new MutableLiveData<>();
    private boolean permissionFlag;
    private final List<FloatCallback> callbacks = new ArrayList<>();
    private LoginConfig config;
    private InfoProvider infoProvider;
    /**
     * Three states: null while no result is known or a new init is pending, then true or false
     * once notifyInitResult runs.
     */
    private Boolean initSucceeded = null;
    private LifecycleCallback initCallback;
    private LoginListener loginListener;
    /**
     * 0x00 means idle or SDK init failed, 0x01 means no stored openId, 0x03 means failLogin was
     * called, and 0x04 means loginRemote is in flight; 0x02 is only set through setStage.
     */
    private byte loginStage = 0x00;
    /**
     * Limits the bindwechat retry to a single extra attempt; only logout and reset set it back to
     * 0.
     */
    private int bindAttempts = 0;
    private boolean initialized = false;
    /**
     * Channel values that make autoLogin skip the stored WeChat openId.
     */
    private Set<String> memberIds = new HashSet<>();

    private SdkManager() {
    }

    /**
     * Refreshes the live values on the QfqSdkInfo already held by QfqService; it does nothing if
     * that service has no info yet.
     */
    private void publishSdkInfo() {
        QfqSdkInfo qfqSdkInfo = QfqService.getInstance().getSdkInfo();
        if (qfqSdkInfo != null) {
            qfqSdkInfo.setAppChannel(config.getAppChannel());
            qfqSdkInfo.setTurn(AdUtils.getTurn2());
            qfqSdkInfo.setAdTurn(AdUtils.getAdTurn2());
            qfqSdkInfo.setAppOpen(ServiceLocator.getBridge().isLoggedIn());
            qfqSdkInfo.setMemberId(AdUtils.getMemberId());
            qfqSdkInfo.setCsjId(AdUtils.getPlatform());
            qfqSdkInfo.setAdPopConfirm(AdUtils.isReady());
        }
    }

    private QfqSdkInfo createPublishInfo() {
        QfqSdkInfo snkInfo = new QfqSdkInfo();
        snkInfo.setDebug(config.isDebug());
        snkInfo.setAppId(config.getAppId());
        snkInfo.setAppName(config.getAppName());
        snkInfo.setAppChannel(config.getAppChannel());
        snkInfo.setTurn(AdUtils.getTurn2());
        snkInfo.setAdTurn(AdUtils.getAdTurn2());
        snkInfo.setAppOpen(ServiceLocator.getBridge().isLoggedIn());
        snkInfo.setMemberId(AdUtils.getMemberId());
        snkInfo.setCsjId(AdUtils.getPlatform());
        snkInfo.setLogEnabled(config.isLogEnabled());
        // These two keys are written into the config's custom map first, so the getCustomConfig
        // copy on the next lines includes them.
        config.put("teenagerMode",config.isTeenagerMode());
        config.put("deviceId", AdUtils.getOaid());
        snkInfo.setCustomConfig(config.getCustomConfig());

        snkInfo.setQfqAdLoader(new AdLoaderImpl());
        snkInfo.setQfqDataLoader(new DataLoaderImpl());
        snkInfo.setQfqNetworkLoader(new NetworkLoaderImpl());
        snkInfo.setQfqConfigInterfaceLoader(new ConfigInterfaceLoaderImpl());
        snkInfo.setQfqImageLoader(new ImageLoaderImpl());

        snkInfo.setAdPopConfirm(AdUtils.isReady());
        return snkInfo;
    }

    private void publishSdkInfoForce() {
        publishSdkInfo();
        QfqSdkInfo snkInfo = createPublishInfo();

        // Updates the instance QfqService already holds, then builds a fresh one, announces it to
        // QfqBaseInitializer and stores it as JSON in MMKV under "QfqSdkInfo".
        QfqBaseInitializer.notifySdkInitSuccess(snkInfo);
        MMKV.defaultMMKV().encode("QfqSdkInfo", QfqStringUtil.toJson(snkInfo));
    }


    public static SdkManager getInstance() {
        return ENGINE;
    }

    /**
     * 获取应用是否处于前台
     *
     * @return livedata
     */
    public static LiveData<Boolean> getLoginState() {
        return loginState;
    }

    /**
     * 可修改的前台状态
     *
     * @return livedata
     */
    public static MutableLiveData getMutableLoginState() {
        return loginState;
    }

    /**
     * Null counts as false, so this returns false before the first lifecycle event arrives.
     */
    public static boolean isLoggedIn() {
        Boolean logState = loginState.getValue();
        return logState != null && logState;
    }

    public static String getTag() {
        return tag;
    }

    /**
     * The statistics and report loaders are installed before the process check, so every process
     * gets them, while the rest of setup runs only in the main process.
     */
    public void init(Application application, LoginConfig loginConfig) {
        QfqStatistics.init(new StatisticsLoaderImpl());
        QfqReportEvent.init(new ReportEventLoaderImpl());

        if (!WebSdkInitializer.isMainProcess(application)) {
            return;
        }
        if (loginConfig == null) {
            throw new IllegalArgumentException();
        }

        // Clears callbacks, listeners and stage from any earlier init before the new config is
        // stored.
        reset();

        // Each call adds another process lifecycle observer.
        observeAppLifecycle();

        this.config = loginConfig;

        // Fields from the manifest override the caller's config: the channel always, and the app
        // id and md5 only when their meta-data is non-empty.
        if (TextUtils.isEmpty(config.getAppName())) {
            config.setAppName(application.getString(AppResources.string.app_name));
        }

        String channel = getChannel(application);
        config.setChannel(channel);

        String id = StringUtils2.getMetaData(application, "QFQ_APP_ID");
        if (!TextUtils.isEmpty(id)) {
            config.setAppId(id);
        }

        String md5 = StringUtils2.getMetaData(application, "QFQ_APP_MD5");
        if (!TextUtils.isEmpty(md5)) {
            config.setAppMd5(md5);
        }

        this.initCallback = new LifecycleCallback() {

            @Override
            public void onReady() {
                if (loginListener != null) {
                    loginListener.onLoginReady();
                } else {
                    // Direct login needs the config flag plus either a logged-in bridge or a
                    // config that does not require login; otherwise loginRemote runs with no
                    // openId.
                    if (config.isDirectLoginAllowed() && (ServiceLocator.getBridge().isLoggedIn() || !config.isLoginRequired())) {
                        autoLogin(application);
                    } else {
                        loginRemote(application, null);
                    }
                }
                // Runs on every ready event, whichever login path was taken above.
                registerWeChat(application);
            }

            @Override
            public void onStatus(String errorMsg) {
                loginStage = 0x00;
                Log.e(tag, "onQfqInitFailed:[errorMsg=" + errorMsg + "]");
                notifyInitResult(false, "SDK初始化失败：" + errorMsg);
            }
        };

        // Only records whether the privacy terms were accepted; the SDK is started later by
        // initSdk or startSdk.
        permissionFlag = hasPermission(application);
    }

    public boolean shouldRetryLogin() {
        // True for stages 1, 2 and 3; idle (0) and in-flight (4) return false.
        return loginStage == 0x01 || loginStage == 0x02 || loginStage == 0x03;
    }

    private void autoLogin(Context context) {
        // If the channel is a listed member id, the WeChat openId is skipped and loginRemote
        // runs without one.
        boolean found = false;
        // Exact string match of AdUtils.getChannel() against each stored member id; an empty set
        // always leads to loginWithOpenId.
        for (String memberId : memberIds) {
            if (memberId.equals(AdUtils.getChannel())) {
                found = true;
                break;
            }
        }
        if (found) {
            loginRemote(context, null);
        } else {
            loginWithOpenId(context);
        }
    }

    public void loginWithOpenId(Context context) {
        String openId = QfqPreferencesUtil.getString(context, "login_wx_openid", "");
        // An empty or missing openId fails the login with stage 0x01 and makes no network call.
        if (TextUtils.isEmpty(openId)) {
            loginStage = 0x01;
            notifyInitResult(false, "微信自动登陆失败,本地没有openId");
            return;
        }
        loginRemote(context, openId);
    }

    public void initSdk(Application application) {
        if (!WebSdkInitializer.isMainProcess(application)) {
            return;
        }
        // A completed successful init is never repeated; a failed or pending one may start again.
        if (isInitSuccess()) {
            return;
        }

        permissionFlag = hasPermission(application);
        String s = "initSdk permissionFlag:" + permissionFlag;
        // Without privacy consent this returns quietly and leaves initSucceeded untouched.
        if (!permissionFlag) return;

        // init must have run first, or config and initCallback are still null.
        if (config == null || initCallback == null) {
            throw new IllegalArgumentException();
        }

        AdRequest request = new AdRequest.Builder()
                .withUserAgent(config.getAppId())
                .withRegion(config.getAppName())
                .withMediaId(config.getAppChannel())
                .withPlacement("5.3.8")
                .withAppId(application.getPackageName())
                .withChannel(config.getChannel())
                .withDebug(config.isDebug())
                .withMuted(config.isMuted())
                .withKeywords(new HashSet<String>() {{
                    add("20002");
                }})
                .build();
        // Cleared before the async init, so addCallback queues callers until notifyInitResult
        // delivers the new result.
        initSucceeded = null;
        AdFacade.init(application, request, initCallback);
    }

    public void notifyInitResult(boolean success, String message) {
        initSucceeded = success;

        // Every queued callback receives the message first and then the flag. On failure the list
        // is kept, so the same callbacks also hear the result of a retry.
        for (FloatCallback c : callbacks) {
            c.onMessage(message);
            c.onFinish(success);
        }
        if (success) {
            callbacks.clear();
        }
    }

    public byte getLoginStage() {
        return loginStage;
    }

    public void clearWeChatCache(Context context) {
        QfqPreferencesUtil.remove(context, "login_wx_openid");
        QfqPreferencesUtil.remove(context, "login_wx_info_detail");
        QfqPreferencesUtil.remove(context, "login_wx_info_detail_bind_success");
    }

    public void failLogin(String message) {
        loginStage = 0x03;
        notifyInitResult(false, message);
    }

    /**
     * 设置登陆回调
     *
     * @param listener loginListener
     */
    public void setLoginListener(LoginListener listener) {
        this.loginListener = listener;
    }

    public void bindShareCode(Context context) {
        BindResponse callback = UserCenter.getInstance().getCallback();
        // Runs only when share codes are enabled, the cached user needs one and has none; the code
        // is read from the clipboard.
        if (config.isShareCodeEnabled() && callback != null && callback.needsShareCode && TextUtils.isEmpty(callback.shareCode)) {
            String shareCode = AppInfoUtils.getClipboardCode(context);
            if (!TextUtils.isEmpty(shareCode)) {
                HttpRequest.syncRequest(ApiUrls.getBaseUrl(), "v1/bindsharecode")
                        .addParam("shareCode", shareCode)
                        .execute(new HttpRequest.JsonCallback<JSONObject>(JSONObject.class) {
                            @Override
                            public void onSuccess(JSONObject response) {
                                super.onSuccess(response);
                                // Reads the UserCenter callback again at reply time and stores the
                                // code on that object.
                                UserCenter.getInstance().getCallback().shareCode = shareCode;
                            }
                        });
            }
        }
    }

    public void setInfoProvider(InfoProvider infoProvider) {
        this.infoProvider = infoProvider;
    }

    public InfoProvider getInfoProvider() {
        return infoProvider;
    }

    /**
     * 添加callback
     *
     * @param callback callback
     */
    public void addCallback(FloatCallback callback) {
        // A caller that arrives after a result gets onFinish at once. After success it is not
        // queued. After failure it is also queued for the next result.
        if (initSucceeded != null) {
            callback.onFinish(isInitSuccess());
            if (isInitSuccess()) {
                return;
            }
        }

        // The contains check relies on equals, so adding the same callback twice leaves one entry.
        if (!callbacks.contains(callback)) {
            callbacks.add(callback);
        }
    }

    public String getWeChatAppId(Context context) {
        // Falls back to the navigation config and caches its value in the LoginConfig; if both are
        // empty, the empty value is returned.
        String weChatAppId = config.getWeChatId();
        if (TextUtils.isEmpty(weChatAppId)) {
            AppConfig navConfig = ModuleTabManager.getInstance().loadNavigationConfig();
            if (navConfig != null) {
                weChatAppId = navConfig.getWeChatAppID();
                config.setWeChatAppId(weChatAppId);
            }
        }
        return weChatAppId;
    }

    public boolean isInitSuccess() {
        return initSucceeded != null && initSucceeded;
    }

    public void logout(Context context, boolean closeAccount) {
        // The stored openId is set to an empty string, so the next loginWithOpenId fails with
        // stage 0x01.
        QfqPreferencesUtil.putString(context, "login_wx_openid", "");
        if (closeAccount) {
            QfqPreferencesUtil.putBoolean(context, "logout_close_account", true);
        }
        initSucceeded = null;
        loginStage = 0x00;
        bindAttempts = 0;
        // State is cleared before the restart so the new splash flow starts from stage 0x00 with
        // no cached result.
        SplashManager.restart(context);
    }

    public void bindWeChatInfo(Context context) {
        String weChatInfo = QfqPreferencesUtil.getString(context, "login_wx_info_detail");
        boolean bindSuccess = QfqPreferencesUtil.getBoolean(context, "login_wx_info_detail_bind_success", false);
        BindResponse callback = UserCenter.getInstance().getCallback();
        // Counts as logged in without a request only when the local success flag, the stored
        // profile and the server's bound status all agree.
        if (bindSuccess && !TextUtils.isEmpty(weChatInfo) && callback != null && callback.isBound()) {
            AccountManager.getInstance().setLoggedIn(true);
        } else {
            if (TextUtils.isEmpty(weChatInfo)) {
                AccountManager.getInstance().setLoggedIn(false);
            } else {
                JSONObject wechatInfo = null;
                try {
                    wechatInfo = new JSONObject(weChatInfo);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // Unparsable profile JSON is treated like a missing one and ends as logged out.
                if (wechatInfo == null) {
                    AccountManager.getInstance().setLoggedIn(false);
                    return;
                }
                String avatarUrl = wechatInfo.optString("headimgurl");
                String nickname = wechatInfo.optString("nickname");

                // Sends the stored WeChat profile fields to share/bindwechat under the resolved
                // WeChat app id.
                HttpRequest.syncRequest(ApiUrls.getBaseUrl(), "share/bindwechat")
                        .addParam("wechatId", getWeChatAppId(context))
                        .addParam("openId", wechatInfo.optString("openid"))
                        .addParam("unionId", wechatInfo.optString("unionid"))
                        .addParam("nickname", wechatInfo.optString("nickname"))
                        .addParam("sex", wechatInfo.optInt("sex"))
                        .addParam("province", wechatInfo.optString("province"))
                        .addParam("city", wechatInfo.optString("city"))
                        .addParam("headImgUrl", wechatInfo.optString("headimgurl"))
                        .addParam("country", wechatInfo.optString("country"))
                        .addParam("language", wechatInfo.optString("language"))
                        .execute(new HttpRequest.JsonCallback<JSONObject>(JSONObject.class) {
                            @Override
                            public void onSuccess(JSONObject response) {
                                super.onSuccess(response);

                                QfqPreferencesUtil.putBoolean(context, "login_wx_info_detail_bind_success", true);
                                updateWeChatUser(avatarUrl, nickname);
                                // After a successful bind the cached user gets status 1 and the
                                // profile, and the full user is fetched again.
                                fetchUserInfo(context);
                                AccountManager.getInstance().setLoggedIn(true);
                            }

                            @Override
                            public void onError2(String message) {
                                super.onError2(message);
                                // The server's "already bound" message counts as success, but no
                                // fetchUserInfo follows.
                                if ("该微信号已绑定，无需重复绑定".equals(message)) {
                                    updateWeChatUser(avatarUrl, nickname);
                                    AccountManager.getInstance().setLoggedIn(true);
                                    QfqPreferencesUtil.putBoolean(context, "login_wx_info_detail_bind_success", true);

                                } else {
                                    // Example: the first error raises bindAttempts from 0 to 1 and
                                    // repeats the whole method; a second error finds 1, shows a
                                    // toast and marks the user logged out.
                                    if (bindAttempts == 0) {
                                        bindAttempts++;
                                        bindWeChatInfo(context);
                                    } else {
                                        ToastUtil.showToast(context, message);
                                        AccountManager.getInstance().setLoggedIn(false);
                                    }
                                }

                                // Each error, including the "already bound" case, is reported with
                                // the member id and message.
                                QfqStatistics.create("wechatLogin")
                                        .params("login_state", "memberId:" + AdUtils.getMemberId() + " error:" + message)
                                        .send();
                            }
                        });
            }
        }
    }

    /**
     * Asynchronous request; a non-null reply replaces the cached BindResponse in UserCenter.
     */
    public void fetchUserInfo(Context context) {
        HttpRequest.asyncRequest(ApiUrls.getBaseUrl(), "v1/getuser")
                .execute(new HttpRequest.JsonCallback<BindResponse>(BindResponse.class) {

                    @Override
                    public void onSuccess(BindResponse res) {
                        super.onSuccess(res);
                        if (res != null) {
                            UserCenter.getInstance().setCallback(res);
                        }
                    }
                });
    }

    private void updateWeChatUser(String avatarUrl, String nickname) {
        // Changes the cached response in place; it does nothing while no user has been loaded.
        if (UserCenter.getInstance().getCallback() != null) {
            UserCenter.getInstance().getCallback().status = 1;
            UserCenter.getInstance().getCallback().avatarUrl = avatarUrl;
            UserCenter.getInstance().getCallback().nickname = nickname;
        }
    }

    //拉起小程序
    private static void registerWeChat(Context context) {
        // The listener is registered only when a WeChat app id resolves, so mini program requests
        // from the loader go nowhere otherwise.
        AdService loader = AdFacade.getLoader();

        SdkManager sdkManager = SdkManager.getInstance();
        String appId = sdkManager.getWeChatAppId(context);
        String message = "initWeChat:" + appId;
        if (!TextUtils.isEmpty(appId)) {
            loader.registerListener((userName, path) -> {
                // Creates a WeChat API object on each launch request and always opens the release
                // build of the mini program.
                IWXAPI api = WXAPIFactory.createWXAPI(context, appId);
                WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
                req.userName = userName;
                req.path = path;
                req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE;
                api.sendReq(req);
            });
        }
    }

    /**
     * 是否已同意隐私协议
     *
     * @param context context
     * @return 已同意返回true
     */
    private static boolean hasPermission(Context context) {
        return PrivacyActivity.isPrivacyAccepted(context);
    }

    public void startSdk(Context context) {
        if (!WebSdkInitializer.isMainProcess((Application) context.getApplicationContext())) {
            return;
        }

        // Runs only while permissionFlag is still false, and sets it true itself so a later call
        // returns here.
        if (permissionFlag) {
            return;
        }
        if (initCallback == null) {
            throw new IllegalArgumentException();
        }

        // The provider is registered only while the bridge reports a logged-in user.
        if (!ServiceLocator.getBridge().isLoggedIn()) {
            return;
        }

        permissionFlag = true;
        // Like initSdk, this clears the result so callbacks added now wait for the new outcome.
        initSucceeded = null;
        AdFacade.registerProvider(initCallback);
    }

    public void addMemberIds(Set<String> memberIds) {
        // Values are added to the existing set; nothing here removes them.
        this.memberIds.addAll(memberIds);
    }


    public void loginRemote(Context context, String openId) {
        // Stage 0x04 stays in place after onFailed, so shouldRetryLogin returns false after a
        // remote failure.
        loginStage = 0x04;
        JSONObject data = new JSONObject();
        AdFacade.getLoader().submitReport(openId, data, new AdService.RewardListener() {
            @Override
            public void onRewarded(AppInfo info, String userInfoStr) {
                SensorsTracker.profileSetDeviceInfo(false);

                ApiResponse<BindResponse> bindResponse = QfqStringUtil.fromJson(userInfoStr, new TypeToken<ApiResponse<BindResponse>>() {
                }.getType());
                // A missing or unbound model starts the WeChat bind only when direct login is
                // allowed. A bound model marks the account logged in at once.
                if (bindResponse == null || bindResponse.model == null || !bindResponse.model.isBound()) {
                    if (config.isDirectLoginAllowed()) {
                        bindWeChatInfo(context);
                    }
                } else {
                    AccountManager.getInstance().setLoggedIn(true);
                }

                if (bindResponse != null && bindResponse.model != null) {
                    UserCenter.getInstance().setCallback(bindResponse.model);
                }
                // Success is reported right after the bind request is started, so the bind result
                // may arrive after the init success.
                fetchUserInfo(context);
                publishSdkInfoForce();
                notifyInitResult(true, null);
            }

            @Override
            public void onFailed(String errorMsg) {
                Log.e(tag, "loginFailed:[errorMsg=" + errorMsg + "]");
                notifyInitResult(false, "用户登陆失败：" + errorMsg);
            }
        });
    }

    public LoginConfig getAppConfig() {
        return config;
    }

    private static String getChannel(Context context) {
        String channel = getUmengChannel(context);
        // "0" means the Umeng channel is unset, so the Hume channel is used when it is non-empty.
        if ("0".equals(channel)) {
            String newChannel = HumeSDK.getChannel(context);
            if (!TextUtils.isEmpty(newChannel)) {
                channel = newChannel;
            }
        }
        return channel;
    }

    private static String getUmengChannel(Context context) {
        try {
            String channel = null;
            // String.valueOf turns a missing key into the text "null", while missing meta-data
            // throws and the catch below returns null.
            channel = String.valueOf(context.getPackageManager().getApplicationInfo(
                    context.getPackageName(), PackageManager.GET_META_DATA).metaData.get("UMENG_CHANNEL"));
            return channel;
        } catch (Exception e) {
            String msg = "获取友盟渠道失败" + ":" + e.getMessage();
            return null;
        }
    }

    /**
     * 监听应用前后台切换
     */
    private void observeAppLifecycle() {
        // Drives loginState from the process lifecycle: ON_START sets true and ON_STOP sets false.
        ProcessLifecycleOwner.get().getLifecycle().addObserver(new LifecycleObserver() {
            @OnLifecycleEvent(Lifecycle.Event.ON_START)
            public void onForeground() {
                loginState.setValue(true);
            }

            @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
            public void onBackground() {
                loginState.setValue(false);
            }
        });
    }

    /**
     * The only way to set stage 0x02, and it accepts any value without checking.
     */
    public void setStage(byte newStage) {
        loginStage = newStage;
    }

    /**
     * Config, memberIds and initCallback are left in place; init replaces the config and callback
     * right after this.
     */
    private void reset() {
        callbacks.clear();
        initSucceeded = null;
        loginStage = 0x00;
        bindAttempts = 0;
        permissionFlag = false;
        infoProvider = null;
        loginListener = null;
    }
}
