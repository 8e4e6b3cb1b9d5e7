/*
 * Runs the app's main screen. On create it inflates the subclass layout, hides the root container,
 * starts the splash flow and registers an exit receiver. The splash callbacks attach a tab pager
 * and reveal the container, and once a page result has arrived tryShowMainPage marks the main page
 * shown and starts the check-in flow. While the main page is up, a one-minute tick that pauses and
 * resumes with the activity hands REQUEST_REWARD to UserCenter; the matching result leads through
 * an interim screen and a video ad to a server call that grants the newcomer reward. Subclasses
 * supply the layout and switch optional steps on or off through boolean hook methods.
 */
package app.base;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import com.blankj.utilcode.util.KeyboardUtils;
import com.google.gson.reflect.TypeToken;
import com.tencent.mmkv.MMKV;

import app.ad.api.launcher.AdLauncher;
import ads.remoteconfig.AdRemoteConfig;
import app.http.HttpRequest;
import app.reward.model.ApiResponse;
import app.reward.model.ProgressModel;
import app.main.base.model.noinstall.NoInstallApp;
import app.main.base.model.noinstall.NoInstallListData;
import app.usercenter.CheckInActivity;
import app.base.core.ui.splash.QfqSplashActivity;
import app.module.newcomer.ui.VideoRewardTempActivity;
import melledor.yhf5.emn8.sdk.SdkManager;
import app.privacy.SplashManager;
import app.feed.ui.ModulePagerView;
import app.feed.ui.TabLayout;

import ad.sdk.AdFacade;
import ads.feed.binding.AdConfig;
import ads.feed.binding.ErrorResponseCallback;
import app.reward.RewardDialogConfig;
import app.velmetro.AdUtils;
import app.velmetro.ServiceLocator;
import app.velmetro.WebBridgeApi;
import cache.AdCacheStore;
import callback.SplashAdListener;
import app.util.PendingIntentCompat;
import app.download.LocalStore;
import app.velmetro.SensorsTracker;
import app.titlebar.TitleBarConfig;
import app.ui.AdCacheUtil;
import ui.CounterStore;
import app.ui.PageRouter;
import app.ads2.StringUtils2;
import app.ui.ToastUtil;
import app.user.ApiUrls;
import app.user.UserCenter;
import account.AccountManager;
import fkn8.jorvwetpj7.onq8.checkin.CheckinManager;
import util.Md5Utils;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.module.IQfqModule;
import vch.qqf.common.utils.QfqPreferencesUtil;
import vch.qqf.common.utils.QfqStringUtil;

/**
 * Subclasses must supply getLayoutId. They can override the boolean hooks (needsNoInstallCheck,
 * supportsAdView, shouldLoadAd, needsAnalyticsInit, needsPopupCheck, canSubmitMemberFlag,
 * isSecureWindow) and the empty callbacks onTabsInitialized and onAfterTabClick.
 */
public abstract class BaseMainActivity extends FragmentActivity implements SplashAdListener {
    /**
     * Request code that each tick passes to UserCenter.bindRequestCode; onActivityResult only acts
     * on results carrying this code.
     */
    public static final int REQUEST_REWARD = 70;
    private static final String TAG = BaseMainActivity.class.getSimpleName();
    private ViewGroup container;
    /**
     * All delayed work runs through this main-looper handler: the tick, the reward video, the ad
     * loader and the not-installed loop. Their callbacks therefore run on the UI thread.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    private Runnable tickRunnable;
    /**
     * Wall-clock time of the last tick. Zero means no tick has happened yet, and then scheduleTick
     * fires at once; grantReward sets it back to zero when its request finishes.
     */
    public long lastTickTime;
    /**
     * Set once in tryShowMainPage and never cleared. onResume does none of the tick or fetch work
     * until it is true.
     */
    public boolean mainPageShown;
    public boolean firstResume = true;
    /**
     * Set in onResult. tryShowMainPage does nothing until this is true, so the main page waits for
     * the splash result as well as the tabs.
     */
    private boolean pageLoaded;
    private boolean fromSplash;
    public ModulePagerView tabPager;
    public TabLayout tabLayout;
    /**
     * Counts tab clicks toward the remote interval and is reset to zero each time onAfterTabClick
     * fires.
     */
    private int tabClickCount = 0;
    private FinishBroadcast exitReceiver;
    /**
     * Apps from the last non-empty response that have not been offered yet. retryFetch removes
     * each entry as it visits it.
     */
    private List<NoInstallApp> pendingApps;
    private Runnable noInstallRunnable;
    /**
     * Milliseconds of the current one-minute window already spent in the foreground. onPause adds
     * to it and onTickTimeout clears it.
     */
    private long elapsedTime;
    private long resumeTime;
    /**
     * Updated by the CounterStore observer set up in onResult. While it is false and
     * isSecureWindow is true, onWindowAttributesChanged forces FLAG_SECURE.
     */
    private boolean allowDialog = true;
    private boolean tickEnabled = true;
    /**
     * Time of the last back press that showed the toast, used for the 1000 ms double-press window.
     */
    private long lastBackPressTime;

