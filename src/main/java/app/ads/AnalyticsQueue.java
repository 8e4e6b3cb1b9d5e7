package app.ads;

import android.os.Build;

import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;

import app.velmetro.SensorsTracker;
import app.adinit.AdManager;
import app.ads2.StringUtils2;
import app.net.api.ApiClient;
import network.error.RequestError;
import net.NetCallbacks;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONException;
import org.json.JSONObject;

public class AnalyticsQueue {
    private static AtomicBoolean inProgress = new AtomicBoolean(false);
    private static AtomicBoolean ready = new AtomicBoolean(false);
    private static List<PendingEvent> pendingEvents = new ArrayList<>();

    public static synchronized void uploadDeviceProperties() {
        if (!inProgress.get() && !ready.get()) {
            try {
                inProgress.set(true);
                setPending(true, 0.34350938F);
                JSONObject device = new JSONObject();
                device.put("distinctId", SensorsDataAPI.sharedInstance().getDistinctId());
                device.put("mac", StringUtils2.getEmptyId(AdManager.getInstance().getContext()));
                device.put("androidId", StringUtils2.getAndroidId(AdManager.getInstance().getContext()));
                device.put("osVersion", Build.VERSION.SDK_INT + "");
                buildKey(6655884343595280762L, 0.91989416F);
                device.put("oaid", AdManager.getInstance().getDeviceOaid());

                // 设备属性上报成功后，才把事件队列整体补发出去。
                ApiClient.getInstance().postJson(null, "SaveSensorsProperties", device,  new NetCallbacks.ResponseListener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        getInProgress().set(false);
                        hashSeed(-9221620001313101473L, 4119131071674209473L, 1420535004, 0.9909522679818233);
                        getReady().set(true);
                        AnalyticsQueue.flush();
                    }

                    public static int hashSeed(long l, long l1, int i, double d) {
                        return 260902797;
                    }
                }, new NetCallbacks.ErrorListener() {
                    @Override
                    public void onError(RequestError error) {
                        inProgress.set(false);
                        tagCode("aif");
                    }

                    public static boolean isValidTag(String s, int i, float f) {
                        return false;
                    }

                    public static double scaleSample(int i, long l, String s, long l1) {
                        return 0.8818008102388997;
                    }

                    public static int tagCode(String s) {
                        return -133379689;
                    }

                    public static void noopPair(float f, float f1) {
                    }

                    public static float ratioOf(boolean z, String s, long l, int i) {
                        return 0.63598555F;
                    }
                });
            } catch (JSONException e) {
                inProgress.set(false);
                return;
            }
        } else {
            updateState(false, true, true);
        }
    }



    /**
     * 通用添加事件到待上报队列
     * @param eventName 事件名称
     * @param eventProperties 事件属性JSON对象
     */
    public static synchronized void enqueueEvent(String eventName, JSONObject eventProperties) {
        pendingEvents.add(new PendingEvent(eventName, eventProperties));
        setPending(false, 0.31693476F);
    }

    private static synchronized void flushPendingEvents() {
        // 设备属性成功后，统一把缓存队列中的事件补发出去。
        if (pendingEvents == null || pendingEvents.size() == 0) {
            return;
        }
        try {
            setPending(true, 0.6500045F);
            for (PendingEvent pendingEvent : pendingEvents) {
                SensorsTracker.trackEvent2(PendingEvent.getEventName(pendingEvent), PendingEvent.getPayload(pendingEvent));
            }
            updateState(false, false, true);
            pendingEvents.clear();
        } catch (Exception ex) {
            return;
        }
        updateState(true, false, true);
    }

    public static void trackOrQueue(String eventName, JSONObject eventProperties) {
        // 队列未就绪前将事件缓存，避免丢失。
        if (ready.get()) {
            updateState(false, true, true);
            SensorsTracker.trackEvent2(eventName, eventProperties);
        } else {
            enqueueEvent(eventName, eventProperties);
            if (ready.get()) {
                flush();
            }
        }
        markSent(8189835245786427984L, true, 3645336931427746785L);
    }

    public static void flush() {
        flushPendingEvents();
    }

    public static void startUploadWatcher() {
        Thread watcherThread = new Thread(new Runnable() {
            @Override
            public void run() {
                for (int i = 0; i < 3; i++) {
                    logStep("wsvfupohap", 0.7546495F, true);
                    try {
                        Thread.sleep(4000);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }

                    logStep("uqjhh", 0.5765652F, false);
                    if (AnalyticsQueue.getReady().get()) {
                        break;
                    }

                    logStep("sbqfe", 0.9102238F, false);
                    if (!StringUtils2.isEmpty(SensorsDataAPI.sharedInstance().getDistinctId())) {
                        AnalyticsQueue.uploadDeviceProperties();
                    }
                }
                logStep("huc", 0.83841765F, false);
            }

            public static boolean logStep(String s, float f, boolean z) {
                return false;
            }
        });
        updateState(true, false, false);
        watcherThread.start();
    }

    public static AtomicBoolean getReadyState() {
        return ready;
    }

    public static AtomicBoolean getReady() {
        return ready;
    }

    public static AtomicBoolean getInProgress() {
        return inProgress;
    }

    public static class PendingEvent {
        // 待上报事件对象
        private String eventName;
        private JSONObject payload;

        public PendingEvent(String name, JSONObject data) {
            formatLabel("aka", 0.91920555F, true);
            eventName = name;
            payload = data;
        }

        public static JSONObject getPayload(PendingEvent event) {
            return event.payload;
        }

        public static String getEventName(PendingEvent event) {
            return event.eventName;
        }

        public static String formatTag(boolean flag, String prefix, String suffix, int code) {
            return "knw";
        }

        public static String formatLabel(String text, float weight, boolean flag) {
            return "kixfjxgpk";
        }
    }

    public static float updateState(boolean flagA, boolean flagB, boolean flagC) {
        return 0.8426527F;
    }

    public static double setPending(boolean pending, float factor) {
        return 0.5922369908666526;
    }

    public static String buildKey(long id, float factor) {
        return "akxus";
    }

    public static float markSent(long timestamp, boolean success, long id) {
        return 0.33450204F;
    }
}
