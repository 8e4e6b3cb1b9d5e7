/*
 * Implements the risk service: it runs a device risk check through the security device library,
 * sends device traits to a server, and limits ads with daily counters and server-side day counts.
 * init starts the library, and on success startUpload builds a DeviceInfo on a worker thread, asks
 * the server whether checking applies, and then queryRiskStatus gets a verdict and passes 0, 1 or
 * 2 to the callback. requestRiskCheck and reportRiskEvent call the PriteVia endpoints and chain
 * into checkRiskDays or reportRiskWithLimit. Those set MMKV flags that isLimited and isBlocked
 * read later. Shared state lives in MMKV keys and in the checkScheduled and riskTimes fields, and
 * pages open through RiskActivity, several of them after a delay on the main-thread handler.
 */
package app.pritevia;

import android.accessibilityservice.AccessibilityServiceInfo;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.BatteryManager;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.text.TextUtils;
import android.text.format.DateUtils;
import android.view.accessibility.AccessibilityManager;

import com.snail.antifake.jni.EmulatorDetectUtil;
import com.tencent.mmkv.MMKV;

import ad.bean.AdConfig;
import ad.bean.AppConfig;
import ad.bean.DeviceInfo;
import network.error.RequestError;
import app.risk.ui.RiskActivity;
import app.velmetro.SensorsTracker;
import app.adinit.AdManager;
import app.net.api.ApiClient;
import net.NetCallbacks;
import app.adreport.AdEventTracker;
import app.ads2.StringUtils2;
import app.util.PendingIntentCompat;
import app.ads2.RequestSigner;
import app.ads2.SignatureUtil;

import java.io.File;
import java.lang.reflect.Field;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.TimeZone;
import java.util.UUID;

import net.security.device.api.SecurityDevice;
import net.security.device.api.SecurityInitListener;
import net.security.device.api.SecurityToken;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 风控设备实现。
 * 负责风控检测、上报，以及广告次数/点击率的限制查询。
 */
public class PriteViaManager implements RiskService {

    /**
     * MMKV key that init reads first; a stored 1 makes init report 1 at once and skip the library
     * and the network.
     */
    private static final String CHECK_RISK_KEY = "check_risk";

    /**
     * Bound to the main looper, so every runnable posted here (the delayed upload, the delayed
     * check and the delayed pages) runs on the main thread.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Last "days" count returned by PriteViaDaysAdd or PriteViaDaysCheck; each write is also
     * stored under AD_RISK_TIMES so it survives restarts.
     */
    private int riskTimes = 0;
    private boolean checkScheduled = false;

    // ======================= 初始化 =======================

    @Override
    public void init(Context context, String deviceKey, RiskCallback callback) {
        // A null context or debug mode returns without calling the callback at all, so callers
        // must not wait for a result in those cases.
        if (context == null || AdManager.getInstance().isDebug()) {
            return;
        }

        // Without a device key the library cannot start, so the result is 0 (not checked).
        if (TextUtils.isEmpty(deviceKey)) {
            if (callback != null) {
                callback.onResult(0);
            }
            return;
        }

        Context applicationContext = context.getApplicationContext();
        // decodeInt returns 0 when the key is absent, so a fresh install falls through to the
        // library start.
        int checkRisk = MMKV.defaultMMKV().decodeInt(CHECK_RISK_KEY);
        if (checkRisk == 1) {
            if (callback != null) {
                callback.onResult(checkRisk);
            }
            return;
        }

        SecurityDevice.getInstance().init(applicationContext, deviceKey, new SecurityInitListener() {
            @Override
            public void onInitFinish(int status) {
                // Only status 10000 counts as a successful start; any other status ends with 0.
                // The 2000 ms delay on the main handler runs startUpload on the main thread, which
                // the hook check in startUpload depends on.
                if (status == 10000) {
                    handler.postDelayed(() -> startUpload(context, callback), 2000);
                } else if (callback != null) {
                    callback.onResult(0);
                }
            }
        });
    }

    @Override
    public void setAppKey(Context context, String priteViaKey) {
        // Debug mode skips everything here, just as init would.
        if (AdManager.getInstance().isDebug()) {
            return;
        }

        // Adapts init to a fire-and-forget call: only result 1 shows the shield page, and results
        // 0 and 2 do nothing.
        init(context, priteViaKey, new RiskCallback() {
            @Override
            public void onResult(int checkRisk) {
                if (checkRisk == 1) {
                    RiskActivity.showShieldRisk(context);
                }
            }
        });
    }