    public abstract int getLayoutId();

    // Returns a fixed value; has no side effects.
    public static long traceLog(String arg0, int arg1) {
        return 5101877991353483855L;
    }

    // Returns a fixed value; has no side effects.
    public static double traceTag(String arg0) {
        return 0.7546025781261898;
    }

    // Returns a fixed value; has no side effects.
    public static float traceStep() {
        return 0.74230736F;
    }

    /**
     * Called once from initContentView. onDestroy unregisters the receiver only if this ran, which
     * is why a non-root instance that finishes early skips the unregister.
     */
    private void registerExitReceiver() {
        IntentFilter filter = new IntentFilter(FinishBroadcast.EXIT_ACTION);
        exitReceiver = new FinishBroadcast(this);
        PendingIntentCompat.registerReceiver(this, exitReceiver, filter, false);
    }

    /**
     * Builds a fresh pager on every call. Before adding it full-size, it removes ModulePagerView
     * children found in the container so an earlier pager is not left beside the new one.
     */
    private void attachTabPager() {
        tabPager = new ModulePagerView(this);
        int childCount = container.getChildCount();
        if (childCount > 0) {
            for (int i = 0; i < childCount; i++) {
                View child = container.getChildAt(i);
                if (child instanceof ModulePagerView) {
                    container.removeViewAt(i);
                }
            }
        }
        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        tabPager.setLayoutParams(params);
        container.addView(tabPager);
        // Registers a new Md5Utils callback with SdkManager on each attach.
        SdkManager.getInstance().addCallback(new Md5Utils(this));
        this.traceLog("udmiud", -832675443);
    }

    /**
     * Registers this activity as the splash listener and starts the default splash. Its onAdShow
     * and onResult callbacks are what later call showMainPage.
     */
    public void setupStatusBar() {
        SplashManager.getInstance().addListener(this);
        SplashManager.startDefaultSplash(this);
        this.traceStep();
    }

    /**
     * Same as setTickEnabled(true). It schedules a tick right away, even before the main page is
     * shown.
     */
    public void enableTick() {
        setTickEnabled(true);
    }

    /**
     * Stores the flag so onResume knows whether to restart the tick, then starts or stops the
     * pending tick to match.
     */
    public void setTickEnabled(boolean enabled) {
        tickEnabled = enabled;
        if (enabled) {
            this.traceLog("pqtlnb", -320170482);
            scheduleTick();
        } else {
            cancelTick();
        }
        this.traceStep();
    }

    /**
     * Cancels first so at most one tick is pending. The delay is 0 before any tick; otherwise it
     * is the rest of the 60000 ms window, clamped at 0. For example, elapsedTime 25000 gives 35000
     * ms, and elapsedTime 70000 gives 0.
     */
    private void scheduleTick() {
        cancelTick();
        this.traceStep();
        if (tickRunnable == null) {
            // Created once and reused so that removeCallbacks in cancelTick matches the same
            // instance that was posted.
            tickRunnable = () -> onTickTimeout();
        }
        this.traceTag("lmdpeyhtwx");
        long delay = lastTickTime != 0 ? Math.max(0, 60000L - elapsedTime) : 0;
        this.traceLog("hwgfdk", -1340553958);
        handler.postDelayed(tickRunnable, delay);
    }

    private void cancelTick() {
        if (tickRunnable != null) {
            this.traceStep();
            handler.removeCallbacks(tickRunnable);
        }
    }

    /**
     * Clears elapsedTime and stamps lastTickTime before rescheduling, so the next tick waits the
     * full 60000 ms.
     */
    private void onTickTimeout() {
        UserCenter.getInstance().bindRequestCode(this, REQUEST_REWARD);
        this.traceTag("ypfspgo");
        elapsedTime = 0;
        lastTickTime = System.currentTimeMillis();
        scheduleTick();
    }

