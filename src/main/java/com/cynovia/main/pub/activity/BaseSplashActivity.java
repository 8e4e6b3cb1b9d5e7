/*
 * Runs the main screen that follows the splash page. Once the main page result arrives, it starts
 * a startup flow that queues tasks and runs them one at a time on the main thread: post-splash
 * ads, a risk prompt, and a first task supplied by the subclass. A task starts only while the
 * activity is not paused and the main page has been shown, and it stays at the head of the queue
 * until scheduleTaskAdvance removes it and schedules the next one. Alongside the queue it handles
 * push-notification click intents and back navigation inside web tabs. It also holds service
 * starts until the app returns to the foreground and watches newly created activities to fetch the
 * splash2 ad config.
 */
package com.cynovia.main.pub.activity;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;
import android.view.KeyEvent;

import androidx.annotation.Nullable;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.startup.InitializationProvider;

import com.tencent.smtt.sdk.WebView;

import com.cynovia.main.R;
import app.core.main.ui.web.page.WebFragment;

import app.base.BaseMainActivity;
import app.reward.model.ApiResponse;
import app.reward.model.BannerInfo;
import app.reward.model.UserAccount;
import app.reward.model.WithdrawOverview;
import app.privacy.PrivacyActivity;
import app.privacy.SplashManager;
import app.base.core.ui.splash.QfqSplashActivity;
import melledor.yhf5.emn8.sdk.SdkManager;
import app.settings.PermissionActivity;

import app.risk.ui.RiskActivity;

import java.lang.ref.WeakReference;
import java.lang.reflect.Method;
import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import org.json.JSONException;
import org.json.JSONObject;

import lifecycle.LocalStore;

import app.ui.SystemBarHelper;

import api.ApiService;

import callback.CounterStore;
import callback.InteractionAdCallback;
import callback.SdkLoginCallback;

import app.user.UserCenter;

import ad.sdk.AdFacade;

import app.state.LoadingStateManager;

import app.reward.AdTaskBuilder;

import callback.SplashAdListener;

import web.WebUrlBuilder;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.bottom_tab.BottomTabManager;
import vch.qqf.common.module.IQfqModule;
import app.ads2.StringUtils2;

public abstract class BaseSplashActivity extends BaseMainActivity {

