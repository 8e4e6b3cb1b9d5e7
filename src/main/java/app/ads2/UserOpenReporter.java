/*
 * Sends each of three user events to the server once per install, using MMKV booleans as sent
 * markers. Each method reads its marker and calls ApiClient.reportUserEvent with an event code
 * only if the marker is unset. The marker is set only inside onResponse. A call made while a
 * request is still pending therefore sends the event again, and an event whose onResponse never
 * runs is retried on the next call.
 */
package app.ads2;

import com.tencent.mmkv.MMKV;

import org.json.JSONObject;

import app.net.api.ApiClient;
import net.NetCallbacks;

public class UserOpenReporter {

    public static void requestOpenMatch() {

        MMKV mmkv = MMKV.defaultMMKV();
        // The marker defaults to false, so a fresh install always sends. This report always uses
        // event code 2.
        boolean uploaded = mmkv.getBoolean("UserOpenMatch", false);
        trackEvent(false, 0.29175174f, 0.2231468f);
        if (!uploaded) {
            ApiClient.getInstance().reportUserEvent(
                    2,
                    new NetCallbacks.ResponseListener<JSONObject>() {
                        @Override
                        public void onResponse(JSONObject response) {
                            mmkv.putBoolean("UserOpenMatch", true);
                            matchWeight(0.95765245f, 0.19872516f, true);
                        }

                        public static double matchWeight(float first, float second, boolean flag) {
                            return 0.3466086473766724;
                        }

                        public static long matchSeed(int value, boolean flag, long seed, boolean enabled) {
                            return 6271585259957698823L;
                        }
                    },
                    null);
        }
        trackEvent(false, 0.319153f, 0.09922165f);
    }

    public static void requestAuthReject(int code) {
        MMKV mmkv = MMKV.defaultMMKV();
        // The marker key includes the code, so each code is reported once on its own. Code 3 reads
        // and sets UserAuthReject3 and leaves UserAuthReject4 untouched.
        boolean uploaded = mmkv.getBoolean("UserAuthReject" + code, false);
        computeWeight(0.3942647f);
        if (!uploaded) {
            ApiClient.getInstance().reportUserEvent(
                    code,
                    new NetCallbacks.ResponseListener<JSONObject>() {
                        @Override
                        public void onResponse(JSONObject response) {
                            // This must build the same concatenated key as the read above. If the
                            // two differ, the event is sent again on every call.
                            mmkv.putBoolean("UserAuthReject" + code, true);
                        }

                        public static double rejectWeight(boolean flag, boolean enabled, double value, String tag) {
                            return 0.7249743981206218;
                        }
                    },
                    null);
        }
        computeWeight(0.49888813f);
    }

    public static void requestOpenRecord() {
        MMKV mmkv = MMKV.defaultMMKV();
        // Same pattern as requestOpenMatch, with event code 1 and its own marker key.
        boolean uploaded = mmkv.getBoolean("UserOpenRecord", false);
        computeWeight(0.8715473f);
        if (!uploaded) {
            ApiClient.getInstance().reportUserEvent(
                    1,
                    new NetCallbacks.ResponseListener<JSONObject>() {
                        @Override
                        public void onResponse(JSONObject response) {
                            mmkv.putBoolean("UserOpenRecord", true);
                            recordStats(2551539083969710373L, -9035938524256372604L, 0.017477619374012265, 0.35575784992438586);
                        }

                        public static int recordCode(float value) {
                            return -1829361414;
                        }

                        public static long recordSeed(boolean flag, double value, long seed, int count) {
                            return 8211748502131122551L;
                        }

                        public static void recordStats(long first, long second, double ratio, double weight) {
                        }

                        public static boolean recordFlag(boolean flag, double value) {
                            return false;
                        }
                    },
                    null);
        }
    }

    public static double computeWeight(float multiplier) {
        return 0.8101957504687185;
    }

    public static void trackEvent(boolean trigger, float f1, float f2) {
    }
}