    /**
     * A result reaches the callback on every path except one: when the server gives a non-negative
     * checkTime that the cached count has already reached, no query runs and the callback is never
     * called.
     */
    private void startUpload(final Context context, final RiskCallback callback) {
        // The hook check reads the caller's stack, so it runs here on the main thread.
        final boolean hooked = isHooked();
        // 设备信息采集较耗时，放到子线程执行
        Thread thread = new Thread(new Runnable() {
            @Override
            public void run() {
                // buildDeviceInfo runs its own isHooked on this worker thread; the next line
                // overwrites that value with the main-thread result.
                final DeviceInfo deviceInfo = buildDeviceInfo(context);
                deviceInfo.setHook(hooked);
                ApiClient.getInstance().requestDefenceBrushConfig(deviceInfo, new NetCallbacks.ResponseListener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        JSONObject responseObject = response.optJSONObject("model");
                        // A missing model or isImplement false means the server does not want a
                        // check for this device, so the result is 0.
                        if (responseObject == null || !responseObject.optBoolean("isImplement")) {
                            if (callback != null) {
                                callback.onResult(0);
                            }
                            return;
                        }

                        int checkTime = responseObject.optInt("checkTime", -1);
                        int cacheCheckTime = -1;
                        // A checkTime of -1 or less short-circuits the OR, so cacheCheckTime stays
                        // -1 and queryRiskStatus skips the counter update. Otherwise the cached
                        // count (default 0) is compared: server 3, cached 1 queries and passes 1,
                        // and a successful query stores 2; cached 3 does not query.
                        if (checkTime <= -1 || (cacheCheckTime = MMKV.defaultMMKV().decodeInt("checkTime", 0)) < checkTime) {
                            queryRiskStatus(callback, cacheCheckTime);
                        }
                    }
                }, new NetCallbacks.ErrorListener() {
                    @Override
                    public void onError(RequestError error) {
                        if (callback != null) {
                            callback.onResult(0);
                        }
                    }
                });
            }
        });
        thread.start();
    }

    // ======================= 风控同步 =======================

    private void queryRiskStatus(RiskCallback callback, int checkTime) {
        // Sends the token the security library holds, which exists only after init reported status
        // 10000.
        SecurityToken token = SecurityDevice.getInstance().getDeviceToken();
        ApiClient.getInstance().checkRisk(token, new NetCallbacks.ResponseListener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                // Any non-zero status, or a missing status (optInt gives 0 only when the key is
                // present with value 0 or absent), goes through the model check; only a non-zero
                // status is treated as failure here.
                if (response.optInt("status") != 0) {
                    if (callback != null) {
                        callback.onResult(0);
                    }
                    return;
                }

                JSONObject responseObject = response.optJSONObject("model");
                if (responseObject == null) {
                    if (callback != null) {
                        callback.onResult(0);
                    }
                    return;
                }

                // Bumps the cached count by one per successful query, so with server checkTime N
                // at most N queries succeed before startUpload stops asking.
                if (checkTime > -1) {
                    MMKV.defaultMMKV().encode("checkTime", checkTime + 1);
                }

                // Callback codes are 0 for not checked or failed, 1 for risk found and 2 for
                // checked with no risk. Only 1 is written under CHECK_RISK_KEY, the key
                // init reads before doing anything.
                if (responseObject.optBoolean("isImplement")) {
                    if (callback != null) {
                        callback.onResult(1);
                    }
                    MMKV.defaultMMKV().encode(CHECK_RISK_KEY, true);
                } else if (callback != null) {
                    callback.onResult(2);
                }
            }
        }, new NetCallbacks.ErrorListener() {
            @Override
            public void onError(RequestError error) {
                if (callback != null) {
                    callback.onResult(0);
                }
            }
        });
    }

    @Override
    public void requestRiskCheck() {
        // checkScheduled keeps a single check in flight. It is cleared when the config is missing,
        // or by the response or error listener below.
        if (!checkScheduled && !AdManager.getInstance().isDebug()) {
            // Set before the 3000 ms delay, so calls made during the delay and during the request
            // are dropped instead of queued.
            checkScheduled = true;
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    // Read when the delayed runnable runs, not when the check was requested, so a
                    // config that arrives during the 3000 ms wait is still used.
                    AppConfig.RiskIndicator riskIndicator = getRiskIndicator();
                    // Returning here clears checkScheduled, so a later requestRiskCheck call can
                    // check again.
                    if (riskIndicator == null) {
                        checkScheduled = false;
                        return;
                    }

                    Context context = AdManager.getInstance().getContext();
                    String androidId = StringUtils2.getAndroidId(context);
                    // Nulls become empty strings so computeDeviceKey never concatenates the text
                    // "null" into the key.
                    String androidIdValue = androidId == null ? "" : androidId;
                    String macValue = StringUtils2.getEmptyId(context);
                    String macFinal = macValue == null ? "" : macValue;
                    String oaid = AdManager.getInstance().getDeviceOaid();
                    String oaidValue = oaid == null ? "" : oaid;
                    String fingerprint = Build.FINGERPRINT;
                    String fingerprintValue = fingerprint == null ? "" : fingerprint;

                    // Returns the key cached in MMKV when one exists, so these identifiers only
                    // matter the first time a key is made.
                    final String deviceKey = computeDeviceKey(androidIdValue, macFinal, oaidValue, fingerprintValue);
                    final JSONObject requestBody = new JSONObject();

                    try {
                        requestBody.put("device_key", deviceKey);
                        // exitNow is sent to PriteViaCheck and, because checkRiskDays reuses this
                        // body, to PriteViaDaysCheck as well.
                        requestBody.put("exitNow", riskIndicator.isShowExitNow());
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                    ApiClient.getInstance().sendGet(null, "PriteViaCheck", requestBody, new NetCallbacks.ResponseListener<JSONObject>() {
                        @Override
                        public void onResponse(JSONObject response) {
                            checkScheduled = false;

                            if (response != null) {
                                JSONObject body = response.optJSONObject("model");
                                if (body != null) {
                                    // A flagged device is stored, the check page opens and
                                    // checkRiskDays is skipped. is_risk_device is what isBlocked
                                    // reads later.
                                    if (body.optBoolean("hasRisk")) {
                                        MMKV.defaultMMKV().encode("is_risk_device", true);
                                        RiskActivity.showApiCheck(AdManager.getInstance().getContext());
                                        return;
                                    }

                                    // Written only when a model came back; a null response or
                                    // missing model leaves the previous flag as it was.
                                    MMKV.defaultMMKV().encode("is_risk_device", false);
                                }
                            }

                            // Reached both for a clean result and for a response without a model,
                            // so the day count check runs in either case.
                            checkRiskDays(requestBody);
                        }
                    }, new NetCallbacks.ErrorListener() {
                        @Override
                        public void onError(RequestError error) {
                            checkScheduled = false;
                            // A failed device check still runs the day count check with the same
                            // body before the failure is tracked.
                            checkRiskDays(requestBody);
                            insertTrack("设备检测接口请求失败[1]:" + error.getMessage(), null, null);
                        }
                    });
                }
            }, 3000);
        }
    }

    /**
     * Null-safe walk from the ad config to its template to the risk indicator; any missing link
     * yields null, and callers treat that as limits off.
     */
    private AppConfig.RiskIndicator getRiskIndicator() {
        AdConfig.AdConfigModel adConfigModel = AdManager.getInstance().getConfigModel();
        AppConfig adTemplate = null;
        if (adConfigModel != null) {
            adTemplate = adConfigModel.getTemplate();
        }
        return adTemplate == null ? null : adTemplate.getRiskIndicator();
    }

    // ======================= 广告观看限制 =======================

    @Override
    public boolean isFrozen() {
        // A splash limit of 0 turns the limit off. Otherwise today's splash shows are counted from
        // local midnight to 23:59:59.999: with limit 5, five shows return true and four return
        // false.
        AppConfig.RiskIndicator riskIndicator = getRiskIndicator();
        boolean reached = false;
        if (riskIndicator == null || riskIndicator.getSplashLimit() == 0) {
            return false;
        }

        String[] range = getTodayRange();
        if (AdEventTracker.getInstance().countSplashShows(range[0], range[1]) >= riskIndicator.getSplashLimit()) {
            reached = true;
        }
        return reached;
    }

    @Override
    public boolean isSuspended() {
        // Same rule as isFrozen but for feed shows and the feed limit; reached is never changed,
        // so the ternary returns true exactly when the count is at or over the limit.
        AppConfig.RiskIndicator riskIndicator = getRiskIndicator();
        boolean reached = true;
        if (riskIndicator == null || riskIndicator.getFeedLimit() == 0) {
            return false;
        }

        String[] range = getTodayRange();
        return AdEventTracker.getInstance().countFeedShows(range[0], range[1]) >= riskIndicator.getFeedLimit() ? reached : false;
    }

    // ======================= 风控上报 =======================

    @Override
    public void reportRiskEvent(final boolean showExitNow, final String tag, final String desc) {
        // Once a full report has succeeded, further events are not sent again; only the local
        // check page may open, and only when showExitNow is set.
        if (MMKV.defaultMMKV().decodeBool("had_report_risk_device2", false)) {
            if (showExitNow) {
                RiskActivity.openLocalCheck(AdManager.getInstance().getContext());
            }
            return;
        }

        final Context context = AdManager.getInstance().getContext();
        JSONObject requestBody = new JSONObject();

        try {
            String androidId = StringUtils2.getAndroidId(context);
            if (androidId == null) {
                androidId = "";
            }
            // Each identifier is stored as an empty string instead of null, because the body
            // should carry every key even when a value is unavailable.
            requestBody.put("androidid", androidId);

            String oaid = AdManager.getInstance().getDeviceOaid();
            if (oaid == null) {
                oaid = "";
            }
            requestBody.put("oaid", oaid);

            String mac = StringUtils2.getEmptyId(context);
            if (mac == null) {
                mac = "";
            }
            requestBody.put("mac", mac);
            requestBody.put("model", Build.MODEL);
            requestBody.put("manufacturer", Build.MANUFACTURER);

            String fingerprint = Build.FINGERPRINT;

            // Here the raw fingerprint is passed to computeDeviceKey, unlike the empty-string
            // version used in requestRiskCheck.
            requestBody.put("fingerprint", fingerprint != null ? fingerprint : "");
            requestBody.put("device_key", computeDeviceKey(androidId, mac, oaid, fingerprint));
            requestBody.put("tag", tag);
            requestBody.put("desc", desc);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        AppConfig.RiskIndicator riskIndicator = getRiskIndicator();
        // With a positive limit, the three count-type tags first add to the server day count and
        // report fully only when that count reaches the limit; any other tag, and every tag when
        // the limit is 0 or less, is reported at once.
        if (riskIndicator != null && riskIndicator.getLimit() > 0) {
            if ("广告展示次数过多".equals(tag)) {
                reportRiskWithLimit(requestBody, showExitNow, tag, desc, riskIndicator.getLimit());
                return;
            }

            if ("点击率过高".equals(tag) || "广告点击次数过多".equals(tag)) {
                reportRiskWithLimit(requestBody, showExitNow, tag, desc, riskIndicator.getLimit());
                return;
            }
        }

        reportRisk(requestBody, showExitNow, tag, desc);
    }

    private void reportRisk(final JSONObject request, final boolean showExitNow, final String tag, final String desc) {
        // Only a copy of request is extended and sent to analytics with isBlock true; request
        // itself is posted unchanged.
        putCommonFields(request, showExitNow, true);

        ApiClient.getInstance().postJson(null, "PriteViaCollect", request, new NetCallbacks.ResponseListener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                try {
                    // getInt throws when status is missing, which lands in the catch as failure
                    // [2]; a present non-zero status is failure [1].
                    if (response.getInt("status") == 0) {
                        // Setting this flag makes every later reportRiskEvent call return early,
                        // so at most one full report succeeds per install unless the flag is
                        // cleared.
                        MMKV.defaultMMKV().encode("had_report_risk_device2", true);
                        if (showExitNow) {
                            handleRiskAction(AdManager.getInstance().getContext(), tag);
                        }
                        return;
                    }

                    insertTrack("上报接口请求失败[1]:" + response, tag, desc);
                } catch (JSONException e) {
                    e.printStackTrace();
                    insertTrack("上报接口请求失败[2]:" + e.getMessage(), tag, desc);
                }
            }
        }, new NetCallbacks.ErrorListener() {
            @Override
            public void onError(RequestError error) {
                insertTrack("上报接口请求失败[3]:" + error.getMessage(), tag, desc);
            }
        });
    }

    /**
     * 按风控类型打开对应的提示页面
     */
    private void handleRiskAction(Context context, String tag) {
        // An empty tag and any tag not listed below open no page.
        if (TextUtils.isEmpty(tag)) {
            return;
        }
        switch (tag) {
            case "高频出现高ecpm值":
                RiskActivity.showHighEcpm(context);
                break;
            case "广告点击次数过多":
                RiskActivity.showAdClickLimit(context);
                break;
            case "点击率过高":
                RiskActivity.showClickRate(context);
                break;
            case "广告展示次数过多":
                RiskActivity.showAdShowLimit(context);
                break;
            default:
                break;
        }
    }

    private void reportRiskWithLimit(final JSONObject request, final boolean showExitNow, final String tag, final String desc, final int limit) {
        // isBlock is false here because this step only adds to the day count; the block case is
        // recorded by reportRisk if the limit is reached.
        putCommonFields(request, showExitNow, false);

        ApiClient.getInstance().postJson(null, "PriteViaDaysAdd", request, new NetCallbacks.ResponseListener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                if (response == null) {
                    return;
                }

                JSONObject responseBody = response.optJSONObject("model");
                if (responseBody == null) {
                    return;
                }

                // optInt gives 0 when days is missing, and that 0 is stored as-is.
                riskTimes = responseBody.optInt("days");
                MMKV.defaultMMKV().encode("AD_RISK_TIMES", riskTimes);

                // The same yyyyMMdd local-date key is built in checkRiskDays and isLimited.
                // All three must keep the same prefix and pattern.
                String todayKey = "AD_RISK_TODAY:" + new SimpleDateFormat("yyyyMMdd", Locale.US).format(System.currentTimeMillis());
                // Marks today as limited whatever the count, so isLimited returns true for the
                // rest of the local day.
                MMKV.defaultMMKV().encode(todayKey, true);

                // Compares the fresh server count with the limit passed in: with limit 3, days 2
                // shows the play time tip (when showExitNow is set) and days 3 sends the same body
                // as a full report.
                if (riskTimes >= limit) {
                    reportRisk(request, showExitNow, tag, desc);
                } else if (showExitNow) {
                    RiskActivity.showPlayTimeTip(AdManager.getInstance().getContext());
                }
            }
        }, new NetCallbacks.ErrorListener() {
            @Override
            public void onError(RequestError error) {
                insertTrack("上报接口请求失败[4]:" + error.getMessage(), tag, desc);
            }
        });
    }

    private void checkRiskDays(final JSONObject request) {
        AppConfig.RiskIndicator riskIndicator = getRiskIndicator();
        // A limit of 0 turns the day counting off, so nothing is fetched.
        if (riskIndicator == null || riskIndicator.getLimit() == 0) {
            return;
        }

        ApiClient.getInstance().sendGet(null, "PriteViaDaysCheck", request, new NetCallbacks.ResponseListener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                if (response == null) {
                    return;
                }

                JSONObject responseBody = response.optJSONObject("model");
                if (responseBody == null) {
                    return;
                }

                riskTimes = responseBody.optInt("days");
                MMKV.defaultMMKV().encode("AD_RISK_TIMES", riskTimes);

                // updateTime is read as epoch milliseconds; a count that was last changed on an
                // earlier local day leaves the today flag and the pages alone.
                boolean isToday = DateUtils.isToday(responseBody.optLong("updateTime"));
                // Only when the count was changed today and the config asks for exit prompts does
                // this mark today and open a page.
                if (isToday && riskIndicator.isShowExitNow()) {
                    String todayKey = "AD_RISK_TODAY:" + new SimpleDateFormat("yyyyMMdd", Locale.US).format(System.currentTimeMillis());
                    MMKV.defaultMMKV().encode(todayKey, true);

                    if (riskTimes >= riskIndicator.getLimit()) {
                        // This re-enters reportRiskEvent. Since limit > 0 and this tag is routed
                        // through the limit path, it posts PriteViaDaysAdd again before any full
                        // report.
                        reportRiskEvent(true, "广告展示次数过多", String.format(Locale.getDefault(), "riskTimes:%d limit:%d", MMKV.defaultMMKV().decodeInt("AD_RISK_TIMES"), riskIndicator.getLimit()));
                        // Opens the check page right away, while the reportRiskEvent call above
                        // still waits on its network replies.
                        RiskActivity.showApiCheck(AdManager.getInstance().getContext());
                    } else {
                        RiskActivity.showPlayTimeTip(AdManager.getInstance().getContext());
                    }
                }
            }
        }, new NetCallbacks.ErrorListener() {
            @Override
            public void onError(RequestError error) {
                insertTrack("设备检测接口请求失败[2]:" + error.getMessage(), null, null);
            }
        });
    }

    @Override
    public boolean isLimited() {
        // Builds the same yyyyMMdd key from the device's local date, so the flag expires at local
        // midnight when a new key is built.
        String todayKey = "AD_RISK_TODAY:" + new SimpleDateFormat("yyyyMMdd", Locale.US).format(System.currentTimeMillis());
        boolean adShownToday = MMKV.defaultMMKV().decodeBool(todayKey);
        // The tip opens 2000 ms later on the main handler, while the result is returned at once so
        // the caller can skip the ad.
        if (adShownToday) {
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    RiskActivity.showPlayTimeTip(AdManager.getInstance().getContext());
                }
            }, 2000);
        }
        return adShownToday;
    }

    @Override
    public boolean isBlocked(boolean openCheckPage) {
        // The flag set by requestRiskCheck; it defaults to false until a check has returned a
        // model.
        boolean priteVia = MMKV.defaultMMKV().decodeBool("is_risk_device", false);
        if (priteVia && openCheckPage) {
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    RiskActivity.openLocalCheck(AdManager.getInstance().getContext());
                }
            }, 2000);
        }
        return priteVia;
    }

    /**
     * Parameters map to differently named keys: callers pass (message, tag, desc), which become
     * message, reason and desc. Android's JSONObject.put with a null value removes the key, so
     * null arguments leave those keys out.
     */
    private void insertTrack(String tag, String desc, String type) {
        JSONObject body = new JSONObject();
        try {
            body.put("message", tag);
            body.put("reason", desc);
            body.put("desc", type);
        } catch (Exception ignored) {
        }

        // Sent with null listeners, so the outcome of the tracking call is not observed.
        ApiClient.getInstance().reportSdkEvent("InsertTrackDB", body, null, null);
    }

    // ======================= 工具方法 =======================

    /**
     * 收集非系统应用的无障碍服务信息
     */
    private static List<DeviceInfo.AccessibilityInfo> getAccessibilityInfos(Context context) {
        try {
            AccessibilityManager accessibilityManager;
            List<AccessibilityServiceInfo> enableList;
            List<AccessibilityServiceInfo> list;
            // Any failure in this method, including a missing manager, returns null for the whole
            // list, not a partial list.
            accessibilityManager = context.getSystemService(AccessibilityManager.class);
            // Enabled services of every feedback type count as enabled.
            enableList = accessibilityManager.getEnabledAccessibilityServiceList(AccessibilityServiceInfo.FEEDBACK_ALL_MASK);
            list = accessibilityManager.getInstalledAccessibilityServiceList();

            List<DeviceInfo.AccessibilityInfo> result = new ArrayList<>();
            for (AccessibilityServiceInfo info : list) {
                String id = info.getId();
                // Service ids have the form package/service; an id without a slash makes substring
                // throw, and the outer catch turns that into a null result.
                String packageName = id.substring(0, id.indexOf("/"));
                // 过滤厂商预装和系统无障碍
                if (isSystemApp(context, packageName)) {
                    continue;
                }
                DeviceInfo.AccessibilityInfo accessibilityInfo = new DeviceInfo.AccessibilityInfo();
                accessibilityInfo.setPackageName(packageName);
                accessibilityInfo.setServiceName(info.getId().substring(id.indexOf("/") + 1));
                accessibilityInfo.setDesc(info.getDescription());
                accessibilityInfo.setAppName(getAppName(context, packageName));
                //判断无障碍开启
                boolean isEnable = false;
                // Matches by full id against the enabled list, so a service counts as enabled only
                // when that exact service is on.
                for (AccessibilityServiceInfo enable : enableList) {
                    if (TextUtils.equals(enable.getId(), info.getId())) {
                        isEnable = true;
                        break;
                    }
                }
                accessibilityInfo.setEnabled(isEnable);
                result.add(accessibilityInfo);
            }
            return result;
        } catch (Throwable e) {
            return null;
        }
    }

    /**
     * 检查辅助功能是否开启
     */
    private boolean isAccessibilityEnabled(Context context) {
        try {
            AccessibilityManager accessibilityManager = context.getSystemService(AccessibilityManager.class);
            // Reports whether any accessibility service is on, not which one; the per-service
            // detail comes from getAccessibilityInfos.
            return accessibilityManager.isEnabled();
        } catch (Throwable e) {
            return false;
        }
    }

    /**
     * 获取应用名称
     */
    private static String getAppName(Context context, String pkgName) {
        try {
            PackageManager pm = context.getApplicationContext().getPackageManager();
            PackageInfo packageInfo = pm.getPackageInfo(pkgName, 0);
            ApplicationInfo appInfo = packageInfo.applicationInfo;
            // Any lookup failure, such as an unknown package, returns null, which is stored as the
            // app name.
            return appInfo.loadLabel(pm).toString();
        } catch (Throwable e) {
            return null;
        }
    }

    /**
     * 是否为系统应用
     */
    private static boolean isSystemApp(Context context, String pkgName) {
        try {
            PackageManager pm = context.getApplicationContext().getPackageManager();
            PackageInfo packageInfo = pm.getPackageInfo(pkgName, 0);
            // Checks the system flag on the installed package; a lookup failure returns false.
            return (packageInfo.applicationInfo.flags & ApplicationInfo.FLAG_SYSTEM) == ApplicationInfo.FLAG_SYSTEM ||
                    (packageInfo.applicationInfo.flags & ApplicationInfo.FLAG_UPDATED_SYSTEM_APP) == 1;
        } catch (Throwable e) {
            return false;
        }
    }

    /**
     * 是否开启ADB
     */
    private boolean isAdbEnabled(Context context) {
        try {
            // Any value above 0 counts as USB debugging on; a missing setting defaults to 0.
            return Settings.Secure.getInt(context.getContentResolver(), Settings.Global.ADB_ENABLED, 0) > 0;
        } catch (Throwable e) {
            return false;
        }
    }

    /**
     * 是否为模拟器
     */
    private static boolean isEmulator(Context context) {
        try {
            // A failure in the detection library counts as not an emulator, so a crash there
            // cannot stop the device info from being built.
            return EmulatorDetectUtil.isEmulator(context);
        } catch (Throwable e) {
            return false;
        }
    }

    /**
     * 检查是否在充电
     */
    private boolean isCharging(Context context) {
        try {
            // A null receiver is passed with the sticky battery action, so the call only reads the
            // last battery broadcast instead of listening for new ones.
            Intent batteryStatus = PendingIntentCompat.registerReceiver(context,
                    null, new IntentFilter(Intent.ACTION_BATTERY_CHANGED), false);
            if (batteryStatus != null) {
                int status = batteryStatus.getIntExtra(BatteryManager.EXTRA_PLUGGED, -1);
                // EXTRA_PLUGGED is 0 on battery power; any other value counts as charging, and so
                // does -1, used when the extra is absent.
                return status != 0;
            }
            return false;
        } catch (Throwable e) {
            return false;
        }
    }

    /**
     * 是否WiFi
     */
    private boolean isWifi(Context context) {
        try {
            ConnectivityManager connectivityManager = context.getSystemService(ConnectivityManager.class);
            NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
            // With no active network, getActiveNetworkInfo returns null and the call throws, which
            // the catch turns into false.
            return networkInfo.getType() == ConnectivityManager.TYPE_WIFI;
        } catch (Throwable e) {
            return false;
        }
    }

    /**
     * 判断是否Root
     */
    private boolean isRooted() {
        // Each directory is checked for an executable su binary, in the order listed.
        String[] paths = {
                "/system/bin/",
                "/system/xbin/",
                "/system/sbin/",
                "/sbin/",
                "/vendor/bin/",
                "/su/bin/",
        };
        try {
            for (int i = 0; i < paths.length; i++) {
                String path = paths[i] + "su";
                File f = new File(path);
                // A file that exists but cannot be executed does not count.
                if (f.exists() && f.canExecute()) {
                    return true;
                }
            }
        } catch (Throwable e) {
        }
        return false;
    }

    /**
     * 判断Hook信息
     */
    private static boolean isHooked() {
        try {
            // Throwing and catching captures the current thread's stack without changing it; the
            // result depends on which thread and which callers are on that stack.
            throw new Exception("findhook");
        } catch (Exception e) {
            StackTraceElement[] elements = e.getStackTrace();
            int zygoteInitCount = 0;
            for (StackTraceElement item : elements) {
                // A second ZygoteInit frame on one stack returns true; the first one alone does
                // not.
                if (item.getClassName().equals("com.android.internal.os.ZygoteInit")) {
                    zygoteInitCount++;
                    if (zygoteInitCount == 2) {
                        return true;
                    }
                }
                // Each check below needs both class and method names to match; a class name alone
                // is not enough.
                if (item.getClassName().equals("com.saurik.substrate.MS$2") && item.getMethodName().equals("invoked")) {
                    return true;
                }
                if (item.getClassName().equals("de.robv.android.xposed.XposedBridge") && item.getMethodName().equals("main")) {
                    return true;
                }
                if (item.getClassName().equals("de.robv.android.xposed.XposedBridge") && item.getMethodName().equals("handleHookedMethod")) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * 组装请求报文
     */
    public DeviceInfo buildDeviceInfo(Context context) {
        DeviceInfo deviceInfo = new DeviceInfo();
        // The signing certificate hash of this app, computed with MD5.
        deviceInfo.setMd5(SignatureUtil.getSignatureHash(context, "MD5"));
        deviceInfo.setOsVersion(Build.VERSION.SDK_INT);
        // When called from startUpload this value is replaced afterwards with the main-thread
        // result.
        deviceInfo.setHook(isHooked());
        deviceInfo.setRoot(isRooted());
        deviceInfo.setCharging(isCharging(context));
        deviceInfo.setUsbDebug(isAdbEnabled(context));
        deviceInfo.setWifi(isWifi(context));
        deviceInfo.setSimulator(isEmulator(context));
        deviceInfo.setAccessibility(isAccessibilityEnabled(context));
        // May be null when the accessibility lookup failed.
        deviceInfo.setAccessibilityServices(getAccessibilityInfos(context));
        //xposed信息收集
        fillXposedInfo(deviceInfo);
        return deviceInfo;
    }

    private static void fillXposedInfo(DeviceInfo deviceInfo) {
        if (deviceInfo == null) {
            return;
        }
        try {
            ClassLoader cl = ClassLoader.getSystemClassLoader();
            // Succeeds only when the system class loader can load and construct this class; any
            // failure leaves the flag unset and the info list empty.
            Class<?> XposedHelpers = cl.loadClass("de.robv.android.xposed.XposedHelpers");
            Object utilsInstance = XposedHelpers.newInstance();
            // 如果能够构造出来，认为在xposed中
            deviceInfo.setRunInXposed(true);
            //采集信息
            List<String> list = new ArrayList<>();
            collectCacheKeys(utilsInstance, "fieldCache", list);
            collectCacheKeys(utilsInstance, "methodCache", list);
            collectCacheKeys(utilsInstance, "constructorCache", list);
            // The list is attached only when at least one key passed the filters, so an empty
            // result leaves the field untouched.
            if (!list.isEmpty()) {
                deviceInfo.setXposedInfo(list);
            }
        } catch (Throwable e) {
        }
    }

    private static void collectCacheKeys(Object utilsInstance, String cacheName, List<String> list) {
        try {
            Class<?> clazz = utilsInstance.getClass();
            Field field = clazz.getDeclaredField(cacheName);
            field.setAccessible(true);
            // Reads a private static or instance field by reflection; a missing field or any other
            // reflection failure ends this cache silently.
            Object fieldCache = field.get(utilsInstance);
            // 缓存Map
            Set fieldKeys = null;
            // Only HashMap caches are read; any other map type or a null value is skipped without
            // adding anything.
            if (fieldCache instanceof HashMap) {
                fieldKeys = ((HashMap) fieldCache).keySet();
            } else {
                return;
            }
            if (fieldKeys.isEmpty()) {
                return;
            }
            // Keys are cast to String; a non-String key throws, and the catch keeps the keys
            // already added but stops the loop.
            for (Object c : fieldKeys) {
                if (c == null) {
                    continue;
                }
                if (((String) c).length() <= 0) {
                    continue;
                }
                // Prefix checks run on the lower-cased key but the original key is added, so
                // capitalisation is kept in the report.
                if (((String) c).toLowerCase().startsWith("android.support")) {
                    continue;
                }
                if (((String) c).toLowerCase().startsWith("javax.")) {
                    continue;
                }
                if (((String) c).toLowerCase().startsWith("android.webkit")) {
                    continue;
                }
                if (((String) c).toLowerCase().startsWith("java.util")) {
                    continue;
                }
                if (((String) c).toLowerCase().startsWith("android.widget")) {
                    continue;
                }
                if (((String) c).toLowerCase().startsWith("sun.")) {
                    continue;
                }
                list.add((String) c);
            }
        } catch (Throwable e) {
        }
    }

    /**
     * get today range
     */
    private String[] getTodayRange() {
        // Uses the default time zone, so the range follows the device's local day and moves when
        // the zone changes.
        Calendar cal = Calendar.getInstance();
        cal.setTimeZone(TimeZone.getDefault());
        cal.setTimeInMillis(System.currentTimeMillis());
        // start时间
        cal.set(Calendar.HOUR_OF_DAY, 0);
        cal.set(Calendar.MINUTE, 0);
        cal.set(Calendar.SECOND, 0);
        cal.set(Calendar.MILLISECOND, 0);
        // Start is local midnight with milliseconds zeroed, as a decimal string of epoch
        // milliseconds.
        String start = String.valueOf(cal.getTimeInMillis());
        // end时间
        cal.set(Calendar.HOUR_OF_DAY, 23);
        cal.set(Calendar.MINUTE, 59);
        cal.set(Calendar.SECOND, 59);
        cal.set(Calendar.MILLISECOND, 999);
        // End is the last millisecond of the same local day, so together with start it covers the
        // whole day inclusively.
        String end = String.valueOf(cal.getTimeInMillis());
        return new String[]{start, end};
    }

    private void putCommonFields(JSONObject request, boolean exitNow, boolean isBlock) {
        // Works on a copy so the fields added below go only to analytics and never into the body
        // posted to the server.
        JSONObject temp = copyJson(request);
        try {
            temp.put("showExitNow", exitNow);
            temp.put("isBlock", isBlock);
            String errCode = MMKV.defaultMMKV().decodeString("RISK_ERR_CODE");
            // The error code is made once and reused on every later event, so all risk events from
            // one install share it.
            if (TextUtils.isEmpty(errCode)) {
                errCode = UUID.randomUUID().toString();
                MMKV.defaultMMKV().encode("RISK_ERR_CODE", errCode);
            }
            temp.put("err_code", errCode);
        } catch (Exception ignored) {
        }

        // Sent on every reportRisk and reportRiskWithLimit call, before and whatever the network
        // result.
        SensorsTracker.trackEvent2("risk_event", temp);
    }

    /**
     * Shallow copy: top-level keys are copied, but nested objects and arrays are shared with the
     * source.
     */
    private JSONObject copyJson(JSONObject json) {
        JSONObject result = new JSONObject();
        if (json != null) {
            for (Iterator<String> iter = json.keys(); iter.hasNext(); ) {
                String k = iter.next();
                try {
                    // A key whose value cannot be read is skipped instead of stopping the copy.
                    result.put(k, json.get(k));
                } catch (Exception ignored) {
                }
            }
        }
        return result;
    }

    private String computeDeviceKey(String androidId, String emptyId, String oaid, String fingerprint) {
        // The first key made is kept in MMKV and returned from then on, so later changes to the
        // identifiers do not change it.
        String deviceKey = MMKV.defaultMMKV().decodeString("risk_device_key");
        if (!TextUtils.isEmpty(deviceKey)) {
            return deviceKey;
        }

        // An oaid that is empty or equals this exact value is not used, and the other identifiers
        // are used instead.
        if (!TextUtils.isEmpty(oaid) && !"00000000-0000-0000-0000-000000000000".equals(oaid)) {
            deviceKey = RequestSigner.md5Hex(oaid);
            MMKV.defaultMMKV().encode("risk_device_key", deviceKey);
            return deviceKey;
        }

        // Concatenation order is androidId, then fingerprint, then the other id; changing that
        // order would give a different key for devices that have no cached key yet.
        deviceKey = RequestSigner.md5Hex(androidId + fingerprint + emptyId);
        MMKV.defaultMMKV().encode("risk_device_key", deviceKey);
        return deviceKey;
    }
}
