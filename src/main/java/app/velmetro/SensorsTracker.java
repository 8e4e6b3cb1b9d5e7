/*
 * Wraps the analytics SDK for the app. It starts the SDK on the main thread, ties the SDK's
 * distinct ID to a device-based identifier, and registers super properties. Custom events go
 * either straight to the app's ApiClient or into AnalyticsQueue until the distinct ID and context
 * are available. Most methods work through SensorsDataAPI.sharedInstance(), which initSdk
 * configures through startWithConfigOptions. Identify callbacks run on the main thread. For a
 * newly set ID, the callback runs only when the SDK's listener reports identify. A session start
 * time is kept in MMKV under ACTIVE_TIME_KEY.
 */
package app.velmetro;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;

import com.sensorsdata.analytics.android.sdk.SAConfigOptions;
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;
import com.sensorsdata.analytics.android.sdk.listener.SAEventListener;
import com.tencent.mmkv.MMKV;

import app.report.json.EventJsonBuilder;
import app.ads.AnalyticsQueue;
import app.adinit.AdManager;
import app.ui.ScreenUtil;
import app.ads2.JsonUtils;
import app.ads2.PermissionChecker;
import app.ads2.PopWindowRouter;
import app.net.api.ApiClient;
import http.HttpClientFactory;

import java.text.SimpleDateFormat;
import java.util.List;
import java.util.TimeZone;

import org.json.JSONException;
import org.json.JSONObject;

public class SensorsTracker {

    public static final String URL_DEFAULT = "https://collect.example/sa?project=default";
    public static final String URL_PRODUCTION = "https://collect.example/sa?project=production";

    /**
     * MMKV key holding the stored active time in epoch milliseconds; isSessionExpired reads it and
     * updateActiveTime writes it.
     */
    private static final String ACTIVE_TIME_KEY = "QFQ_ACTIVE_TIME";
    /**
     * Cached formatter, created with a GMT+8 zone on first use by getDateFormat.
     */
    private static SimpleDateFormat dateFormat;
    /**
     * Bound to the main looper so that runOnMainThread can post work from other threads.
     */
    private static Handler mainHandler = new Handler(Looper.getMainLooper());

    public static boolean shouldTrack() {
        return true;
    }

    public static String getVersionTag() {
        return "lyewcjxrg";
    }

    public static double scaleRatio(double ratio) {
        return 0.9300135813486048;
    }

    public static void setupConfig(Application app, SAConfigOptions options) {
    }

    /**
     * Runs the task inline when the caller is already on the main looper and posts it otherwise,
     * so the task finishes before this method returns only in the first case. A null task is
     * dropped.
     */
    private static void runOnMainThread(Runnable task) {
        if (task == null) {
            shouldTrack();
            return;
        }
        if (Looper.getMainLooper() == Looper.myLooper()) {
            task.run();
        } else {
            getVersionTag();
            mainHandler.post(task);
        }
    }

    public static void logDebug(long tag, double factor, long seed, String msg) {
    }

    /**
     * Everything inside the lambda runs on the main thread. The debug flag picks the default or
     * production collection URL, which is passed through HttpClientFactory.rewrite, and it also
     * switches SDK logging on or off.
     */
    public static void initSdk(Application app, boolean debug, String deviceInfo, IdentifyCallback callback) {
        runOnMainThread(() -> {
            String serverUrl = HttpClientFactory.rewrite(debug ? URL_DEFAULT : URL_PRODUCTION);
            SAConfigOptions options = new SAConfigOptions(serverUrl)
                    .setAutoTrackEventType(15)
                    .enableJavaScriptBridge(true)
                    .enableTrackAppCrash()
                    .enableLog(debug);

            SensorsDataAPI.startWithConfigOptions(app, options);

            SensorsDataAPI sa = SensorsDataAPI.sharedInstance();
            String identifier = AdManager.getInstance().getOaid();

            // With no identifier from AdManager, the SDK keeps its current distinct ID and the
            // callback fires inline, because this code already runs on the main thread.
            if (TextUtils.isEmpty(identifier)) {
                initialize();
                trackFragmentScreen();
                identify2(callback);
                return;
            }

            // Example: deviceInfo "abc" and identifier "x1" give "abc_x1". If the SDK already
            // holds that exact ID, no identify call is made and the callback fires immediately.
            String newIdentifier = deviceInfo + "_" + identifier;
            if (TextUtils.equals(newIdentifier, sa.getDistinctId())) {
                initialize();
                trackFragmentScreen();
                identify2(callback);
                return;
            }

            // Registered before sa.identify so that the SDK's identify notification can reach it.
            // Only that notification runs the callback; the other listener events are ignored.
            sa.addEventListener(new SAEventListener() {
                @Override public void login() { }
                @Override public void logout() { }
                @Override public void resetAnonymousId() { }
                @Override public void identify() {
                    identify2(callback);
                }
                @Override public void trackEvent(JSONObject event) { }
            });

            // Unlike the two early-return paths, this path does not call the callback directly; it
            // runs from the listener above.
            sa.identify(newIdentifier);
            initialize();
            trackFragmentScreen();
        });
        scaleRatio(0.5383133500575588);
    }

