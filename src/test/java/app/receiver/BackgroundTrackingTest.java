package app.receiver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.content.BroadcastReceiver;
import android.content.Intent;
import android.os.SystemClock;

import app.tracking.VisitTracker;

import com.chicken.rabbitgift.AppRun;
import com.tencent.mmkv.MMKV;

import java.lang.reflect.Field;
import java.util.Arrays;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;

@RunWith(RobolectricTestRunner.class)
public class BackgroundTrackingTest {

    private AppRun run;

    @Before
    public void setUp() throws Exception {
        // VisitTracker and the heartbeat receiver are per process; each test here is a new start.
        Field initialized = VisitTracker.class.getDeclaredField("initialized");
        initialized.setAccessible(true);
        initialized.set(null, false);
        Field receiver = ActiveStateReceiver.class.getDeclaredField("instance");
        receiver.setAccessible(true);
        receiver.set(null, null);
        run = new AppRun();
    }

    @After
    public void tearDown() {
        run.close();
    }

    private static ShadowAlarmManager.ScheduledAlarm heartbeat(AlarmManager manager) {
        ShadowAlarmManager.ScheduledAlarm found = null;
        for (ShadowAlarmManager.ScheduledAlarm alarm : shadowOf(manager).getScheduledAlarms()) {
            if (alarm.operation != null
                    && "QFQ_ACTIVE_STATE_RECEIVER".equals(shadowOf(alarm.operation).getSavedIntent().getAction())) {
                found = alarm;
            }
        }
        return found;
    }

    /**
     * Once the ad config has loaded at the start, the heartbeat receiver is on, with the intervals
     * of the config's template: its first alarm reports "live_state" and sets the next one the
     * second interval later; without the exact-alarm permission the alarms are inexact.
     */
    @Test
    public void heartbeatAlarmsRunFromTheStart() throws Exception {
        ShadowAlarmManager.setCanScheduleExactAlarms(false);
        run.backend.settings().put("liveStateInterval", Arrays.asList(0, 10, 10, 25));
        run.firstLaunch();
        AlarmManager manager = RuntimeEnvironment.getApplication().getSystemService(AlarmManager.class);
        assertTrue(AppRun.await(() -> heartbeat(manager) != null));

        String indexKey = ActiveStateReceiver.class.getName() + "live_state_index";
        assertEquals(0, MMKV.defaultMMKV().decodeInt(indexKey, 0));
        ShadowAlarmManager.ScheduledAlarm alarm = heartbeat(manager);
        assertTrue(alarm.triggerAtTime - SystemClock.elapsedRealtime() <= 1000L);
        // The system delivers the alarm's broadcast to the receivers registered for it.
        Intent fired = shadowOf(alarm.operation).getSavedIntent();
        for (BroadcastReceiver receiver : shadowOf(RuntimeEnvironment.getApplication()).getReceiversForIntent(fired)) {
            receiver.onReceive(RuntimeEnvironment.getApplication(), fired);
        }

        assertEquals(1, MMKV.defaultMMKV().decodeInt(indexKey, 0));
        ShadowAlarmManager.ScheduledAlarm next = heartbeat(manager);
        assertNotNull(next);
        assertEquals(10 * 60, (next.triggerAtTime - SystemClock.elapsedRealtime() + 500) / 1000);
        assertNotEquals(ShadowAlarmManager.WINDOW_EXACT, next.getWindowLengthMs());
    }

    /** At the start a visit is counted and uploaded; the upload's success resets the count. */
    @Test
    public void visitIsCountedAndUploadedFromTheStart() throws Exception {
        run.firstLaunch();
        String uploadKey = VisitTracker.class.getName() + ".last_upload_time";
        assertTrue(AppRun.await(() -> MMKV.defaultMMKV().decodeLong(uploadKey) > 0));
        assertTrue(run.backend.getHits().get("sensorsdata/track") > 0);
        assertEquals(0, MMKV.defaultMMKV().decodeInt(VisitTracker.class.getName() + ".count"));
        assertTrue(MMKV.defaultMMKV().decodeLong(uploadKey) >= System.currentTimeMillis() + 29 * 60 * 1000L);
    }
}