    /**
     * 0 means idle and 1 means the head task has been scheduled or is running. scheduleNextTask
     * sets it to 1. finishCurrentTask, canRunPendingTask and an empty queue reset it to 0.
     */
    private int taskState;
    /**
     * Position used by insertTaskAtHead. startMainFlow sets it to the queue size, each insert adds
     * one, and each finished task takes one away because removing the head shifts every index
     * down. It can drop below 0, and the insert methods clamp it back to 0.
     */
    private int pendingIndex;
    //Activity是否处于暂停状态
    public boolean paused;
    //主页面是否已经展示
    public boolean mainPageShown2;
    public Handler mainHandler;//主线程Handler
    //按顺序执行的任务队列
    private List<Runnable> pendingTasks = new ArrayList<>();
    /**
     * Cleared in onCreate when the activity opens on top of others. onDestroy then skips the
     * process-wide cleanup and resets this field to true.
     */
    private boolean isTaskRoot = true;//判断是不是Task里面的根Activity
    public WeakReference<Activity> activityRef;
    private LifecycleObserver lifecycleObserver;
    private SystemBarHelper cacheHelper;
    private List<Runnable> backgroundTasks = new ArrayList<>();//在后台时暂存的任务
    public boolean inForeground;//app是否处于前台
    /**
     * Static, so it survives activity recreation within one process; initAfterSplash shows the
     * risk prompt at most once per process.
     */
    private static boolean sSplashShown;
    /**
     * Registered with the application in onResult. From then on, every activity created in the app
     * passes through handleSplash2Activity until onDestroy unregisters it.
     */
    private final LocalStore lifecycleCallbacks = new LocalStore() {
        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            super.onActivityCreated(activity, savedInstanceState);
            handleSplash2Activity(activity);
        }
    };

    @Override
    public int getLayoutId() {
        return R.layout.pub_main_activity_main;
    }

    @Override
    public void initContentView(@Nullable Bundle savedInstanceState) {
        // The queue methods post through mainHandler, so it must exist before any task is
        // scheduled.
        mainHandler = new Handler(getMainLooper());
        activityRef = new WeakReference<>(this);
        super.initContentView(savedInstanceState);
        cacheHelper = SystemBarHelper.attach(activityRef.get());
        // The start report is sent only when privacy was already accepted; SdkLoginCallback
        // receives the same flag.
        boolean isAgree = PrivacyActivity.isPrivacyAccepted(getApplicationContext());
        if (isAgree) {
            reportInitState("启动页展示");
        }
        setTickEnabled(false);

        SdkManager.getInstance().addCallback(new SdkLoginCallback(this, isAgree));
    }

    @Override
    public void showMainPage() {
        super.showMainPage();
        // This only preloads; the ad itself is shown later by the queued fetchSplashConfig task.
        reportInitState("启动页有效展示");
        fetchMainPageAd();
    }

    /**
     * 主页打开后预加载广告
     */
    public void fetchMainPageAd() {
        // The same login check in requestSplashConfig means a logged-out user gets neither a
        // preload nor a show task.
        if(!isLoggedIn()){
            return;
        }
        ApiService.getConfigService().fetch(this::showAfterSplashAd2);
    }

    public boolean isLoggedIn() {
        return ApiService.getUserState().isLoggedIn();
    }

    @Override
    public void onResult(int index) {
        // Must be set before startMainFlow, because scheduleNextTask refuses to start tasks while
        // it is false; otherwise the queue would wait for the next onResume.
        mainPageShown2 = true;
        super.onResult(index);
        reportInitState("进入主页面展示");
        startMainFlow();
        PermissionActivity.setItems(buildPermissionItems());
        // Registered here rather than in onCreate, so splash2 watching begins only after the main
        // page result.
        getApplication().registerActivityLifecycleCallbacks(lifecycleCallbacks);
        UserCenter.getInstance().observeWallet(this, apiResponse -> onUserDataLoaded(apiResponse));

        Intent intent = getIntent();
        if (intent != null) {
            handlePushIntent(intent);
        }
    }


    /**
     * 根据配置展示启动页后的插屏/全屏广告
     */
    private void showAfterSplashAd(JSONObject wall) {
        // Runs as a queued task. With afterSplashad true, the type "interaction" shows an
        // interaction ad and any other type, empty included, shows a fullscreen ad. Those branches
        // do not advance the queue themselves; the task stays current until scheduleTaskAdvance is
        // called, for example through onAdCloseEvent.
        if (wall != null && wall.optBoolean("afterSplashad")) {
            String afterSplashadType = wall.optString("afterSplashadType");
            boolean isInteraction = "interaction".equals(afterSplashadType);
            if (isInteraction) {
                AdTaskBuilder task = new AdTaskBuilder(activityRef.get())
                        .setText1("splash_interaction").setEnabled(false);
                ApiService.getAds().showInteractionAd(task, new InteractionAdCallback(this));
            } else {
                AdTaskBuilder task = new AdTaskBuilder(activityRef.get())
                        .setText1("splash_fullscreen").setEnabled(false);
                ApiService.getAds().showFullscreenAd(task, new CounterStore(this));
            }
        }
        else {
            // When no ad is configured, the task ends right away so the queue does not stall.
            scheduleTaskAdvance();
        }
    }

    /**
     * Makes the same choice as showAfterSplashAd and uses the same placement codes, but it only
     * preloads and never touches the task queue.
     */
    private void showAfterSplashAd2(JSONObject wall) {
        if (wall != null && wall.optBoolean("afterSplashad")) {
            String afterSplashadType = wall.optString("afterSplashadType");
            boolean isInteraction = "interaction".equals(afterSplashadType);
            if (isInteraction) {
                ApiService.getAdPreloader().preloadInteraction(activityRef.get(), "splash_interaction");
            } else {
                ApiService.getAdPreloader().preloadFullscreen(activityRef.get(), "splash_fullscreen");
            }
        }
    }

    //发送初始化状态报告，标识初始化步骤
    public void reportInitState(String name) {
        // Sends one statistics event that carries the step name.
        QfqStatistics.create("app_init_w").params("init_state_w", name).send();
    }

    /**
     * splash2广告
     *
     * @param wall
     */
    private void showSplash2Ad(JSONObject wall) {
        // Only the afterSplash2ad flag decides here; the ad type is read from the same
        // afterSplashadType key the first ad uses.
        if (wall != null && (wall.optBoolean("afterSplash2ad"))) {
            String afterSplashadType = wall.optString("afterSplashadType");
            boolean isInteraction = "interaction".equals(afterSplashadType);
            SplashManager.getInstance().addListener(new SplashAdListener() {
                @Override
                public void onResult(int code) {
                    // The result code is ignored; any result queues the show, so it waits its turn
                    // behind other tasks.
                    if (isInteraction) {
                        postTask(() -> showInteraction());
                    } else {
                        postTask(() -> showFullscreen());
                    }
                }

                @Override
                public void onAdShow(String s, String s1, String s2) {
                }

                private void showInteraction() {
                    AdTaskBuilder task = new AdTaskBuilder(activityRef.get())
                            .setText1("splash2_interaction").setEnabled(false);
                    ApiService.getAds().showInteractionAd(task, new InteractionAdCallback(BaseSplashActivity.this));
                }

                // Neither dismiss method carries @Override; both only end the current queued task.
                public void onFullscreenDismissed(boolean isCacheVideoAd) {
                    onFullscreenClosed(isCacheVideoAd);
                }

                private void showFullscreen() {
                    AdTaskBuilder task = new AdTaskBuilder(activityRef.get())
                            .setText1("splash2_fullscreen").setEnabled(false);
                    ApiService.getAds().showFullscreenAd(task, new CounterStore(BaseSplashActivity.this));
                }

                public void onAdDismissed(boolean isCacheVideoAd, String type) {
                    onAdClosed(isCacheVideoAd, type);
                }

                private void onFullscreenClosed(boolean isCacheVideoAd) {
                    scheduleTaskAdvance();
                }

                private void onAdClosed(boolean isCacheVideoAd, String type) {
                    scheduleTaskAdvance();
                }
            });
            // Preloading starts immediately after the listener is registered, not when the
            // listener fires.
            if (isInteraction) {
                ApiService.getAdPreloader().preloadInteraction(activityRef.get(), "splash2_interaction");
            } else {
                ApiService.getAdPreloader().preloadFullscreen(activityRef.get(), "splash2_fullscreen");
            }
        }
    }

    /**
     * Handles a push notification click. It returns early when the push app id meta-data is empty.
     * It then confirms that the push initializer key is listed in the androidx startup
     * InitializationProvider meta-data; any lookup failure leaves bInit false and skips everything
     * below.
     */
    private void handlePushIntent(Intent intent) {
        if (intent == null) return;
        String gtAppId = StringUtils2.getMetaData(getApplicationContext(), "GETUI_APPID");
        if (TextUtils.isEmpty(gtAppId)) {
            return;
        }
        boolean bInit = false;
        try {
            ComponentName cn = new ComponentName(getPackageName(), InitializationProvider.class.getName());
            ProviderInfo pi = getPackageManager().getProviderInfo(cn, PackageManager.GET_META_DATA);
            if (pi.metaData != null) {
                bInit = pi.metaData.containsKey("qlib.core.getui.sdk.GeTuiInitializer");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (bInit) {
            // The payload is Base64-encoded JSON. A switchTab action stores actionValue in
            // BottomTabManager, whose observer showMainPage registers.
            String payload = intent.getStringExtra("payload");
            if (!TextUtils.isEmpty(payload)) {
                // new String(byte[]) decodes with the platform default charset.
                payload = new String(Base64.decode(payload, Base64.DEFAULT));
                try {
                    JSONObject jsonObject = new JSONObject(payload);
                    String actionType = jsonObject.optString("actionType");
                    if ("switchTab".equals(actionType)) {
                        String actionValue = jsonObject.optString("actionValue");
                        BottomTabManager.getInstance().putValue(actionValue);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            String logMsg = "payload = " + payload;
            try {
                // Click feedback goes through reflection. If the push library class is absent, the
                // lookup throws here and the catch below only logs.
                String gtAction = intent.getStringExtra("gtaction");
                logMsg += "sendFeedbackMessage onclick actionId:" + gtAction;
                if (!TextUtils.isEmpty(gtAction)) {
                    Class clazz = Class.forName("com.igexin.sdk.PushManager");
                    Method getInstance = clazz.getDeclaredMethod("getInstance");
                    Object pushManager = getInstance.invoke(null);
                    String taskId = intent.getStringExtra("gttask");
                    String msgId = intent.getStringExtra("gtmessageid");
                    // When the intent has no message id, one is built as the MD5 hex of taskId,
                    // clientId and a random UUID. BigInteger(1, digest).toString(16) drops leading
                    // zeros, so a digest starting with byte 0x0a yields hex starting with "a", and
                    // the id can be shorter than 32 characters. Only a real message id is reported
                    // as a click statistic.
                    if (TextUtils.isEmpty(msgId)) {
                        Method getClientid = clazz.getMethod("getClientid", Context.class);
                        String clientId = (String) getClientid.invoke(pushManager, getApplicationContext());
                        String uuid = UUID.randomUUID().toString().replaceAll("-", "");
                        String content = taskId + clientId + uuid;
                        byte[] bDigest = MessageDigest.getInstance("MD5").digest(content.getBytes(StandardCharsets.UTF_8));
                        msgId = new BigInteger(1, bDigest).toString(16);
                    } else {
                        QfqStatistics.create("getuiEvent")
                                .params("getui_event", "点击")
                                .params("messageid", msgId)
                                .send();
                    }
                    logMsg += String.format("[taskid:%s, gtaction:%s, msgId:%s]", taskId, gtAction, msgId);
                    boolean result = false;
                    if (gtAction != null) {
                        Method sendFeedbackMessage = clazz.getDeclaredMethod("sendFeedbackMessage", Context.class, String.class, String.class, int.class);
                        // gtAction must parse as an int. A non-numeric value throws
                        // NumberFormatException, which the catch absorbs, so no feedback is sent.
                        int action = Integer.parseInt(gtAction);
                        result = (boolean) sendFeedbackMessage.invoke(pushManager, getApplicationContext(), taskId, msgId, action);
                    }
                    logMsg += "sendFeedbackMessage onclick result:" + result;
                }
            } catch (Exception e) {
                Log.e("GTException", "MainActivity上传个推点击事件失败");
            }
        }
    }

    //延迟结束当前任务
    public void scheduleTaskAdvance() {
        // The 100 ms delay means finishCurrentTask runs on the main thread after the caller's own
        // callback has returned.
        mainHandler.postDelayed(this::finishCurrentTask, 100);
    }

    private void finishCurrentTask() {
        //只有任务执行中才移除队首任务
        if (taskState == 1) {
            pendingIndex--;
            if (pendingTasks.size() > 0) {
                pendingTasks.remove(0);
            }
            taskState = 0;
            // Removing the head and resetting the state first lets scheduleNextTask start the
            // following task.
            scheduleNextTask();
        }
    }

    //加入任务队列，不立即调度
    public void enqueueTask(Runnable runnable) {
        // Nothing runs until something calls scheduleNextTask, such as postTask, an insert,
        // onResume or a finished task.
        pendingTasks.add(runnable);
    }

    public void scheduleNextTask() {
        if (pendingTasks.size() > 0) {
            // If any of these conditions fails, the task stays queued, and onResume retries it.
            if (taskState == 0 && mainPageShown2 && !isPaused()) {
                taskState = 1;
                //延迟200ms执行队首任务
                mainHandler.postDelayed(this::runNextTask, 200);
            }
        }
        else{
            taskState = 0;
        }
    }

    /**
     * Runs again after the 200 ms delay, because the activity may have paused or the queue may
     * have been cleared in between. On failure it resets taskState while keeping the head task, so
     * a later scheduleNextTask can start it again.
     */
    private boolean canRunPendingTask() {
        if (!isPaused() && mainPageShown2 && pendingTasks.size() > 0) {
            return true;
        }
        taskState = 0;
        return false;
    }

    private void runNextTask() {
        if(canRunPendingTask()){
            // The head is not removed when it runs, only in finishCurrentTask. Each task must
            // therefore end with scheduleTaskAdvance, or the queue stops here.
            Runnable runnable = pendingTasks.get(0);
            runnable.run();
        }
    }

    /**
     * Example: with queue [A current, B], taskState 1 and pendingIndex 0, X goes to index 1,
     * giving [A, X, B] and pendingIndex 1. A following Y clamps to position 1 too, giving [A, Y,
     * X, B]. When idle, the position is pendingIndex limited to the range 0 to size.
     */
    public synchronized void insertTaskAtHead(Runnable runnable) {
        if (taskState != 0 && pendingIndex <= 0) {
            pendingTasks.add(1, runnable);
        } else {
            int position = pendingIndex < 0 ? 0 : pendingIndex > pendingTasks.size() ? pendingTasks.size() : pendingIndex;
            pendingTasks.add(position, runnable);
        }
        if (pendingIndex < 0) pendingIndex = 0;
        pendingIndex++;
        scheduleNextTask();
    }

    /**
     * When idle the task goes to index 0; otherwise it goes to index 1, right behind the current
     * head. pendingIndex still grows by one, so later insertTaskAtHead positions move back.
     */
    public synchronized void insertTaskNext(Runnable runnable) {
        pendingTasks.add(taskState == 0 ? 0 : 1, runnable);
        if (pendingIndex < 0) pendingIndex = 0;
        pendingIndex++;
        scheduleNextTask();
    }

    /**
     * Public entry for ad-close events. Both arguments are ignored, and the current task ends
     * after the usual 100 ms.
     */
    public void onAdCloseEvent(boolean isCacheVideoAd, String action) {
        onAdDismissed(isCacheVideoAd, action);
    }

    private void onAdDismissed(boolean isCacheVideoAd, String action) {
        scheduleTaskAdvance();
    }

    /**
     * An empty tab value is ignored; a non-empty one is handed to openWebPage.
     */
    private void onTabSwitched(String s) {
        if (!TextUtils.isEmpty(s)) {
            openWebPage(s);
        }
    }

    /**
     * Only an accepted agreement sets up the process observer, the tabs and the tab observer. init
     * only controls whether the start report is sent again.
     */
    public void onPermissionChecked(boolean init, boolean isAgree) {
        showMainPage(init, isAgree);
    }

    private void showMainPage(boolean init, boolean isAgree) {
        if (isAgree) {
            if (init) {
                reportInitState("启动页展示");
            }
            registerLifecycleObserver();
            initTabs();
            BottomTabManager tabManager = BottomTabManager.getInstance();
            tabManager.observer(this::onTabSwitched);
        }
    }

    //返回权限说明列表
    public List<BannerInfo> buildPermissionItems() {
        // Handed to PermissionActivity in onResult; every entry has an empty second string.
        List<BannerInfo> listData = new ArrayList<>();
        listData.add(new BannerInfo("管理文件存储授权", ""));
        listData.add(new BannerInfo("手机电话权限", ""));
        listData.add(new BannerInfo("地理位置权限", ""));
        listData.add(new BannerInfo("日历权限", ""));
        return listData;
    }

    /**
     * Hook that returns false here, which keeps the system font scale; a subclass returning true
     * makes getResources ignore a scale other than 1.
     */
    public boolean usesFontScaleOverride() {
        return false;
    }

    @Override
    public void onBackPressed() {
        if (handleBackPressed()) {
            return;
        }
        super.onBackPressed();
    }

    //当前页是网页时优先由网页处理返回
    public boolean handleBackPressed() {
        // Only a WebFragment in the current tab is handled: history back first, then the page's
        // onBack script when it has asked to close. Any other fragment, or a null tabPager,
        // returns false so the activity's default back applies.
        IQfqModule mainPage = null;
        if(tabPager != null){
            mainPage = tabPager.getModuleAt(tabPager.getCurPageIndex());
        }
        if (null != mainPage && null != mainPage.getFragment()) {
            if (mainPage.getFragment() instanceof WebFragment) {
                WebFragment webFragment = (WebFragment) mainPage.getFragment();
                WebView webView = webFragment.getWebView();
                if (webView != null && webView.canGoBack()) {
                    webView.goBack();
                    return true;
                } else if (webFragment.isCloseRequested()) {
                    // The page asked to handle back itself, as AdWebActivity does.
                    webFragment.evaluateJs("javascript:onBack()");
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        //实体键监听
        if (KeyEvent.KEYCODE_BACK == keyCode) {
            if (handleBackPressed()) {
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Any login change ends the current queued task; the flag is not used.
     */
    private void onLoginChanged(boolean isLogin) {
        scheduleTaskAdvance();
    }

    //拉取配置后展示启动页后的广告
    private void fetchSplashConfig() {
        // Queued by requestSplashConfig; showAfterSplashAd must end the task.
        ApiService.getConfigService().fetch(this::showAfterSplashAd);
    }

    private void onUserDataLoaded(ApiResponse resp) {
        // With a null response or a null ext, the user store is left unchanged, but
        // onUserInfoUpdated is still called with nulls.
        UserAccount userAccount = resp == null ? null : resp.ext;
        if (null != userAccount) {
            ApiService.getUserStore().setUserInfo(new userdata.AccountInfo(userAccount.getSystime(),
                    userAccount.getTs(), userAccount.getToken(), userAccount.getLtype(), userAccount.getUid(),
                    userAccount.getSc(), userAccount.getCoin(), userAccount.getToday(), userAccount.getCash()));
        }
        onUserInfoUpdated(userAccount, resp == null ? null : (WithdrawOverview) resp.model);
    }

    /**
     * Empty hook that subclasses override to receive account and withdraw data.
     */
    public void onUserInfoUpdated(UserAccount userAccount, WithdrawOverview withdraw) {
    }

    @Override
    public void onCreate(@Nullable @nullness.MaybeNull Bundle savedInstanceState) {
        //不是任务根Activity时先处理推送点击
        if (!isTaskRoot()) {
            isTaskRoot = false;
            handlePushIntent(getIntent());
        }
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // A click that reaches an existing instance is handled the same way as one at creation.
        handlePushIntent(intent);
    }

    @Override
    public void onPause() {
        super.onPause();
        // While paused, scheduleNextTask and canRunPendingTask start nothing; onResume clears the
        // flag and retries the queue.
        paused = true;
    }

    @Override
    public void onResume() {
        super.onResume();
        paused = false;
        scheduleNextTask();
    }

    @Override
    public void onDestroy() {
        // Shared observers and deferred service starts are cleared only for the root instance. The
        // queue and the handler messages are cleared in every case, so no delayed runNextTask or
        // finishCurrentTask fires after destroy.
        if (isTaskRoot) {
            BottomTabManager.getInstance().removeObserver();
            if (lifecycleObserver != null) {
                ProcessLifecycleOwner.get().getLifecycle().removeObserver(lifecycleObserver);
            }
            backgroundTasks.clear();
            onCleanup();
        }
        if (null != cacheHelper) {
            cacheHelper.detach();
        }
        if (!pendingTasks.isEmpty()) {
            pendingTasks.clear();
        }
        if (mainHandler != null) {
            mainHandler.removeCallbacksAndMessages(null);
        }
        UserCenter.getInstance().getWalletLiveData().removeObservers(this);
        getApplication().unregisterActivityLifecycleCallbacks(lifecycleCallbacks);
        isTaskRoot = true;
        super.onDestroy();
    }

    @Override
    public Resources getResources() {
        //字体缩放不为1时使用默认配置
        if (usesFontScaleOverride()) {
            // With the override on, a scale other than 1 returns resources from a new
            // default-configuration context, created on every call.
            if (super.getResources().getConfiguration().fontScale != 1f) {
                Configuration configuration = new Configuration();
                configuration.setToDefaults();
                return createConfigurationContext(configuration).getResources();
            }
        }
        return super.getResources();
    }

    //判断是否处于暂停状态
    public boolean isPaused() {
        return paused;
    }

    public void onLoginStateChange(boolean isLogin) {
        onLoginChanged(isLogin);
    }

    //code为1且尚未处理过时加入风险提示任务
    private void onAgreementResult(int code) {
        // Queues initAfterSplash only for code 1. The flag is checked again there, because two
        // results can queue two tasks before the first one runs.
        if (code == 1 && !sSplashShown) {
            postTask(this::initAfterSplash);
        }
    }

    private void initAfterSplash() {
        if (!sSplashShown) {
            sSplashShown = true;
            RiskActivity.showShieldRisk(activityRef.get());
        }
        // The task ends whether or not the prompt was shown.
        scheduleTaskAdvance();
    }

    public boolean isDestroyedOrFinishing() {
        return isFinishing() || isDestroyed();
    }

    private void startServiceSafely(Intent intent) {
        startService(intent);
    }

    /**
     * 满足条件时以前台服务启动；应用在前台时直接启动；
     * 否则加入后台任务列表，回到前台后再启动
     *
     * @param serviceIntent
     */
    public void startServiceOrDefer(Intent serviceIntent, boolean foreground) {
        // The foreground flag on API 26 to 30 uses startForegroundService. From API 31 on, or
        // without the flag, the service starts directly while the app is foreground, and otherwise
        // waits for the next ON_START. inForeground stays false until registerLifecycleObserver
        // has seen a start event.
        boolean batterySafe = foreground && Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && Build.VERSION.SDK_INT < 31;
        if (batterySafe) {
            startForegroundService(serviceIntent);
        } else if (inForeground) {
            startService(serviceIntent);
        } else {
            backgroundTasks.add(() -> startServiceSafely(serviceIntent));
        }
    }

    /**
     * Empty hook called after deferred tasks are flushed on ON_START.
     */
    public void onForegroundResumed() {
    }

    public abstract void initPages();

    public abstract void initTabs();

    //返回主流程中要加入队列的任务，可为null
    public abstract Runnable takeStartupTask2();

    /**
     * When logged in, requestSplashConfig queues fetchSplashConfig first. pendingIndex is then 1
     * before firstTask is posted, giving [fetchSplashConfig, firstTask], and an insertTaskAtHead
     * lands between the two.
     */
    public void startMainFlow() {
        requestSplashConfig();
        checkUpdate();
        initPages();
        Runnable firstTask = takeStartupTask2();
        pendingIndex = pendingTasks.size();
        if (firstTask != null) {
            postTask(firstTask);
        }
        onMainFlowStarted();
    }

    public abstract void onMainFlowStarted();

    public void requestSplashConfig() {
        if (isLoggedIn()) {
            postTask(this::fetchSplashConfig);
        }
    }

    public void checkUpdate() {
        // The settings SDK is initialised only when analytics init is not needed, the user is
        // logged in and privacy is not yet accepted; its result arrives in onAgreementResult.
        if(!needsAnalyticsInit() && ApiService.getUserState().isLoggedIn()) {
            if (!PrivacyActivity.isPrivacyAccepted(getApplicationContext())) {
                AdFacade.getSettings().init(getApplicationContext(), "YOUR_APP_KEY", this::onAgreementResult);
            }
        }
    }

    //加入任务队列并尝试调度
    public void postTask(Runnable task) {
        pendingTasks.add(task);
        scheduleNextTask();
    }

    /**
     * The old observer is removed first so repeated calls do not stack observers, and deferred
     * service starts from before are dropped. The observer follows the whole process's start and
     * stop, not this activity's.
     */
    public void registerLifecycleObserver() {
        if (lifecycleObserver != null) {
            ProcessLifecycleOwner.get().getLifecycle().removeObserver(lifecycleObserver);
        }
        backgroundTasks.clear();
        lifecycleObserver = new LifecycleObserver() {

            @OnLifecycleEvent(Lifecycle.Event.ON_START)
            public void onForeground() {
                inForeground = true;
                flushBackgroundTasks();
                BaseSplashActivity.this.onForegroundResumed();
            }

            @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
            public void onBackground() {
                inForeground = false;
                BaseSplashActivity.this.onBackgrounded();
            }
        };
        ProcessLifecycleOwner.get().getLifecycle().addObserver(lifecycleObserver);
    }

    public void onBackgrounded() {
    }

    public void flushBackgroundTasks() {
        // The loop stops as soon as the app goes to the background or the activity is finishing;
        // remaining tasks wait for the next ON_START.
        while (inForeground && !isDestroyedOrFinishing() && backgroundTasks.size() > 0) {
            Runnable task = backgroundTasks.get(0);
            backgroundTasks.remove(0);
            // Each task is removed before it is posted and runs in a later main-thread message,
            // not inside this loop.
            mainHandler.post(task::run);
        }
    }

    public void onCleanup() {
    }

    public void handleSplash2Activity(Activity activity) {
        // Needs a login. This runs for every activity created after registration.
        if (hasLoginToken()) {
            if (activity != null) {
                // Only a splash activity opened with code splash2 or splash2_backup fetches the
                // splash2 ad config. A missing intent gives an empty code and is ignored.
                String scene2Id = activity.getIntent() != null ? activity.getIntent().getStringExtra("code") : "";
                if (("splash2".equals(scene2Id) || "splash2_backup".equals(scene2Id)) && activity instanceof QfqSplashActivity) {
                    ApiService.getConfigService().fetch(this::showSplash2Ad);
                }
            }
        }
    }

    public void addActivityCallback(LocalStore callbacks) {
        lifecycleCallbacks.addCallback(callbacks);
    }

    public boolean hasLoginToken() {
        return ApiService.getUserState().isLoggedIn();
    }

    @Override
    public boolean canSubmitMemberFlag() {
        return true;
    }

    //先交给父类打开，失败时再按页面标识处理
    @Override
    public boolean openWebPage(String s) {
        // "qfq_web_draw_packet" opens the game/lucky path under the web base URL with an orange
        // status bar. Any other unhandled id returns whatever LoadingStateManager.postIfPending
        // reports.
        boolean success2 = super.openWebPage(s);
        if (!success2 && !TextUtils.isEmpty(s)) {
            if ("qfq_web_draw_packet".equals(s)) {
                ApiService.getWebNavigator().openPage(activityRef.get(), new WebUrlBuilder()
                        .setUrl(ApiService.getWebNavigator().getWebUrl() + "game/lucky")
                        .setStatusBarColor("#f76a1a")
                        .build(false));
                return true;
            }
            return LoadingStateManager.getInstance().postIfPending(s);
        }
        return success2;
    }
}