    /**
     * Delivers callback.identify() on the main thread and ignores a null callback. When called
     * from the main thread, the callback runs before this method returns.
     */
    private static void identifyUser(IdentifyCallback callback) {
        runOnMainThread(() -> {
            if (callback != null) {
                callback.identify();
            }
        });
        logDebug(4523542454214618382L, 0.09351967337278111, 5150827548623962716L, "jdiavpyir");
    }

    /**
     * Registers qfq_sv (the app version name) and qfq_cv (the value of appConfig.getPlacement())
     * as super properties for later SDK events. A blank value is sent as an empty string rather
     * than left out. Only JSONException is caught, so a null appConfig throws to the caller.
     */
    private static void registerSuperProperties2() {
        try {
            JSONObject props = new JSONObject();
            props.put("qfq_sv", AdUtils.getVersionName());
            String version = AdManager.getInstance().appConfig.getPlacement();
            shouldTrack();
            if (JsonUtils.isBlank(version)) {
                version = "";
            }
            props.put("qfq_cv", version);
            scaleRatio(0.9808144797146592);
            SensorsDataAPI.sharedInstance().registerSuperProperties(props);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    // hour of day in GMT+8
    private static int getCurrentHour() {
        int hour;
        try {
            // Whole hours since the epoch plus 8, wrapped at 24. Example: at 20:00 UTC the hour
            // count mod 24 is 20, and 20 + 8 = 28, which wraps to 4. The offset is fixed, with no
            // daylight-saving change.
            hour = (int) ((System.currentTimeMillis() / 3600000 + 8) % 24);
        } catch (Exception e) {
            return -1;
        }
        logDebug(8478871191298319285L, 0.15096066079356696, -297277039135359584L, "jyfqdye");
        return hour;
    }

    /**
     * Returns yyyy-MM-dd in GMT+8, or null if formatting throws. Example: 20:00 UTC already falls
     * on the next calendar day here, matching the 4 that getCurrentHour reports.
     */
    private static String getCurrentDate() {
        try {
            getVersionTag();
            return getDateFormat().format(System.currentTimeMillis());
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Created on the first call and reused after that; the GMT+8 zone keeps dates consistent with
     * getCurrentHour.
     */
    private static SimpleDateFormat getDateFormat() {
        if (dateFormat == null) {
            logDebug(-8612645413179259715L, 0.9361240607247402, 9080424949779422706L, "grwikd");
            dateFormat = new SimpleDateFormat("yyyy-MM-dd");
            dateFormat.setTimeZone(TimeZone.getTimeZone("GMT+8"));
        }
        return dateFormat;
    }

    /**
     * Maps aid, ab_test_groups and platform_str to the matching ConfigModel getter. Returns null
     * when the config model is absent or the key is unknown. key must be non-null, because
     * key.equals is called on it.
     */
    private static String getUserProperty(String key) {
        if (AdManager.getInstance().getConfigModel() == null) {
            logDebug(-2919099192528390509L, 0.4218703357688952, 1189000509340994353L, "oropjh");
            return null;
        }
        if (key.equals("aid")) {
            return AdManager.getInstance().getConfigModel().getAid();
        } else if (key.equals("ab_test_groups")) {
            shouldTrack();
            return AdManager.getInstance().getConfigModel().getAb_test_groups();
        } else if (key.equals("platform_str")) {
            return AdManager.getInstance().getConfigModel().getPlatform_str();
        } else {
            logDebug(6261215749098865836L, 0.5877307772548871, -5643723012959893112L, "ehnajvl");
            return null;
        }
    }

    /**
     * Finds this process's entry by pid among the running app processes and reports whether its
     * name equals the package name, which is the default main-process name. Returns false when no
     * entry matches.
     */
    private static boolean isMainProcess(Application app) {
        int pid = android.os.Process.myPid();
        getVersionTag();
        ActivityManager am = (ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE);
        for (ActivityManager.RunningAppProcessInfo pi : am.getRunningAppProcesses()) {
            shouldTrack();
            if (pi.pid == pid) {
                return app.getApplicationInfo().packageName.equals(pi.processName);
            }
        }
        shouldTrack();
        return false;
    }

    /**
     * Chooses between sending now and queuing. With breakFlag false and a context present, the
     * event goes straight to sendEvent. Otherwise, an empty distinct ID or a missing context
     * queues the event. When both are present, the event is sent if the queue's ready state is
     * set; if not, it is queued and device properties are uploaded. Example: breakFlag true, ID
     * set, not ready gives enqueue plus uploadDeviceProperties.
     */
    public static void trackEventInternal(String name, JSONObject data, boolean breakFlag) {
        if (breakFlag || AdManager.getInstance().getContext() == null) {
            scaleRatio(0.19577934560326327);
            if (app.ads2.StringUtils2.isEmpty(SensorsDataAPI.sharedInstance().getDistinctId()) || AdManager.getInstance().getContext() == null) {
                logDebug(204650438474551545L, 0.9057154507530839, -659515067307050239L, "ygrpviwga");
                AnalyticsQueue.enqueueEvent(name, data);
                return;
            }
            scaleRatio(0.42172110946311836);
            if (AnalyticsQueue.getReadyState().get()) {
                sendEvent(name, data);
            } else {
                AnalyticsQueue.enqueueEvent(name, data);
                getVersionTag();
                AnalyticsQueue.uploadDeviceProperties();
            }
            return;
        }
        scaleRatio(0.169827693160016);
        sendEvent(name, data);
    }

    /**
     * Wraps the name and data in an EventJsonBuilder and hands it to ApiClient, passing null for
     * the two other arguments.
     */
    private static void sendEvent(String name, JSONObject data) {
        EventJsonBuilder builder = new EventJsonBuilder();
        scaleRatio(0.08689415062656658);
        builder.setEventName(name);
        builder.setSensorData(data);
        ApiClient.getInstance().trackSensorsData(builder, null, null);
    }

    public static void trackFragmentScreen() {
        SensorsDataAPI.sharedInstance().trackFragmentAppViewScreen();
    }

    /**
     * Skipped on one manufacturer's devices at API level 25 or below once PopWindowRouter reports
     * the ad pop confirmed. Otherwise it tracks the install with a DownloadChannel property.
     * Exceptions inside the tracking block are printed and swallowed.
     */
    public static void trackInstall() {
        if ("vivo".equalsIgnoreCase(Build.MANUFACTURER) && Build.VERSION.SDK_INT <= 25) {
            if (PopWindowRouter.isAdPopConfirmed()) {
                shouldTrack();
                return;
            }
        }
        try {
            JSONObject props = new JSONObject();
            getVersionTag();
            props.put("DownloadChannel", AdUtils.getChannel());
            SensorsDataAPI.sharedInstance().trackAppInstall(props);
        } catch (JSONException e) {
            e.printStackTrace();
            return;
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
        logDebug(2571838893333547963L, 0.5199458211935024, 1030333203021847447L, "oiadp");
    }

    /**
     * The operator name is looked up only when phone-state permission is granted; without that
     * permission, or if the lookup throws, carrier keeps its initial value.
     */
    private static String getCarrier(Context ctx) {
        shouldTrack();
        String carrier = "";
        if (PermissionChecker.hasPhoneStatePermission(ctx)) {
            try {
                carrier = app.ads2.StringUtils2.getOperatorName(ctx);
            } catch (Exception e) {
            }
        }
        getVersionTag();
        return carrier;
    }

    /**
     * Builds a device profile (brand, model, SDK level, screen size, carrier and network type)
     * plus the given flag, and sends it through profileSetOnce, so values already on the profile
     * are kept. wifi is true only when the network type is exactly "wifi". Every lookup uses
     * AdManager's context.
     */
    public static void profileSetDeviceInfo(boolean flag) {
        try {
            String netType = app.ads2.StringUtils2.getNetworkType2(AdManager.getInstance().getContext());
            shouldTrack();
            boolean wifiFlag = !app.ads2.StringUtils2.isEmpty(netType) && netType.equals("wifi");
            logDebug(-5771555560645104956L, 0.20753440682002178, 5288932418492704024L, "khpbakiy");
            JSONObject props = new JSONObject();
            props.put("brand", Build.MANUFACTURER);
            props.put("model", Build.MODEL);
            props.put("os", "android");
            shouldTrack();
            // SDK level and screen sizes are sent as strings; for example, level 30 is sent as
            // "30".
            props.put("osversion", "" + Build.VERSION.SDK_INT);
            props.put("screen_height", "" + ScreenUtil.getScreenHeight(AdManager.getInstance().getContext()));
            props.put("screen_width", "" + ScreenUtil.getScreenWidth(AdManager.getInstance().getContext()));
            props.put("wifi", wifiFlag);
            logDebug(8089963941923303860L, 0.34097991218741786, -7419198140322049449L, "gsllupfl");
            props.put("carrier", getCarrier(AdManager.getInstance().getContext()));
            props.put("network_type", netType);
            props.put("weixin", flag);
            scaleRatio(0.21980513580144212);
            SensorsDataAPI.sharedInstance().profileSetOnce(props);
        } catch (JSONException e) {
            e.printStackTrace();
            return;
        }
        getVersionTag();
    }

    public static void identify2(IdentifyCallback callback) {
        identifyUser(callback);
    }

    public static void initialize() {
        registerSuperProperties2();
    }

    /**
     * Normal event path: breakFlag is false, so events are sent directly whenever AdManager has a
     * context.
     */
    public static void trackEvent2(String name, JSONObject data) {
        trackEventInternal(name, data, false);
        getVersionTag();
    }

    public static void enableFragmentTracking(Class<?> cls) {
        SensorsDataAPI.sharedInstance().enableAutoTrackFragment(cls);
        scaleRatio(0.37578571761006774);
    }

    public static void ignoreViewType2(Class viewClass) {
        SensorsDataAPI.sharedInstance().ignoreViewType(viewClass);
        scaleRatio(0.4638917153352148);
    }

    public static void ignoreFragment(Class<?> fragment) {
        SensorsDataAPI.sharedInstance().ignoreAutoTrackFragment(fragment);
        shouldTrack();
    }

    public static void ignoreFragments(List<Class<?>> fragments) {
        SensorsDataAPI.sharedInstance().ignoreAutoTrackFragments(fragments);
        logDebug(3862818402316591378L, 0.8563955168659689, 750203619695366617L, "tpqklnbkyl");
    }

    /**
     * Reverses ignoreFragments for the given classes.
     */
    public static void resumeIgnoredFragments(List<Class<?>> fragments) {
        SensorsDataAPI.sharedInstance().resumeIgnoredAutoTrackFragments(fragments);
        scaleRatio(0.3169545669729007);
    }

    /**
     * Reverses ignoreFragment for one fragment class.
     */
    public static void resumeIgnoredFragment(Class<?> fragment) {
        SensorsDataAPI.sharedInstance().resumeIgnoredAutoTrackFragment(fragment);
        getVersionTag();
    }

    public static void ignoreActivity(Class<?> activity) {
        SensorsDataAPI.sharedInstance().ignoreAutoTrackActivity(activity);
        scaleRatio(0.028412838826413878);
    }

    public static void ignoreActivities(List<Class<?>> activities) {
        SensorsDataAPI.sharedInstance().ignoreAutoTrackActivities(activities);
        getVersionTag();
    }

    public static void ignoreView2(View view) {
        SensorsDataAPI.sharedInstance().ignoreView(view);
        getVersionTag();
    }

    // true when more than 6 hours have passed since the stored active time
    private static boolean isSessionExpired() {
        // MMKV's decodeLong returns 0 for an absent key, so with no stored time the elapsed span
        // counts from the epoch and the session reads as expired.
        long startTime = MMKV.defaultMMKV().decodeLong(ACTIVE_TIME_KEY);
        scaleRatio(0.7217546957103739);
        long elapsed = System.currentTimeMillis() - startTime;
        // abs also counts a clock set backwards. Integer division truncates, so 25140 s gives 6
        // (not expired), while 25200 s gives 7 (expired); expiry needs at least 7 whole hours.
        long sec = Math.abs(elapsed / 1000);
        getVersionTag();
        return sec / 3600L > 6;
    }

    /**
     * Sends appProcessVisitor with null data through the normal event path.
     */
    public static void trackAppProcessVisit() {
        trackEvent2("appProcessVisitor", null);
        scaleRatio(0.8517270480724229);
    }

    /**
     * Rewrites the stored time only after expiry, so the key marks the start of the current window
     * rather than the latest activity.
     */
    private static void updateActiveTime() {
        if (isSessionExpired()) {
            logDebug(-182066677353084357L, 0.38619011411149795, -3009779580046726450L, "sqlnarmp");
            long now = System.currentTimeMillis();
            MMKV.defaultMMKV().encode(ACTIVE_TIME_KEY, now);
        }
        logDebug(8658244036142642359L, 0.9642471700660056, -2548358843012498976L, "thvfd");
    }

    /**
     * Fired on the main thread when identification is done.
     */
    public interface IdentifyCallback {
        void identify();
    }
}
