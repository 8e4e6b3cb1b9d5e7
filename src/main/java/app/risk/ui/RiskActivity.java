/*
 * Shows a full-screen risk notice that blocks the app after a risk check fires. Static launchers
 * put the tip, risk type, feed flag, quit flag and a persisted error code into the Intent.
 * onCreate reads them, reports a "risk_dialog" event, fills the views and may load a feed ad.
 * While the screen is alive it watches activity creation app-wide and reopens itself as a local
 * check if another screen appears. If quitting is enabled, finishing goes to the home screen and
 * ends the process.
 */
package app.risk.ui;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tencent.mmkv.MMKV;

import ad.bean.AdRequestParams;
import app.ui.base.OrientationFixActivity;
import app.ads.ui.WebViewActivity2;
import com.game.app.AppResources;

import java.util.List;
import java.util.UUID;

import org.json.JSONObject;

import ad.sdk.BannerAdShower;
import ad.sdk.AdFacade;

import app.velmetro.SensorsTracker;
import app.velmetro.AdUtils;

import app.ads2.AdConstants;
import app.ui.ScreenUtil;

import app.adinit.AdManager;

/**
 * Registers itself as an application-wide lifecycle callback in onCreate and removes that
 * registration in onDestroy, so the onActivityCreated hook is active only while an instance
 * exists.
 */
public class RiskActivity extends OrientationFixActivity implements Application.ActivityLifecycleCallbacks {
    private static final int TYPE_SHIELD_RISK = 1;
    private static final int TYPE_AD_SHOW_LIMIT = 2;
    private static final int TYPE_AD_CLICK_LIMIT = 3;
    private static final int TYPE_CLICK_RATE = 4;
    private static final int TYPE_HIGH_ECPM = 5;
    private static final int TYPE_LOCAL_CHECK = 7;
    private static final int TYPE_API_CHECK = 8;
    private static final int TYPE_DAILY_LIMIT = 9;
    private static final int TYPE_SAME_AD_CLICK_LIMIT = 10;
    private String tips;
    /**
     * Stays 0 when the Intent has no TYPE extra; onCreate treats 0 as invalid and closes at once.
     */
    private int riskType;
    private String errCode;
    private boolean showFeed = true;
    /**
     * Controls two things: whether the feedback link is visible, and whether finish ends the whole
     * app.
     */
    private boolean quitOnExit = true;

    public static void openLocalCheck(Context context) {
        launch(context, false, null, TYPE_LOCAL_CHECK);
    }

    public static void showShieldRisk(Context context) {
        launch(context, true, null, TYPE_SHIELD_RISK);
    }

    public static void showClickRate(Context context) {
        launch(context, false, null, TYPE_CLICK_RATE);
    }

    public static void showHighEcpm(Context context) {
        launch(context, false, null, TYPE_HIGH_ECPM);
    }

    public static void showAdClickLimit(Context context) {
        launch(context, false, null, TYPE_AD_CLICK_LIMIT);
    }

    public static void showAdShowLimit(Context context) {
        launch(context, false, null, TYPE_AD_SHOW_LIMIT);
    }

    /**
     * The only launcher that passes quit=false, so this notice hides feedback and closing it
     * simply returns to the app.
     */
    public static void showClickTooFrequent(Context context) {
        startRiskActivity(context, false, "点击太频繁，请歇一会吧！", TYPE_SAME_AD_CLICK_LIMIT, false);
    }

    public static void showApiCheck(Context context) {
        launch(context, false, null, TYPE_API_CHECK);
    }

    /**
     * Supplies its own tip text; the other launchers pass null and get the default tip set in
     * onCreate.
     */
    public static void showPlayTimeTip(Context context) {
        launch(context, false, "【健康系统】您今日的游戏时间已经很长了，为了您的身心健康，" +
                "请合理安排游戏时间，更多奖励等您明日来领哦。", TYPE_DAILY_LIMIT);
    }

    private static void launch(Context context, boolean showFeed, String tips, int type) {
        RiskActivity.startRiskActivity(context, showFeed, tips, type, true);
    }