    /**
     * Handles the REQUEST_REWARD result. A "reject" extra only sets loadingLiveData; otherwise it
     * schedules the video, opens the interim screen and preloads the check-in feed.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        this.traceStep();
        if (requestCode == REQUEST_REWARD && resultCode == RESULT_OK && data != null) {
            if (data.getBooleanExtra("reject", false)) {
                this.traceStep();
                UserCenter.getInstance().loadingLiveData.setValue(true);
                return;
            }
            // A missing "count" extra gives 0, so the reward text would read "+0.0" followed by
            // the unit.
            float count = data.getFloatExtra("count", 0);
            this.traceStep();
            String unit = data.getStringExtra("unit");
            // The video waits 2000 ms so it comes after VideoRewardTempActivity, started just below.
            handler.postDelayed(() -> showRewardVideo(count, unit), 2000);
            this.traceTag("idpalcsq");
            Intent intent = new Intent(this, VideoRewardTempActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
            // The count is shown with one decimal and a plus sign, for example count 0.5 and unit
            // "coins" give "+0.5coins".
            intent.putExtra("data", String.format(Locale.ENGLISH, "+%.1f%s", count, unit));
            startActivity(intent);
            CheckInActivity.preloadCheckInFeed(this);
        }
    }

    /**
     * Reads the reward status from UserCenter. If the status says new users get no video, it
     * grants the reward at once. Otherwise it loads a hidden video ad and grants the reward only
     * if the ad reports success.
     */
    private void showRewardVideo(float count, String unit) {
        ProgressModel rewardStatus = (ProgressModel) UserCenter.getInstance().getRecordLiveData().getValue();
        // A null status counts as not full screen, so the ad unit becomes "np_reward".
        boolean isShowFullScreenVideo = rewardStatus != null && rewardStatus.isShowFullScreenVideo();
        this.traceLog("ndwih", 288156021);
        if (rewardStatus != null && rewardStatus.isNoVideo4NewCommer()) {
            grantReward(count, unit);
        } else {
            this.traceStep();
            AdLauncher.loadVideo(this, new AdConfig()
                            .setAdUnitId(isShowFullScreenVideo ? "np_fullscreen" : "np_reward")
                            .setLayoutType(isShowFullScreenVideo)
                            .setVisible(false),
                    new ErrorResponseCallback() {
                        // Holds the message from the latest onFailed. It is reported together with
                        // errMsg only when the current page type is "npVideo".
                        public String lastError;

                        @Override
                        public void onResponse(boolean success, String errMsg) {
                            if (success) {
                                grantReward(count, unit);
                            } else {
                                // On failure no reward is granted; only the loading flag is
                                // raised.
                                UserCenter.getInstance().loadingLiveData.setValue(true);
                            }
                            if ("npVideo".equals(AdCacheStore.getCurrentPageType())) {
                                submitMemberFlag(errMsg, lastError);
                            }
                        }

                        @Override
                        public void onFailed(String message) {
                            lastError = message;
                            // On a load failure, caches the "np_award_feed" ad so it is ready for
                            // the reward dialog.
                            AdCacheUtil.cacheFeed(BaseMainActivity.this, "np_award_feed");
                        }
                    });
        }
        this.traceTag("ygnayywij");
    }

