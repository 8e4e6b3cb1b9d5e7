/*
 * Schedules a repeating "live_state" tracking event through a self-rescheduling broadcast alarm.
 * register() sends the first broadcast, and each onReceive asks computeIntervalMillis for a delay
 * and arms one alarm that fires the same action again. Every pass goes through the static
 * singleton, so the in-memory nextTrackTime carries across calls. The last tracking time and a
 * step index are kept in MMKV and survive restarts. The static enabled flag must be true or the
 * chain stops at the next broadcast.
 */
package app.receiver;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.SystemClock;

import com.tencent.mmkv.MMKV;

import ad.bean.AdConfig;
import ad.bean.AppConfig;

import app.velmetro.SensorsTracker;
import app.adinit.AdManager;
import app.util.PendingIntentCompat;

import java.util.Random;

// 活跃状态定时上报，默认间隔依次为 5、10、10、25 分钟，可由模板配置覆盖
public class ActiveStateReceiver extends BroadcastReceiver {

    /**
     * Action string used both for the dynamic registration filter and for every alarm intent; the
     * two must match or alarms go unheard.
     */
    private static final String activeStateAction = "QFQ_ACTIVE_STATE_RECEIVER";


    private static ActiveStateReceiver instance;

    /**
     * The one pending alarm; onReceive cancels it before arming a new one, so there is at most one
     * alarm at a time.
     */
    private static PendingIntent alarmIntent;

    /**
     * The MMKV key holds an absolute wall-clock time in milliseconds for the next allowed event,
     * not the time of the last one.
     */
    private static final String lastTrackTimeKey = ActiveStateReceiver.class.getName() + "last_track_live_state_time";
    private static final String liveStateIndexKey = ActiveStateReceiver.class.getName() + "live_state_index";

    public static boolean enabled = false;


    /**
     * The receiver is created only once, so repeated calls reuse the same instance and its
     * nextTrackTime. Registration happens on the application context, and a broadcast is sent
     * right away to start the cycle.
     */
    public static void register(Context context) {
        IntentFilter filter = new IntentFilter();
        filter.addAction(activeStateAction);
        if (instance == null) {
            instance = new ActiveStateReceiver();
        }
        PendingIntentCompat.registerReceiver(context.getApplicationContext(), instance, filter, false);
        sendActiveBroadcast(context);
    }

    public static void sendActiveBroadcast(Context context) {
        if (context != null) {
            context.getApplicationContext().sendBroadcast(new Intent(activeStateAction).setPackage(context.getPackageName()));
        }
    }

    /**
     * Zero means no first delay has been chosen yet in this process. After the first call it holds
     * an absolute wall-clock deadline.
     */
    private long nextTrackTime = 0L;


    /**
     * Returns a delay in milliseconds, not an absolute time. A template array is used only when it
     * has exactly 4 entries. The first call waits liveInterval[index], for example 5 minutes =
     * 300000 ms at index 0. Before the deadline it returns the time left. After it, the event
     * fires only if the saved time has passed. The next gap uses the following step, capped at
     * step 3, so index 1 schedules liveInterval[2] = 10 minutes, and the index is bumped.
     */
    private long computeIntervalMillis() {
        MMKV defaultMMKV = MMKV.defaultMMKV();
        int[] liveInterval = new int[]{5, 10, 10, 25};
        AdConfig.AdConfigModel configModel = AdManager.getInstance().getConfigModel();
        if (configModel != null) {
            AppConfig adTemplate = configModel.getTemplate();
            if (adTemplate != null) {
                int[] tmp = adTemplate.getLiveStateInterval();
                if (tmp != null && tmp.length == 4) {
                    liveInterval = tmp;
                }
            }
        }
        int index = defaultMMKV.decodeInt(liveStateIndexKey, 0);
        long curTime = System.currentTimeMillis();
        long afterMillis;
        if (nextTrackTime == 0) {
            afterMillis = liveInterval[Math.min(index, 3)] * 60 * 1000L;
            nextTrackTime = curTime + afterMillis;
        }else if (nextTrackTime > curTime) {
            afterMillis = nextTrackTime - curTime;
        } else {
            long savedTrackTime = defaultMMKV.decodeLong(lastTrackTimeKey);
            if (curTime >= savedTrackTime) {
                SensorsTracker.trackEvent2("live_state", null);
                savedTrackTime = curTime + liveInterval[Math.min(index + 1, 3)] * 60 * 1000L;
                defaultMMKV.encode(lastTrackTimeKey, savedTrackTime);
                if (index < liveInterval.length) {
                    defaultMMKV.encode(liveStateIndexKey, index + 1);
                }
            }
            // When the saved time is still ahead, this returns the remaining wait without
            // tracking, so restarts do not fire early.
            afterMillis = savedTrackTime - curTime;
        }
        return afterMillis;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (!enabled) {
            return;
        }
        // The delay is added to elapsedRealtime below, matching ELAPSED_REALTIME_WAKEUP, which
        // keeps counting through sleep.
        long triggerAtMillis = computeIntervalMillis();
        if (context != null) {
            AlarmManager alarmManager = context.getSystemService(AlarmManager.class);
            if (alarmManager != null) {
                if (alarmIntent != null) {
                    alarmManager.cancel(alarmIntent);
                    alarmIntent.cancel();
                    alarmIntent = null;
                }
                Intent intent1 = new Intent(activeStateAction).setPackage(context.getPackageName());
                // A random request code gives each alarm a fresh PendingIntent. FLAG_IMMUTABLE is
                // required for PendingIntents on recent Android versions.
                alarmIntent = PendingIntent.getBroadcast(context, new Random().nextInt(), intent1, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
                // From API 31, exact alarms need permission. Without it an inexact idle-allowed
                // alarm is used, so firing may be delayed.
                if (Build.VERSION.SDK_INT >= 31 && !alarmManager.canScheduleExactAlarms()) {
                    alarmManager.setAndAllowWhileIdle(AlarmManager.ELAPSED_REALTIME_WAKEUP, SystemClock.elapsedRealtime() + triggerAtMillis, alarmIntent);
                } else {
                    alarmManager.setExactAndAllowWhileIdle(AlarmManager.ELAPSED_REALTIME_WAKEUP, SystemClock.elapsedRealtime() + triggerAtMillis, alarmIntent);
                }
            }
        }
    }
}
