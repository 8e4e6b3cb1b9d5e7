package lifecycle;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import com.tencent.mmkv.MMKV;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowSystemClock;

@RunWith(RobolectricTestRunner.class)
public class ActivityLifecycleTrackerTest {

    /**
     * Foreground time adds up to today's use time, to the teenager-mode time only while a password
     * is set, and a new day starts from zero.
     */
    @Test
    public void countsTodaysForegroundTime() {
        ActivityLifecycleTracker tracker = new ActivityLifecycleTracker(RuntimeEnvironment.getApplication());
        Activity activity = Robolectric.buildActivity(Activity.class).get();
        MMKV mmkv = MMKV.defaultMMKV();
        mmkv.encode("APP_USE_TIME_DAY", "19700101");
        mmkv.encode("APP_USE_TIME", 99L);

        use(tracker, activity, 5);
        assertEquals(5 * 60_000L, mmkv.decodeLong("APP_USE_TIME"));
        assertEquals(0L, mmkv.decodeLong("TEENAGER_MODE_USE_TIME"));

        mmkv.encode("TEENAGERS_PASSWORD", "1234");
        use(tracker, activity, 3);
        assertEquals(8 * 60_000L, mmkv.decodeLong("APP_USE_TIME"));
        assertEquals(3 * 60_000L, mmkv.decodeLong("TEENAGER_MODE_USE_TIME"));
    }

    private static void use(ActivityLifecycleTracker tracker, Activity activity, int minutes) {
        tracker.onActivityResumed(activity);
        ShadowSystemClock.advanceBy(Duration.ofMinutes(minutes));
        tracker.onActivityPaused(activity);
    }
}
