package lifecycle;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.os.SystemClock;

import com.tencent.mmkv.MMKV;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Adds the time an activity of the app is in the foreground to today's use time (MMKV
 * "APP_USE_TIME"), and, while a teenager password is set, to the teenager-mode use time
 * ("TEENAGER_MODE_USE_TIME"). Both start again from zero on a new day.
 */
public class ActivityLifecycleTracker implements Application.ActivityLifecycleCallbacks {
    private static final String KEY_APP_USE_TIME = "APP_USE_TIME";
    private static final String KEY_TEENAGER_MODE_USE_TIME = "TEENAGER_MODE_USE_TIME";
    private static final String KEY_USE_TIME_DAY = "APP_USE_TIME_DAY";
    private long resumedAt;

    public ActivityLifecycleTracker(Application application) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
        resetOnNewDay();
        resumedAt = SystemClock.elapsedRealtime();
    }

    @Override
    public void onActivityPaused(Activity activity) {
        if (resumedAt == 0) {
            return;
        }
        long used = SystemClock.elapsedRealtime() - resumedAt;
        resumedAt = 0;
        resetOnNewDay();
        MMKV mmkv = MMKV.defaultMMKV();
        mmkv.encode(KEY_APP_USE_TIME, mmkv.decodeLong(KEY_APP_USE_TIME) + used);
        String password = mmkv.decodeString("TEENAGERS_PASSWORD", "");
        if (password != null && !password.isEmpty()) {
            mmkv.encode(KEY_TEENAGER_MODE_USE_TIME, mmkv.decodeLong(KEY_TEENAGER_MODE_USE_TIME) + used);
        }
    }

    private void resetOnNewDay() {
        MMKV mmkv = MMKV.defaultMMKV();
        String today = new SimpleDateFormat("yyyyMMdd", Locale.US).format(new Date());
        if (!today.equals(mmkv.decodeString(KEY_USE_TIME_DAY, ""))) {
            mmkv.encode(KEY_USE_TIME_DAY, today);
            mmkv.encode(KEY_APP_USE_TIME, 0L);
            mmkv.encode(KEY_TEENAGER_MODE_USE_TIME, 0L);
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
