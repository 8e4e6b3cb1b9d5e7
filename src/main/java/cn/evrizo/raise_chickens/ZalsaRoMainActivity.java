/*
 * Runs the main screen of the chicken-raising app on top of a shared splash/main base activity,
 * adding the teenager-mode and anti-addiction checks, the A/B-tested bottom tab layout, tab-click
 * routing and a page-view statistic for the red packet tab. On each resume, values stored in MMKV
 * (login state, channel, daily use times, ID number, teenager password) decide whether a tip
 * dialog appears. Navigation setup waits for an A/B test reply, applies a locally bundled tab
 * JSON, then hands over to the base class. The activity registers with EventBus in onCreate and
 * unregisters in onDestroy, so withdraw-page events reach it only in between.
 */
package cn.evrizo.raise_chickens;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;

import cn.evrizo.raise_chicken_lib.ui.chicken.teenagers_anti_addiction.dialog_fragment.AntiAddictionTipsDialogFragment;
import cn.evrizo.raise_chicken_lib.ui.chicken.teenagers_anti_addiction.dialog_fragment.TeenagerModeTipsDialogFragment;
import cn.evrizo.raise_chickens.ui.setting.UserSettingActivity;
import app.pub.main.ui.notification.NotificationPermissionActivity;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.StringUtils;
import com.tencent.mmkv.MMKV;

import com.cynovia.main.pub.activity.BaseSplashActivity;

import app.feed.ui.TabLayout;

import ad.bean.AppConfig;

import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

import abtest.AbTestConfig;

import app.util2.AdCacheStore;

import callback.AbTestCallback;

import event.MessageEvent;

import api.ApiService;
import app.account.ApiConfig;

import app.user.ApiUrls;

import app.velmetro.ServiceLocator;
import app.velmetro.AdUtils;

import util.AdStatistics;

import abtestcore.AbTestManager;

import app.module.ModuleTabManager;

import annotation.NonNullAnnotation;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.EventBus;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqStringUtil;

import web.WebUrlBuilder;

/**
 * Registered with ARouter under this path, so other modules can open the screen by route.
 */
@Route(path = "/app_raise_chickens/main/activity")
public class ZalsaRoMainActivity extends BaseSplashActivity {

    /**
     * Created on first need and then reused, so later resumes check isAdded on the same instance
     * and do not stack a second copy.
     */
    private TeenagerModeTipsDialogFragment teenagerTipsDialog;
    private AntiAddictionTipsDialogFragment antiAddictionDialog;
    // Statistics for the red packet tab are only sent while this is set
    private boolean tabReady = true;

    @Override
    public void onTabsInitialized(int idx) {
        super.onTabsInitialized(idx);
        // Runs after the base has built its tabs, because the listener it wraps comes from the
        // finished tabLayout.
        setupRedPacketTab();
    }

    /**
     * True only for a logged-in user on channel "0" whose stored daily use time passes three hours
     * (3 * 3600 * 1000 = 10,800,000 ms) while the computed age is under 18.
     */
    private boolean isAntiAddictionRequired() {
        if (ServiceLocator.getBridge().isLoggedIn()) {
            if (!StringUtils.isEmpty(AdUtils.getChannel()) && AdUtils.getChannel().equals("0")) {
                long useTime = MMKV.defaultMMKV().decodeLong("APP_USE_TIME");
                String strIdNumber = MMKV.defaultMMKV().decodeString("ID_CARD_NUMBER");
                // Stays 0 when no ID number is stored, so a missing ID counts as under 18 and only
                // the time limit decides.
                int intAge = 0;
                if (!StringUtils.isEmpty(strIdNumber)) {
                    intAge = AdStatistics.getAge(strIdNumber);
                }
                //如果未填写姓名和身份证，则必须验证是否成年人,一天只能上3个小时
                if (useTime > 3 * 3600 * 1000L && intAge < 18) {
                    return true;
                }
            }
        }
        return false;
    }

    private void showAntiAddictionTips() {
        if (antiAddictionDialog == null) {
            antiAddictionDialog = new AntiAddictionTipsDialogFragment();
        }
        // The fragment manager check keeps show from running once the activity's fragments are
        // torn down.
        if (!getSupportFragmentManager().isDestroyed() && !antiAddictionDialog.isAdded())
            antiAddictionDialog.show(getSupportFragmentManager(), "antiAddictionTips");
    }

