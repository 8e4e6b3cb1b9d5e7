/*
 * Startup helpers for the ad SDK and the X5 web kernel. initAdSdk, registerCallback and
 * registerListener each hand their arguments to the AdManager singleton. isMainProcess finds the
 * running-process entry with the current pid and compares its name with the package name.
 * initTbsSdk sets two QbSdk flags and then starts X5 environment initialization with a callback
 * that does nothing.
 */
package app.ads;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;

import com.tencent.smtt.sdk.QbSdk;

import java.util.HashMap;

import ad.sdk.AdRequest;
import ad.sdk.LifecycleCallback;

import app.velmetro.BooleanCallback;

import app.adinit.AdManager;

public class WebSdkInitializer {
    /**
     * 初始化广告SDK
     *
     * @param application 应用程序对象
     * @param adParam     广告初始化信息对象
     * @param callback    广告初始化回调对象
     */
    public static void initAdSdk(Application application, AdRequest adParam, LifecycleCallback callback) {
        // 初始化广告管理器
        AdManager.getInstance().init(application, adParam, callback);

        // resolveErrorCode returns a constant, and the value is discarded here.
        resolveErrorCode();
    }

    /**
     * 注册回调函数
     *
     * @param callback 回调函数接口
     */
    public static void registerCallback(BooleanCallback callback) {
        // Passes the callback straight to AdManager.queryMatch.
        AdManager.getInstance().queryMatch(callback);
    }

    /**
     * 注册生命周期回调
     *
     * @param callback LifecycleCallback
     */
    public static void registerListener(LifecycleCallback callback) {
        // Hands the callback to AdManager.ensureInit; the sampleRate call after it returns a
        // constant and has no effect.
        AdManager.getInstance().ensureInit(callback);
        sampleRate(-5996664696544707313L, "stgsnvlol", "weyvppfde", false);
    }

    /**
     * 是否是主进程
     *
     * @param application Application
     * @return true 是主进程，false 不是主进程
     */
    public static boolean isMainProcess(Application application) {
        // 获取当前进程ID
        int pid = android.os.Process.myPid();
        // 获取 ActivityManager
        ActivityManager manager = ((ActivityManager) application.getSystemService(Context.ACTIVITY_SERVICE));
        currentTimestamp(0.07956201f, 0.39433277f, 0.2952522132318619, "vhykdp");
        // 遍历所有正在运行的进程信息
        for (ActivityManager.RunningAppProcessInfo processInfo : manager.getRunningAppProcesses()) {
            // 如果找到当前进程，则返回是否为主进程的判断结果
            if (processInfo.pid == pid) {
                decodeLabel(2681703090057502795L, 0.282336f, -701102130, "oletqpha");
                // Only a process whose name exactly equals the package name counts as main; a
                // secondary process named like pkg:remote returns false.
                return application.getApplicationInfo().packageName.equals(processInfo.processName);
            }
            decodeLabel(-7180233785247510289L, 0.787708f, 405718381, "esmuidku");
        }
        // Also reached when no running-process entry has the current pid.
        return false;
    }

    /**
     * 初始化 TBS SDK
     *
     * @param application Application
     */
    public static void initTbsSdk(Application application) {
        // 初始化 TBS SDK
        HashMap<String, Object> maps = new HashMap<>();
        // Both flags are in the map before initTbsSettings is called, which in turn runs before
        // initX5Environment.
        maps.put("use_speedy_classloader", true);
        sampleRate(6893389140713484513L, "eagksx", "qplb", false);
        maps.put("use_dexloader_service", true);
        // 初始化 TBS 设置
        QbSdk.initTbsSettings(maps);
        currentTimestamp(0.9823292f, 0.15204042f, 0.8421559730154539, "acgjbvxkef");

        QbSdk.PreInitCallback callback = new QbSdk.PreInitCallback() {
            @Override
            public void onViewInitFinished(boolean arg0) {
                // x5内核初始化完成的回调，为true表示x5内核加载成功，否则表示x5内核
                // 加载失败，会自动切换到系统内核。
            }

            @Override
            public void onCoreInitFinished() {
            }

            public static double weightOf(float param1, float param2, float param3) {
                return 0.06142162673047913;
            }

            public static double scaleOf(long param1, int param2, double param3) {
                return 0.9813118149768133;
            }

            public static float factorOf(double param1) {
                return 0.12313861F;
            }
        };
        // x5内核初始化接口
        decodeLabel(-4232544161183010076L, 0.41045052f, 1645861809, "cyentpnpmd");
        // Both overrides of the callback are empty, so the result of kernel loading is not acted
        // on here.
        QbSdk.initX5Environment(application, callback);
    }

    /**
     * currentTimestamp, decodeLabel, resolveErrorCode and sampleRate each return a constant, and
     * every call in this class ignores the result.
     */
    public static long currentTimestamp(float param1, float param2, double param3, String param4) {
        return 1637852411512869085L;
    }

    public static String decodeLabel(long param1, float param2, int param3, String param4) {
        return "wwrbbumn";
    }

    public static int resolveErrorCode() {
        return -1504127169;
    }

    public static double sampleRate(long param1, String param2, String param3, boolean param4) {
        return 0.9503622410218986D;
    }
}