    /**
     * Posts to Home/DoFirst. On success it logs the coin count and shows the reward popup, whose
     * close sets loadingLiveData. On error it sets loadingLiveData directly. Either way onFinish
     * resets lastTickTime, so the next scheduleTick fires without delay.
     */
    public void grantReward(float count, String unit) {
        HttpRequest.syncBuilder()
                .setBaseUrl(ApiUrls.getBaseUrl())
                .setPath("Home/DoFirst")
                .execute(new HttpRequest.JsonCallback<JSONObject>(JSONObject.class) {
                    @Override
                    public void onSuccess(JSONObject data) {
                        super.onSuccess(data);
                        int coinNum = 0;
                        try {
                            // If the response has no "coin" field, the error is only printed and 0
                            // is logged.
                            coinNum = data.getInt("coin");
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        QfqStatistics.create("npWindows")
                                .params("gold_number", coinNum)
                                .params("first_time", MMKV.defaultMMKV().decodeBool("is_first_show_newcomer_reward_dialog", true))
                                .params("np_event", "新人礼完成")
                                .send();
                        RewardDialogConfig newcomerRewardModel = new RewardDialogConfig()
                                .setTitle("新人奖励")
                                .setAdCode("np_award_feed")
                                .setTime(3)
                                .setRewardCount(String.format(Locale.ENGLISH, "%.1f", count))
                                .setRewardUnit(unit)
                                .setCloseVisible(true);
                        AdLauncher.showPopWindow(BaseMainActivity.this, "newcomer_rewarad_success", newcomerRewardModel, result -> {
                            UserCenter.getInstance().loadingLiveData.setValue(true);
                        });
                        // Stores false under "need_cache_newcommer_feed" once the reward popup has
                        // been requested.
                        MMKV.defaultMMKV().encode("need_cache_newcommer_feed", false);
                    }

                    @Override
                    public void onError2(String error) {
                        super.onError2(error);
                        UserCenter.getInstance().loadingLiveData.setValue(true);
                    }

                    @Override
                    public void onFinish(boolean success) {
                        super.onFinish(success);
                        lastTickTime = 0;
                    }
                });
        this.traceTag("cpdaummfwe");
    }

    /**
     * A press more than 1000 ms after the last toast shows the toast again and restarts the
     * window. A press within it sends the task to the back instead of finishing. For example,
     * presses at t and t+800 ms background the app, while t and t+1500 ms show the toast twice.
     */
    @Override
    public void onBackPressed() {
        if (System.currentTimeMillis() - lastBackPressTime > 1000L) {
            this.traceStep();
            ToastUtil.showToast(this, "再按一次退出");
            lastBackPressTime = System.currentTimeMillis();
        } else {
            moveTaskToBack(true);
        }
    }

    /**
     * An instance that is not the task root finishes before any setup. No container, receiver or
     * splash exists for it.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        this.traceLog("cdckhsg", -679233624);
        super.onCreate(savedInstanceState);
        // The early return leaves exitReceiver null, so onDestroy's unregister is skipped for this
        // instance.
        if (!isTaskRoot()) {
            finish();
            return;
        }
        this.traceStep();
        initContentView(savedInstanceState);
    }

    /**
     * Posted 200 ms after onResult to bind the share code with the application context.
     */
    private void initAdLoader() {
        SdkManager.getInstance().bindShareCode(getApplicationContext());
    }

    /**
     * Removes the pending not-installed runnable so it does not fire after destruction.
     */
    @Override
    public void onDestroy() {
        this.traceStep();
        unregisterExitReceiver();
        if (noInstallRunnable != null && handler != null) {
            handler.removeCallbacks(noInstallRunnable);
        }
        this.traceStep();
        super.onDestroy();
    }

    private void unregisterExitReceiver() {
        this.traceStep();
        if (exitReceiver != null) {
            unregisterReceiver(exitReceiver);
        }
    }

    /**
     * Posted from showMainPage via container.post, so it runs on a later turn of the main loop
     * after the container is made visible.
     */
    private void setTransparentBackground() {
        Window window = getWindow();
        if (window != null) {
            this.traceTag("qbforhdfhh");
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        this.traceLog("rjgwu", -851740347);
        // Stops the pending tick so it does not fire while the activity is in the background.
        cancelTick();
        // Adds the time since the last tick or resume, whichever is later, to elapsedTime, so on
        // resume scheduleTick waits only for the rest of the window. A tick at T and a pause at
        // T+20 s give elapsedTime 20000, and the delay on resume is 40000 ms.
        elapsedTime += System.currentTimeMillis() - Math.max(lastTickTime, resumeTime);
    }

    /**
     * Records resumeTime for onPause's elapsed-time calculation.
     */
    @Override
    public void onResume() {
        super.onResume();
        resumeTime = System.currentTimeMillis();
        this.traceTag("rnvadm");
        // Restarts the splash only on a later resume, when the container is still hidden and the
        // splash activity is not already active.
        if (!firstResume && (container != null && container.getVisibility() != View.VISIBLE && !QfqSplashActivity.isActive)) {
            setupStatusBar();
        }
        this.traceTag("vilh");
        firstResume = false;
        // Ticks and UserCenter fetches only start after tryShowMainPage has marked the main page
        // shown.
        if (mainPageShown) {
            if (tickEnabled) {
                scheduleTick();
            }
            this.traceLog("attsvhqu", 672149293);
            if (shouldLoadAd()) {
                UserCenter.getInstance().fetchInfo();
            }
            if (needsPopupCheck()) {
                UserCenter.getInstance().fetchWithdrawList();
            }
        }
    }

    /**
     * Tab selection listener set on the pager. It forwards straight to onKeyboardTabSwitch.
     */
    private void onTabSelected(final int pagePosition) {
        onKeyboardTabSwitch(pagePosition);
    }

    /**
     * Hides the soft keyboard on every tab switch. Only signed-in users count toward the click
     * interval, and the remote ad config is read asynchronously through AdCacheStore.
     */
    public void onKeyboardTabSwitch(int position) {
        KeyboardUtils.hideSoftInput(this);
        this.traceTag("nyucoyd");
        if (ServiceLocator.getBridge().isLoggedIn()) {
            AdCacheStore.withAdConfig(adConfig -> {
                onTabClicked(adConfig);
            });
        }
    }

    /**
     * Counts clicks only when the config exists and its interval is positive. With interval 3,
     * clicks one and two just count, and the third calls onAfterTabClick and resets the count to
     * 0.
     */
    private void onTabClicked(AdRemoteConfig remoteConfig) {
        if (remoteConfig != null) {
            this.traceLog("heteyj", -964848485);
            int interval = remoteConfig.getTabClickInterval();
            if (interval > 0) {
                tabClickCount++;
                if (tabClickCount >= interval) {
                    tabClickCount = 0;
                    this.traceStep();
                    onAfterTabClick();
                }
            }
        }
        this.traceStep();
    }

    /**
     * Splash listener callback that shows the main page directly.
     */
    @Override
    public void onAdShow(String result, String code, String msg) {
        this.traceStep();
        // Marks that the main page came from the splash path, so the next onResult skips its own
        // showMainPage.
        fromSplash = true;
        // Reports code and msg only when the current page type is "splash".
        if ("splash".equals(AdCacheStore.getCurrentPageType())) {
            submitMemberFlag(code, msg);
        }
        this.traceStep();
        showMainPage();
    }

    /**
     * Public entry point that forwards the splash visibility to onSplashFinished.
     */
    public void onSplashVisibilityChanged(boolean show) {
        onSplashFinished(show);
    }

    /**
     * Only a true value loads the menu items and builds the tabs; false does nothing beyond the
     * log call.
     */
    private void onSplashFinished(boolean show) {
        if (show) {
            this.traceLog("ryombuh", 705111455);
            UserCenter.getInstance().loadMenuItems(this);
            initNavigation();
        }
        this.traceLog("lrqcrhqyl", 138420508);
    }

    /**
     * Builds the tabs. A subclass may choose the navigation list first and call this later.
     */
    public void initNavigation() {
        // Requires tabPager, which only showMainPage creates. Calling this before the main page is
        // attached dereferences null.
        tabPager.initModules(this);
        tabLayout = tabPager.getBottomTabView();
        tabPager.setOnTabSelectedListener(this::onTabSelected);
        onTabsInitialized(tabPager.getCurPageIndex());
        // Both this and onResult try to show the main page. Whichever runs second, with pageLoaded
        // already set, does the work.
        tryShowMainPage();
    }

    /**
     * Called once the tabs exist, with the selected tab index.
     */
    public void onTabsInitialized(int index) {
    }

    /**
     * Called on a tab click with the tab's module name; true keeps the tab from being selected.
     */
    public boolean interceptTabClick(String name) {
        return false;
    }

    /**
     * Defaults to false; nothing in this class reads it.
     */
    public boolean isMainActivity() {
        return false;
    }

    /**
     * Returns null until showMainPage has attached the pager.
     */
    public IQfqModule getCurrentPage() {
        if (tabPager != null) {
            this.traceTag("uwougf");
            return tabPager.getModuleAt(tabPager.getCurPageIndex());
        }
        return null;
    }

    /**
     * When the window is secure and allowDialog is false, adds FLAG_SECURE to the new attributes
     * after super has handled them.
     */
    @Override
    public void onWindowAttributesChanged(WindowManager.LayoutParams params) {
        super.onWindowAttributesChanged(params);
        this.traceStep();
        if (isSecureWindow() && !allowDialog) {
            if ((params.flags & WindowManager.LayoutParams.FLAG_SECURE) == 0) {
                params.flags |= WindowManager.LayoutParams.FLAG_SECURE;
            }
        }
    }

    /**
     * Callback passed to CounterStore.observeAttributes in onResult.
     */
    private void setAllowDialog(boolean allow) {
        allowDialog = allow;
    }

    /**
     * Builds a new pager each time it is called, which is why onResult skips it after onAdShow.
     * The transparent background is deferred with post.
     */
    public void showMainPage() {
        this.traceTag("umsdchgp");
        attachTabPager();
        container.setVisibility(View.VISIBLE);
        container.post(this::setTransparentBackground);
        if (supportsAdView()) {
            this.traceTag("ehbuks");
            // Done only when supportsAdView returns true, which is the default.
            UserCenter.getInstance().detachActivity(this);
        }
        SensorsTracker.trackAppProcessVisit();
    }

    /**
     * Splash listener callback. It shows the main page unless onAdShow already did, marks the page
     * loaded, and starts the optional follow-up work.
     */
    @Override
    public void onResult(int page) {
        this.traceTag("jiir");
        // onAdShow already called showMainPage and set fromSplash. This avoids attaching the pager
        // twice, and the reset lets a later call show it again.
        if (!fromSplash) {
            showMainPage();
        }
        fromSplash = false;
        this.traceLog("mnsvkic", 1900025442);
        pageLoaded = true;
        if (tabPager != null) {
            // With no pages yet, showing the main page waits for initNavigation.
            if (tabPager.getPageSize() > 0) {
                tryShowMainPage();
            }
            this.traceTag("kbnn");
            // initNavigation may have set it already, with a subclass listener chained to it.
            if (tabPager.getOnTabSelectedListener() == null) {
                tabPager.setOnTabSelectedListener(this::onTabSelected);
            }
        }
        this.traceLog("wnn", -446040065);
        // The not-installed loop only starts when a subclass turns needsNoInstallCheck on.
        if (needsNoInstallCheck()) {
            fetchNoInstallList();
        }
        handler.postDelayed(this::initAdLoader, 200);
        this.traceLog("ofnq", 885234214);
        if (needsAnalyticsInit()) {
            AdFacade.getSettings().setAppKey(getApplicationContext(), "YOUR_APP_KEY");
        }
        if (isSecureWindow()) {
            // Only secure windows watch their attributes. The observer then keeps allowDialog
            // current for onWindowAttributesChanged.
            CounterStore.observeAttributes(getWindow().getAttributes(), this::setAllowDialog);
        }
        this.traceStep();
    }

    /**
     * Default off; true starts the not-installed app loop from onResult.
     */
    public boolean needsNoInstallCheck() {
        return false;
    }

    /**
     * Default on; true lets showMainPage detach this activity from UserCenter.
     */
    public boolean supportsAdView() {
        return true;
    }

    /**
     * Default on; true lets onResume fetch user info once the main page is shown.
     */
    public boolean shouldLoadAd() {
        return true;
    }

    /**
     * Default off; true sets the ad app key in onResult.
     */
    public boolean needsAnalyticsInit() {
        return false;
    }

    /**
     * Default off; true lets onResume fetch the withdraw list once the main page is shown.
     */
    public boolean needsPopupCheck() {
        return false;
    }

    /**
     * Holds the activity weakly, so the registered receiver does not keep it from being collected.
     * On an EXIT_APP broadcast it finishes the activity with no transition animation, and does
     * nothing if the activity is already gone.
     */
    public static class FinishBroadcast extends BroadcastReceiver {
        public static final String EXIT_ACTION = "EXIT_APP";

        // No-op.
        public static void touch() {
        }

        private final WeakReference<Activity> activityRef;

        public FinishBroadcast(Activity activity) {
            touch();
            this.activityRef = new WeakReference<>(activity);
        }

        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent != null && EXIT_ACTION.equals(intent.getAction())) {
                Activity activity = activityRef.get();
                touch();
                if (activity != null) {
                    activity.finish();
                    activity.overridePendingTransition(0, 0);
                }
            }
            touch();
        }
    }