    /**
     * True for a logged-in user on channel "0" who has a stored teenager password and whose
     * teenager-mode use time is at least 4 * 600 * 1000 = 2,400,000 ms, that is 40 minutes.
     */
    private boolean isTeenagerPasswordRequired() {
        String pwd = MMKV.defaultMMKV().decodeString("TEENAGERS_PASSWORD");
        MMKV.defaultMMKV().decodeString("TEENAGERS_PASSWORD");
        if (ServiceLocator.getBridge().isLoggedIn()) {
            if (!StringUtils.isEmpty(AdUtils.getChannel()) && AdUtils.getChannel().equals("0")) {
                //有密码且今日用时超过40分钟则需要输入密码
                if (!StringUtils.isEmpty(pwd)) {
                    long useTime = MMKV.defaultMMKV().decodeLong("TEENAGER_MODE_USE_TIME");
                    //如果已经设了密码，则必须输入密码
                    if (useTime >= 4 * 600 * 1000L) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    private void showTeenagerModeTips() {
        if (teenagerTipsDialog == null) {
            teenagerTipsDialog = new TeenagerModeTipsDialogFragment();
        }
        if (!getSupportFragmentManager().isDestroyed() && !teenagerTipsDialog.isAdded())
            teenagerTipsDialog.show(getSupportFragmentManager(), "teenagerModeTips");
    }

    @Override
    public void onResume() {
        super.onResume();
        // mainPageShown2 comes from the base class; the tips are only checked once it reports the
        // main page as shown.
        if (mainPageShown2) {
            boolean isTeenagerRequired = isTeenagerPasswordRequired();
            boolean isAntiAddiction = isAntiAddictionRequired();
            // Only one dialog is shown per resume, and the teenager password tip wins when both
            // checks are true.
            if (isTeenagerRequired) {
                showTeenagerModeTips();
            } else if (isAntiAddiction) {
                showAntiAddictionTips();
            }
        }
    }

    @Override
    public boolean isMainActivity() {
        return true;
    }

    /**
     * Logged-out users, and logged-in users without a usable ABTEST_TAB value (not an Integer, or
     * -1), get the base navigation at once with no A/B request.
     */
    @Override
    public void initNavigation() {
        if (ServiceLocator.getBridge().isLoggedIn()) {
            AbTestConfig abTestConfig = new AbTestConfig();
            Object abtest = AbTestManager.getInstance().getValue("ABTEST_TAB");
            if (abtest instanceof Integer && (int) abtest != -1) {
                abTestConfig.requestAbTest((Integer) abtest, new AbTestCallback() {
                    @Override
                    public void onResponse(JSONObject obj) {
                        if (obj != null) {
                            String parameters = obj.optString("parameters");
                            if (!StringUtils.isEmpty(parameters) && !"default".equals(parameters)) {
                                try {
                                    // The first group received is kept for later launches
                                    String cachedTabIdentity = MMKV.defaultMMKV().decodeString("abtest_tab", "");
                                    if (StringUtils.isEmpty(cachedTabIdentity)) {
                                        MMKV.defaultMMKV().encode("abtest_tab", parameters);
                                        // A new group is both stored and applied, so the same
                                        // layout is used from this launch on.
                                        loadTabConfig(parameters);
                                    } else {
                                        loadTabConfig(cachedTabIdentity);
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        }
                        // Called on every reply, including a null object or a "default" group, so
                        // navigation is always built once the request answers; any tab config is
                        // set first.
                        ZalsaRoMainActivity.super.initNavigation();
                    }
                });
            } else {
                super.initNavigation();
            }
        } else {
            super.initNavigation();
        }
    }

    /**
     * Maps a group name to a bundled asset: "tab1" and "tab2" each load their own JSON and group
     * label, and any other name leaves the JSON null, so nothing changes and no statistic is sent.
     */
    public void loadTabConfig(String parameters) {
        String tabConfigJson = null;
        String tabGroupName = null;
        switch (parameters) {
            case "tab1":
                tabConfigJson = AdCacheStore.readAssetText(this, "local_tab/tab1.json");
                tabGroupName = "\u517b\u9e21";
                break;
            case "tab2":
                tabConfigJson = AdCacheStore.readAssetText(this, "local_tab/tab2.json");
                tabGroupName = "\u7ea2\u5305";
                break;
        }
        if (!QfqStringUtil.isStringEmpty(tabConfigJson)) {
            // Strips every space from the whole text before parsing, including any inside JSON
            // string values.
            tabConfigJson = tabConfigJson.replaceAll(" ", "");
            AppConfig.BottomNavigationList bottomNavigationList = QfqStringUtil.fromJson(tabConfigJson, AppConfig.BottomNavigationList.class);
            if (bottomNavigationList != null) {
                // The parsed list is stored as the selected navigation in ModuleTabManager; a
                // parse result of null leaves the earlier selection in place.
                ModuleTabManager.getInstance().setSelectedNavigation(bottomNavigationList);
                if (!QfqStringUtil.isStringEmpty(tabGroupName)) {
                    QfqStatistics.create("chickenTabABTest").params("chicken_ab_group", tabGroupName).send();
                }
            }
        }
    }

    /**
     * Handles its own tab URLs only when the base did not intercept, and returns the base result
     * either way, so opening the withdraw page or settings here still reports the click as not
     * intercepted.
     */
    @Override
    public boolean interceptTabClick(String fromUrl) {
        boolean isInterceptor = super.interceptTabClick(fromUrl);
        if (!isInterceptor) {
            switch (fromUrl) {
                case "qfq_video_withdraw":
                    if (ApiService.getWebLauncher() != null) {
                        ApiConfig launcher = ApiService.getWebLauncher();
                        // The value of ApiUrls.getAccessToken() is used as the URL prefix, giving
                        // "<prefix>luckybrush/account/withdraw".
                        launcher.openPage(this, new WebUrlBuilder().setUrl(String.format("%sluckybrush/account/withdraw", ApiUrls.getAccessToken())));
                    }
                    break;
                case "QFQ_SETTING":
                    Intent intent = new Intent(this, UserSettingActivity.class);
                    startActivity(intent);
                    break;
            }
        }
        return isInterceptor;
    }

    /**
     * Empty override, so no tabs are built by this method here.
     */
    @Override
    public void initTabs() {

    }

    @Override
    public void onMainFlowStarted() {
        // Asks for notification permission when the base starts its main flow.
        NotificationPermissionActivity.requestNotificationPermission(this);
    }

    @Override
    public void initPages() {
    }

    @Override
    public Runnable takeStartupTask2() {
        return null;
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // An intent carrying TAG_EXIT set to true ends the whole process rather than only
        // finishing this activity.
        if (intent != null && intent.getBooleanExtra("TAG_EXIT", false))
            System.exit(0);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    public void onCreate(@Nullable @NonNullAnnotation Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The isRegistered guards pair with onDestroy, since EventBus rejects a second register of
        // the same subscriber.
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this);
    }

    /**
     * Delivered on the main thread, so opening a page from the handler touches the UI safely.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void messageEvent(MessageEvent event) {
        if (event != null && !QfqStringUtil.isStringEmpty(event.type)) {
            if (event.type.equals("OPEN_WITH_DRAW_WEB")) {
                // Only a non-empty String payload is treated as the URL; other payload types are
                // ignored.
                if (event.data != null && event.data instanceof String && !StringUtils.isEmpty((String) event.data)) {
                    if (ApiService.getWebLauncher() != null) {
                        ApiService.getWebLauncher().openPage(this, new WebUrlBuilder().setUrl((String) event.data).build(false));
                    }
                }
            }
        }
    }

    /**
     * Does nothing when the base has no tabLayout; otherwise it replaces the current tab listener
     * with a wrapper.
     */
    public void setupRedPacketTab() {
        if (tabLayout != null) {
            // The red packet tab position is looked up once here, so the wrapper compares against
            // the index from tab setup time.
            int redPacketTabIndex = tabPager.getModulePosition("RED_PACKET_GROUP");
            // The base listener (keyboard hide, tab-click interval) keeps running before the stat.
            TabLayout.OnTabSelectedListener baseListener = tabLayout.getOnTabSelectedListener();
            tabLayout.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
                @Override
                public void onTabSelected(int tab) {
                    if (baseListener != null) {
                        baseListener.onTabSelected(tab);
                    }
                    // The statistic fires whenever the selected index equals the red packet index,
                    // after the base listener has run.
                    if (tabReady && tab == redPacketTabIndex)
                        QfqStatistics.create("redPacketGroupPv").params("redpacketgroup_Pv_source", "\u5e95\u90e8tab").send();
                    tabReady = true;
                }
            });
        }
    }
}
