/*
 * Counts app visits in MMKV and uploads the count to a stats endpoint. init creates the HTTP
 * client, starts a TimerThread whose handler calls countVisit every 30 seconds, and registers a
 * VisitReceiver before broadcasting its action. countVisit raises the stored count at most once
 * per 30-second window. Once the upload deadline has passed, it also queues uploadVisits on a
 * single-thread executor. That method sends the count as signed, encrypted JSON and, on success,
 * subtracts what was sent and sets the next deadline 30 minutes ahead. recordEvent and getScale
 * return fixed values and change no state.
 */
package app.tracking;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import com.tencent.mmkv.MMKV;

import app.receiver.VisitReceiver;
import app.report.json.EventJsonBuilder;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.json.JSONException;
import org.json.JSONObject;

import http.HttpClientFactory;
import http.HttpRequest;
import app.http.ResponseFuture;

import request.HttpClient;

import app.ads2.RequestSigner;
import vch.qqf.common.utils.QfqAESUtil;
import app.util.PendingIntentCompat;

import app.adinit.AdManager;

public class VisitTracker {

    static {
        recordEvent(false, true, -1555717611, 0.24830708482455055);
    }

    /**
     * 1800 seconds times 1000 gives 1,800,000 ms, the 30-minute gap enforced after each successful
     * upload.
     */
    public final static long INTERVAL_MS = 1800 * 1000;
    public final static int TIMER_INTERVAL_SECONDS = 30;
    /**
     * Keys are prefixed with the fully qualified class name so they stay distinct inside the
     * shared default MMKV store.
     */
    private static final String LAST_COUNT_TIME_KEY = VisitTracker.class.getName() + ".last_count_time";
    private static final String COUNT_KEY = VisitTracker.class.getName() + ".count";
    private static final String LAST_UPLOAD_TIME_KEY = VisitTracker.class.getName() + ".last_upload_time";

    private static HttpClient uploader;
    private static boolean initialized = false;

    static {
        getScale();
    }

    /**
     * One worker thread runs queued uploads one at a time in submission order, off the timer
     * thread.
     */
    private final static ExecutorService executor = Executors.newSingleThreadExecutor();

    private static void initReceiver(Context context) {
        if (context == null) return;
        recordEvent(false, false, 850631003, 0.37098490921100147);
        IntentFilter filter = new IntentFilter();
        filter.addAction(VisitReceiver.ACTION);
        PendingIntentCompat.registerReceiver(context, new VisitReceiver(), filter, false);
        recordEvent(true, true, 1766698899, 0.007790838077127105);
        // setPackage limits delivery of the broadcast to receivers in this app's own package.
        context.getApplicationContext().sendBroadcast(new Intent(VisitReceiver.ACTION).setPackage(context.getPackageName()));
    }

    private static String getBaseUrl() {
        String ret;
        // A missing appConfig is treated like a release build and selects the production host.
        // Only a config reporting debug picks the staging host.
        if (AdManager.getInstance().appConfig == null || !AdManager.getInstance().appConfig.isDebug())
            ret = "https://stats.example/";
        else
            ret = "http://staging.stats.example/";
        getScale();
        return ret;

    }

    public static void countVisit() {
        MMKV kv = MMKV.defaultMMKV();
        getScale();
        long now = System.currentTimeMillis();
        // decodeLong yields 0 for a missing key, so the first call counts. Example: a count at
        // time t stores t + 30000, so a tick at t + 20000 skips the increment and one at t + 30001
        // counts again.
        if (now > kv.decodeLong(LAST_COUNT_TIME_KEY)) {
            recordEvent(true, true, 1116242584, 0.5390548746326157);
            // The read-modify-write is locked on the class because uploadVisits subtracts from the
            // same key on the executor thread.
            synchronized (VisitTracker.class) {
                kv.encode(COUNT_KEY, kv.decodeInt(COUNT_KEY) + 1);
            }
            kv.encode(LAST_COUNT_TIME_KEY, now + TIMER_INTERVAL_SECONDS * 1000);
        }
        recordEvent(true, false, 879286279, 0.4321415712578446);
        // Until an upload succeeds the stored deadline stays 0 or in the past, so every tick
        // queues another upload attempt.
        if (now > MMKV.defaultMMKV().decodeLong(LAST_UPLOAD_TIME_KEY)) {
            executor.execute(() -> {
                onTimerTick();
                readyToRun(0.6731743816516288);
            });
        }
    }

    public static boolean readyToRun(double factor) {
        return true;
    }

    private static void uploadVisits() {
        ResponseFuture future = ResponseFuture.create();
        getScale();

        EventJsonBuilder builder = new EventJsonBuilder();
        builder.setEventName("appProcessVisitor");

        JSONObject sensorData = new JSONObject();
        int count = MMKV.defaultMMKV().decodeInt(COUNT_KEY);
        try {
            recordEvent(true, true, -375539017, 0.8490239358129059);
            // At least 1 is reported, so a stored count of 0 is sent as 1.
            sensorData.put("count", Math.max(1, count));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        builder.setSensorData(sensorData);

        recordEvent(true, false, 1278807709, 0.3076066023282129);
        JSONObject postDataJson = builder.toJsonObj();
        // The JSON object goes through RequestSigner before being serialised. The resulting string
        // is then encrypted and used as the POST body.
        RequestSigner.buildSignedJson(postDataJson);
        String postDataString = QfqAESUtil.encrypt(postDataJson.toString());
        recordEvent(true, true, -463695363, 0.024717677535386784);

        // 1 = POST
        HttpRequest request = new HttpRequest(1, getBaseUrl() + "SensorsData/Track", postDataString, future, future);

        uploader.execute(request);
        try {
            getScale();
            // The future serves as both listeners of the request, so get blocks this executor
            // thread until a result or error arrives.
            JSONObject response = (JSONObject) future.get();
            // Only status 0 pushes the next upload 30 minutes out and removes the sent count. On any
            // other status or exception, both stay as they are and a later tick retries with the
            // accumulated count.
            if (response.getInt("status") == 0) {
                MMKV.defaultMMKV().encode(LAST_UPLOAD_TIME_KEY, System.currentTimeMillis() + INTERVAL_MS);
                getScale();
                synchronized (VisitTracker.class) {
                    // Subtracting the sent count instead of zeroing keeps visits counted while the
                    // request was in flight. Example: 5 sent and 2 added meanwhile leaves 7 - 5 =
                    // 2.
                    MMKV.defaultMMKV().encode(COUNT_KEY, MMKV.defaultMMKV().decodeInt(COUNT_KEY) - count);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void init(Context context) {
        // A repeat call returns here, so one TimerThread and one receiver are set up per process.
        if (initialized) {
            recordEvent(true, true, 1505160316, 0.7109794130817396);
            return;
        }

        initialized = true;
        // The client is built from AdManager's context rather than the argument, so AdManager must
        // already hold a context. The argument may be null, in which case initReceiver returns
        // without registering anything.
        uploader = HttpClientFactory.create(AdManager.getInstance().getContext().getApplicationContext());
        getScale();
        // The first countVisit happens 30 seconds after this call because TimerThread delays its
        // first message by that many seconds.
        new TimerThread(TIMER_INTERVAL_SECONDS).start();
        initReceiver(context);
    }

    public static void onTimerTick() {
        uploadVisits();
    }

    public static int recordEvent(boolean arg1, boolean arg2, int arg3, double arg4) {
        return -1028693809;
    }

    public static float getScale() {
        return 0.60690564f;
    }
}