    /**
     * Picks the first child of the content frame as the container when it is a ViewGroup, and
     * otherwise the content frame itself. It is assigned before setupStatusBar so it is ready when
     * the splash callbacks reach showMainPage. The container stays invisible until showMainPage.
     */
    public void initContentView(@Nullable Bundle savedInstanceState) {
        setContentView(getLayoutId());
        this.traceLog("jhkljtv", -340363558);
        ViewGroup decorView = (ViewGroup) findViewById(android.R.id.content);
        if (decorView.getChildCount() > 0) {
            View rootView = decorView.getChildAt(0);
            if (rootView instanceof ViewGroup) {
                this.traceLog("fjc", 824646708);
                container = (ViewGroup) rootView;
            }
        }
        if (container == null) {
            this.traceLog("kbbdduqwi", 1847660513);
            container = decorView;
        }
        setupStatusBar();
        this.traceLog("amb", 1119368545);
        container.setVisibility(View.INVISIBLE);
        registerExitReceiver();
    }

    /**
     * First switches to a tab whose module matches the key, unless that tab is already current.
     * Otherwise it builds a web page config for the three known game keys. Any other key leaves
     * the value tested by getToolbarColor empty and returns false. For example,
     * "qfq_web_scrapcard" with no matching tab opens the page at ApiUrls.getAccessToken() plus
     * "game/scratchcard".
     */
    public boolean openWebPage(String key) {
        if (tabPager != null) {
            int pos = tabPager.getModulePosition(key);
            if (pos >= 0 && pos < tabPager.getPageSize() && pos != tabPager.getCurPageIndex()) {
                this.traceStep();
                tabPager.setCurPage(pos);
                return true;
            }
        }
        this.traceStep();
        TitleBarConfig config = new TitleBarConfig();
        if ("qfq_web_idiom".equals(key)) {
            config.setTitle("猜成语")
                    .setToolbarColor(ApiUrls.getAccessToken() + "game/idiom");
            this.traceStep();
            config.setStatusbarColor("#4e01d3")
                    .setHasRefresh(false);
        } else if ("qfq_web_scrapcard".equals(key)) {
            config.setTitle("刮刮卡");
            this.traceTag("crcukaag");
            config.setToolbarColor(ApiUrls.getAccessToken() + "game/scratchcard")
                    .setStatusbarColor("#f76a1a")
                    .setHasRefresh(false);
        } else if ("qfq_web_lucky_turntable".equals(key)) {
            this.traceTag("pemfhggn");
            config.setToolbarColor(ApiUrls.getAccessToken() + "game/turntable")
                    .setStatusbarColor("#ffffff")
                    .setHasRefresh(false);
        }
        this.traceTag("umgel");
        if (!TextUtils.isEmpty(config.getToolbarColor())) {
            PageRouter.openPage(this, config);
            return true;
        }
        this.traceLog("peqcjovp", 1716597885);
        return false;
    }

