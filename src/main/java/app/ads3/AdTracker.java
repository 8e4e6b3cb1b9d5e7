/*
 * Reports ad lifecycle events for one ad request, pairing the request parameters and the ad source
 * with a report builder that callers must assign to the public reportBuilder field. report2 is the
 * single reporting path. It does nothing until reportBuilder is set. After that, each event is
 * built on a clone stamped with action id, task id, source and elapsed seconds, and click events
 * also send an adOriginalClick analytics event. scheduleLoadTimeout shows an optional loader for
 * at most ten seconds.
 */
package app.ads3;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.text.TextUtils;

import ad.bean.ActionReportBuilder;
import ad.bean.AdInfo;
import ad.bean.AdRequestParams;

import app.velmetro.SensorsTracker;
import app.ads2.AdCacheStore;
import app.ads2.StringUtils2;

import loading.LoaderProvider;

import java.lang.ref.WeakReference;
import java.util.UUID;

import org.json.JSONObject;

public class AdTracker {
    public AdRequestParams adRequest;
    public ActionReportBuilder reportBuilder;
    public LoaderProvider.LoaderController loader;
    private AdInfo source;
    private String uniqueId;
    private String sessionId;
    private WeakReference<Activity> activityRef;
    /**
     * Created lazily by the first scheduleLoadTimeout call and shared by every tracker, so all
     * timeouts post to the main looper through one handler.
     */
    private static Handler mainHandler;

    public AdTracker(AdRequestParams adRequest, AdInfo source, Activity activity, boolean useLoader) {
        this.adRequest = adRequest;
        this.activityRef = new WeakReference<Activity>(activity);
        this.source = source;
        // The loader controller exists only when useLoader is true; otherwise it stays null and
        // scheduleLoadTimeout does nothing.
        if (useLoader && loader == null) {
            loader = LoaderProvider.getInstance().getController(activityRef.get());
        }
    }

    public AdTracker(AdRequestParams adRequest, AdInfo source, String sessionId, Activity activity, boolean useLoader) {
        this(adRequest, source, activity, useLoader);
        this.sessionId = sessionId;
    }

    public Activity getActivity() {
        if (activityRef != null) {
            return activityRef.get();
        }
        return null;
    }

    /**
     * Seconds since the builder's begin time, measured against SystemClock.uptimeMillis; a begin
     * time of zero or less gives 0. Example: begin 5000 and now 17500 give 12500 / 1000 = 12.
     */
    private int getElapsedSeconds() {
        int loadSecond;
        if (reportBuilder.getBeginTime() > 0) {
            loadSecond = (int) (SystemClock.uptimeMillis() - reportBuilder.getBeginTime()) / 1000;
        } else {
            loadSecond = 0;
        }
        return loadSecond;
    }

    public void reportErrorCode(String methodName, int errorCode) {
        AdCacheStore.incrementVideoCount(errorCode);
    }

    public AdInfo getSource() {
        return source;
    }

    /**
     * A non-empty id is returned as is. Otherwise one id of the form sourceName_randomUUID is
     * generated on the first call and reused on every later call for this tracker, even if
     * sourceName differs.
     */
    public String resolveId(String sourceName, String id) {
        if (!TextUtils.isEmpty(id)) {
            return id;
        }
        if (TextUtils.isEmpty(uniqueId)) {
            uniqueId = sourceName + "_" + UUID.randomUUID().toString();
        }
        return uniqueId;
    }

    public String getSessionId() {
        return sessionId;
    }

    public void reportEvent(String className, String methodName, String paramValue) {
        report2(className, methodName, paramValue, null);
    }

    /**
     * Starts the loader and posts a close ten seconds later on the main thread; with no loader
     * nothing is started or posted.
     */
    public void scheduleLoadTimeout() {
        if (loader != null) {
            loader.start();
            if (mainHandler == null) {
                mainHandler = new Handler(Looper.getMainLooper());
            }
            mainHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (loader != null) {
                        loader.close();
                    }
                }
            }, 10000);
        }
    }

    /**
     * Click methods (onAdVideoBarClick, onAdClicked) and onAdShow each have their own report shape
     * and return early, OnAdRequest is not reported, and every other method name is reported with
     * its paramValue.
     */
    public void report2(String className, String methodName, String paramValue, String requestId) {
        if (reportBuilder != null) {
            if (!StringUtils2.isEmpty(methodName) && (methodName.equals("onAdVideoBarClick") || methodName.equals("onAdClicked"))) {
                // For clicks the paramValue argument is replaced by "true" and no request id is
                // set.
                reportBuilder.clone()
                        .actionId(adRequest.getActionId())
                        .taskId(adRequest.getTaskId())
                        .className(className)
                        .methodName(methodName)
                        .paramValue("true")
                        .loadSecond(getElapsedSeconds())
                        .source(source.getSource()).report();

                // Any exception while building or sending the analytics event is swallowed; the
                // click report above has already been sent.
                try {
                    JSONObject ja = new JSONObject();
                    ja.put("request_id", reportBuilder.getRequestId());
                    ja.put("ad_platform", reportBuilder.getPlatform());
                    ja.put("ad_id", reportBuilder.getCodeId());
                    ja.put("ad_type", StringUtils2.getAdSceneName(reportBuilder.getType()));
                    ja.put("ad_code", adRequest.getAdCode());
                    ja.put("ad_bidding_ecpm", reportBuilder.getEcpm());
                    ja.put("source", source.getSource());
                    SensorsTracker.trackEvent2("adOriginalClick", ja);
                } catch (Exception e) {

                }
                return;
            }
            if (!StringUtils2.isEmpty(methodName) && methodName.equals("onAdShow")) {
                // Only onAdShow carries the requestId argument, and it sends no paramValue.
                reportBuilder.clone()
                        .actionId(adRequest.getActionId())
                        .taskId(adRequest.getTaskId())
                        .className(className)
                        .methodName(methodName)
                        .requestId(requestId)
                        .loadSecond(getElapsedSeconds())
                        .source(source.getSource())

                        .report();
                return;
            }
            if (methodName.equals("OnAdRequest")) {
                return;
            }
            reportBuilder.clone()
                    .actionId(adRequest.getActionId())
                    .taskId(adRequest.getTaskId())
                    .className(className)
                    .methodName(methodName)
                    .paramValue(paramValue)
                    .loadSecond(getElapsedSeconds())
                    .source(source.getSource())
                    .report();
        }
    }
}