    /**
     * A null context is ignored silently. The error code is kept in MMKV under RISK_ERR_CODE, so
     * it is created once and reused later. The first call stores a random UUID, and every later
     * notice shows that same value.
     */
    private static void startRiskActivity(Context context, boolean showFeed, String tips, int type, boolean quit) {

        if (context == null) {
            return;
        }
        Intent intent = new Intent(context, RiskActivity.class);
        // A non-Activity context such as the application context has no task to join, so starting
        // an activity from it needs FLAG_ACTIVITY_NEW_TASK.
        if (!(context instanceof android.app.Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        intent.putExtra("SHOW_FEED", showFeed);
        intent.putExtra("TIPS", tips);
        intent.putExtra("TYPE", type);
        String errCode = MMKV.defaultMMKV().decodeString("RISK_ERR_CODE");
        if (TextUtils.isEmpty(errCode)) {
            errCode = UUID.randomUUID().toString();
            MMKV.defaultMMKV().encode("RISK_ERR_CODE", errCode);
        }
        intent.putExtra("ERR_CODE", errCode);
        intent.putExtra("QUIT", quit);
        context.startActivity(intent);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(AppResources.layout.qfq_activity_risk);
        Intent intent = getIntent();
        if (null != intent) {
            // The defaults match the field initializers, so a missing extra leaves showFeed and
            // quitOnExit true.
            showFeed = intent.getBooleanExtra("SHOW_FEED", true);
            tips = intent.getStringExtra("TIPS");
            errCode = intent.getStringExtra("ERR_CODE");
            riskType = intent.getIntExtra("TYPE", 0);
            quitOnExit = intent.getBooleanExtra("QUIT", true);
        }
        // Covers both launchers that pass null and a missing TIPS extra.
        if (TextUtils.isEmpty(tips)) {
            tips = "系统检测异常用户";
        }
        // JSONObject.put with a null value removes the key, so an unknown type such as 0, which
        // has no description, sends the event without risk_desc. Put failures are ignored, so the
        // event is still tracked with whatever fields were added.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("device_key", MMKV.defaultMMKV().decodeString("risk_device_key"));
            jsonObject.put("risk_code", errCode);
            jsonObject.put("risk_type", riskType);
            jsonObject.put("risk_desc", getRiskDesc(riskType));
        } catch (Exception e) {
        }
        SensorsTracker.trackEvent2("risk_dialog", jsonObject);
        // The action button only calls finish; any app exit comes from the finish override.
        findViewById(AppResources.id.tv_action).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        TextView tvTips = findViewById(AppResources.id.tv_tips);
        tvTips.setText(tips);
        if (showFeed) {
            // 加载信息流广告
            int screenWidth = ScreenUtil.getScreenWidth(this);
            // Gives the ad the screen width minus 76dp of horizontal padding, converted to pixels.
            // A height of 0 leaves the height up to the ad.
            int padding = ScreenUtil.dp2px(this, 76.0F);
            AdRequestParams request = new AdRequestParams.Builder()
                    .adCode("risk_feed")
                    .adViewAcceptedSize(screenWidth - padding, 0)
                    .userId(AdUtils.getMemberId())
                    .build();
            BannerAdShower bannerAdShower = AdFacade.getRepository().createExpressAd(request, this);
            // If the repository returns no ad, the container is left empty and the notice still
            // works.
            if (bannerAdShower != null) {
                ViewGroup adContainer = findViewById(AppResources.id.ad_container);
                bannerAdShower.showBanner(adContainer, new BannerAdShower.BannerAdListener() {
                    @Override
                    public void onAdShow() {
                    }

                    @Override
                    public void onAdClicked() {
                    }

                    @Override
                    public void onError(int errorCode, String errorMsg) {
                    }
                }, false);
            }
        }
        TextView tvInfo = findViewById(AppResources.id.tv_info);
        // Shows the type and the persisted code joined by a dash, e.g. "7-" followed by the UUID
        // for a local-check notice.
        tvInfo.setText("异常信息：" + riskType + "-" + errCode);
        TextView tvFeedback = findViewById(AppResources.id.tv_feedback);
        if (!quitOnExit) {
            tvFeedback.setVisibility(View.GONE);
        }
        tvFeedback.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String url = AdConstants.baseUrl + "page/help/feedbacklist";
                String params = "{\"toolbar\":{\"toolbarBgColor\":\"#ee4235\",\"title\":\"联系客服\"},\"statusbar\":{\"isPenetrable\":false},\"buttonInfo\":{\"hasBack\":true,\"hasPullToRefresh\":false,\"hasRefresh\":true,\"hasClose\":true,\"hasInterceptBackBtn\":false}}";//跳转配置，自定义标题， 返回按钮
                // The help page URL and the toolbar/back-button JSON are passed to
                // AdUtils.loadRewardAd with this activity as the host.
                AdUtils.loadRewardAd(0, url, params, RiskActivity.this);
            }
        });

        // Registration happens before the type check, so an instance that closes at once for type
        // 0 still unregisters in onDestroy.
        getApplication().registerActivityLifecycleCallbacks(this);
        // Closing here still goes through the finish override. With no extras quitOnExit defaults
        // to true, so this path also sends the user home and exits.
        if (riskType == 0) {
            finish();
        }
    }

    /**
     * Maps each TYPE_ constant to the risk_desc text sent with the tracking event. Value 6 and any
     * unknown value return null.
     */
    private String getRiskDesc(int riskType) {
        switch (riskType) {
            case TYPE_SHIELD_RISK:
                return "阿里盾检测有风险";
            case TYPE_AD_SHOW_LIMIT:
                return "广告展示次数过多";
            case TYPE_AD_CLICK_LIMIT:
                return "广告点击次数过多";
            case TYPE_CLICK_RATE:
                return "点击率过高";
            case TYPE_HIGH_ECPM:
                return "高频出现高ecpm值";
            case TYPE_LOCAL_CHECK:
                return "本地检测有风险";
            case TYPE_API_CHECK:
                return "接口检测有风险";
            case TYPE_DAILY_LIMIT:
                return "今日广告展示次数到达上限";
            case TYPE_SAME_AD_CLICK_LIMIT:
                return "同一个广告点击次数过多";
        }
        return null;
    }

    @Override
    public void onDestroy() {
        getApplication().unregisterActivityLifecycleCallbacks(this);
        super.onDestroy();
    }

    @Override
    public void finish() {
        // When quitOnExit is set, the back stack is not simply unwound. The home screen is
        // launched, each process returned by getRunningAppProcesses is killed, and the JVM exits.
        super.finish();
        if (quitOnExit) {
            //跳转手机主页
            Intent home = new Intent(Intent.ACTION_MAIN);
            home.addCategory(Intent.CATEGORY_HOME);
            home.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(home);
            ActivityManager activityManager = getSystemService(ActivityManager.class);
            if (null != activityManager) {
                List<ActivityManager.RunningAppProcessInfo> processInfoList = activityManager.getRunningAppProcesses();
                if (processInfoList != null && !processInfoList.isEmpty()) {
                    for (ActivityManager.RunningAppProcessInfo appProcess : processInfoList) {
                        android.os.Process.killProcess(appProcess.pid);
                    }
                }
            }
            // Runs even if the process loop killed nothing, because ActivityManager was absent or
            // the list was null or empty.
            System.exit(0);
        }
    }

    @Override
    public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) {
        // Classes are compared by name. RiskActivity and WebViewActivity2 are excluded, so neither
        // another notice nor the feedback web page starts a new local-check notice. Any other
        // screen created while this notice is alive does start one, through the AdManager context.
        if (!RiskActivity.class.getName().equals(activity.getClass().getName())
                && !WebViewActivity2.class.getName().equals(activity.getClass().getName())) {
            openLocalCheck(AdManager.getInstance().getContext());
        }
    }

    @Override
    public void onActivityStarted(@NonNull Activity activity) {

    }

    @Override
    public void onActivityResumed(@NonNull Activity activity) {

    }

    @Override
    public void onActivityPaused(@NonNull Activity activity) {

    }

    @Override
    public void onActivityStopped(@NonNull Activity activity) {

    }

    @Override
    public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {

    }

    @Override
    public void onActivityDestroyed(@NonNull Activity activity) {

    }
}