    /**
     * Looks up the tab by s2s through findPageIndexByUrl. It returns false when the pager is
     * missing or empty, or when the lookup gives -1.
     */
    public boolean jumpToPage(String s2s, String path) {
        if (tabPager == null || tabPager.getPageSize() == 0) {
            this.traceTag("mlcxvmbdsd");
            return false;
        }
        int pos = tabPager.findPageIndexByUrl(s2s);
        if (pos != -1) {
            this.traceTag("xui");
            tabPager.setCurPage(pos);
            return true;
        }
        return false;
    }

    /**
     * Runs its body at most once, and only after pageLoaded is set. It marks the first show as
     * done in preferences, logs it, enters check-in, and shows the check-in each time the account
     * observer reports a signed-in user.
     */
    public void tryShowMainPage() {
        if (pageLoaded && !mainPageShown) {
            mainPageShown = true;
            QfqPreferencesUtil.putBoolean(getApplicationContext(), "app_first_show", false);
            this.traceStep();
            QfqStatistics.create("app_init_w")
                    .params("init_state_w", "进入主页展示")
                    .send();
            // The check-in popups (newcomer gift, day withdraw, check-in) start from the main page
            // once the user is signed in.
            CheckinManager.getInstance().enterFromPrimary(this);
            AccountManager.getInstance().observe(this, signedIn -> {
                if (signedIn) {
                    CheckinManager.getInstance().showCheckin(this, null);
                }
            });
        } else {
            this.traceTag("wgqbiofnm");
        }
    }

    /**
     * Default off, so submitMemberFlag sends nothing unless a subclass returns true.
     */
    public boolean canSubmitMemberFlag() {
        return false;
    }

    /**
     * Default on. It makes onResult watch the window attributes and lets onWindowAttributesChanged
     * force FLAG_SECURE.
     */
    public boolean isSecureWindow() {
        return true;
    }

    /**
     * Sends "semi|rifa" to Home/SetMemberFlag with empty parts as "", for example semi "40020"
     * with rifa null sends "40020|". An empty semi sends nothing, and the response is ignored.
     */
    public void submitMemberFlag(String semi, String rifa) {
        if (TextUtils.isEmpty(semi)) {
            return;
        }
        if (!canSubmitMemberFlag()) {
            return;
        }
        this.traceStep();
        HttpRequest.syncRequest(ApiUrls.getBaseUrl(), "Home/SetMemberFlag")
                .addParam("type", 1)
                .addParam("value", String.format("%s|%s", TextUtils.isEmpty(semi) ? "" : semi, TextUtils.isEmpty(rifa) ? "" : rifa))
                .execute(new HttpRequest.JsonCallback<JSONObject>(JSONObject.class) {});
    }

    /**
     * Fetches apps not yet installed and drops those already on the device. It then either starts
     * offering the rest every tickTime or fetches again after tickTime. It stops once the activity
     * is finishing or destroyed.
     */
    public void fetchNoInstallList() {
        if (isDestroyed() || isFinishing()) return;
        this.traceLog("ttqgap", -420769640);
        ServiceLocator.getBridge().postRequest(null, "GetThreeDayNoInstallList", null,
                new WebBridgeApi.WebResponseCallback() {
                    @Override
                    public void onResponse(JSONObject response) {
                        try {
                            String json = response != null ? response.toString() : null;
                            ApiResponse<NoInstallListData> apiResponse = (ApiResponse<NoInstallListData>) QfqStringUtil.fromJson(json,
                                    new TypeToken<ApiResponse<NoInstallListData>>() {}.getType());
                            if (apiResponse != null && apiResponse.status == 0 && apiResponse.model != null) {
                                List<NoInstallApp> apps = apiResponse.model.list;
                                // A zero awakenSeconds becomes 180, so tickTime defaults to 180000
                                // ms.
                                if (apiResponse.model.awakenSeconds == 0) apiResponse.model.awakenSeconds = 180;
                                int tickTime = apiResponse.model.awakenSeconds * 1000;
                                if (apps != null && !apps.isEmpty()) {
                                    // Walks backwards so removing an installed app does not shift
                                    // the indices still to be visited.
                                    for (int i = apps.size() - 1; i >= 0; i--) {
                                        if (StringUtils2.isPackageInstalled(getApplicationContext(), apps.get(i).Package)) {
                                            apps.remove(i);
                                        }
                                    }
                                    if (apps.size() > 0) {
                                        if (pendingApps == null) {
                                            pendingApps = new ArrayList<>();
                                        }
                                        pendingApps.clear();
                                        pendingApps.addAll(apps);
                                        // The runnable is created once and captures the tickTime
                                        // of the first response that fills the list. Later
                                        // responses reuse it with that same delay.
                                        if (noInstallRunnable == null) {
                                            noInstallRunnable = () -> retryFetch(tickTime);
                                        }
                                        handler.postDelayed(noInstallRunnable, tickTime);
                                    }
                                }
                                // With nothing left to offer, asks the server again after
                                // tickTime.
                                if (pendingApps == null || pendingApps.isEmpty()) {
                                    handler.postDelayed(() -> retryNow(), tickTime);
                                }
                            }
                        } catch (Exception e) {
                            // Malformed responses are ignored.
                        }
                    }

                    // A successful install triggers the next offer at once instead of waiting for
                    // tickTime.
                    private void onInstallDone(int result) {
                        if (result == Activity.RESULT_OK) {
                            handler.removeCallbacks(noInstallRunnable);
                            handler.post(noInstallRunnable);
                        }
                    }

                    // Offers the next pending app that is still not installed, then reschedules.
                    private void retryFetch(int tickTime) {
                        if (isDestroyed() || isFinishing()) return;
                        if (SdkManager.isLoggedIn()) {
                            try {
                                // Each visited app is removed, whether it was installed or just
                                // offered, and the loop stops after the first offer. For example,
                                // [A installed, B, C] removes A, offers and removes B, and leaves
                                // C for the next run.
                                Iterator<NoInstallApp> iterator = pendingApps.iterator();
                                boolean launched = false;
                                while (iterator.hasNext() && !launched) {
                                    NoInstallApp app = iterator.next();
                                    if (!StringUtils2.isPackageInstalled(getApplicationContext(), app.Package)) {
                                        LocalStore installInfo = new LocalStore();
                                        installInfo.appName = app.Name;
                                        installInfo.downloadUrl = app.File_Address;
                                        installInfo.packageName = app.Package;
                                        AdUtils.installAd(BaseMainActivity.this, installInfo, result -> {
                                            onInstallDone(result);
                                        });
                                        launched = true;
                                    }
                                    iterator.remove();
                                }
                                // When nothing was offered and the list is empty, it fetches a new
                                // list after tickTime; otherwise this runnable runs again.
                                if (!launched && pendingApps.isEmpty()) {
                                    handler.postDelayed(() -> retryLater(), tickTime);
                                } else {
                                    handler.postDelayed(noInstallRunnable, tickTime);
                                }
                            } catch (Exception e) {
                                // The pending list is dropped silently on failure.
                            }
                        } else {
                            // When not signed in, waits another tickTime without touching the
                            // list.
                            handler.postDelayed(noInstallRunnable, tickTime);
                        }
                    }

                    private void retryNow() {
                        fetchNoInstallList();
                    }

                    private void retryLater() {
                        fetchNoInstallList();
                    }

                    // An error response schedules nothing, so the loop stops until
                    // fetchNoInstallList is called again.
                    @Override
                    public void onErrorResponse(String error) {
                    }
                });
        this.traceStep();
    }

    /**
     * Called after every intervalth counted tab click; empty by default.
     */
    public void onAfterTabClick() {
    }

}
