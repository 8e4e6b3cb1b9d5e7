package fkn8.jorvwetpj7.onq8.checkin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.Application;
import android.content.Intent;
import android.widget.TextView;

import com.chicken.rabbitgift.AppRun;
import com.chicken.rabbitgift.R;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowPendingIntent;

import account.AccountManager;
import app.checkin.ui.CheckInActivity;
import app.checkin.ui.CheckinResultDialog;
import app.module.newcomer.ui.VideoRewardTempActivity;
import app.module.newcomer.ui.base.BaseCheckinActivity;
import app.newcomer.reward.NewcomerRewardDialog;
import app.newcomer.service.NewcomerService;
import app.quarovan.QuaroVanActivity;

/**
 * The check-in popups of the main page: CheckinManager picks the newcomer gift, the day withdraw
 * or the check-in from the backend's setting once the user is signed in, and its alarms wake
 * NewcomerService for the check-in later.
 */
@RunWith(RobolectricTestRunner.class)
public class CheckinPopupTest {

    private AppRun run;

    @Before
    public void setUp() throws Exception {
        // the manager and the popups' open flag are process-wide: each test starts afresh
        Constructor<CheckinManager> constructor = CheckinManager.class.getDeclaredConstructor();
        constructor.setAccessible(true);
        Field instance = CheckinManager.class.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, constructor.newInstance());
        BaseCheckinActivity.launching = false;
        run = new AppRun();
    }

    @After
    public void tearDown() {
        run.close();
    }

    /** Signs the user in as the newcomer page does and returns what the main page opens then. */
    private Activity signIn() throws Exception {
        AccountManager.getInstance().setLoggedIn(true);
        return awaitNext(run.main);
    }

    /** The next screen {@code activity} starts, once it has started one. */
    static Activity awaitNext(Activity activity) throws Exception {
        AppRun.await(() -> shadowOf(activity).peekNextStartedActivity() != null);
        return AppRun.next(activity);
    }

    /** The manager's pending alarm: fires it as the system does and runs the service it wakes. */
    private Intent fireAlarm() {
        Application app = RuntimeEnvironment.getApplication();
        ShadowAlarmManager alarms = shadowOf(app.getSystemService(AlarmManager.class));
        ShadowAlarmManager.ScheduledAlarm alarm = alarms.getNextScheduledAlarm();
        assertEquals(AlarmManager.ELAPSED_REALTIME, alarm.type);
        ShadowPendingIntent operation = shadowOf(alarm.operation);
        assertTrue(operation.isService());
        Intent intent = operation.getSavedIntent();
        intent.putExtra("requestCode", operation.getRequestCode());
        Robolectric.buildService(NewcomerService.class, intent).create().startCommand(0, 1);
        return intent;
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** The newcomer gift: counts down, shows the tip and the video, claims and shows the amount. */
    @Test
    public void newcomerGiftIsClaimedAfterItsVideo() throws Exception {
        run.firstLaunch();
        run.backend.settings().put("newcomerGift", true);
        Activity gift = signIn();
        assertTrue(gift instanceof NewcomerRewardDialog);
        assertEquals("3000", text(gift, R.id.tv_money));
        assertEquals("金币", text(gift, R.id.tv_unit));

        Activity tip = awaitNext(gift);
        assertTrue(tip instanceof VideoRewardTempActivity);
        Activity result = awaitNext(gift);
        assertEquals(1, (int) run.backend.getHits().get("home/dofirst"));
        assertTrue(result instanceof app.checkin.ui.NewcomerRewardDialog);
        assertEquals("3000.0", text(result, R.id.tv_money));
        assertTrue(gift.isFinishing());
        AppRun.await(() -> text(result, R.id.tv_title).equals("奖励到账中(0s)"));
        result.findViewById(R.id.btn_action).performClick();
        assertTrue(result.isFinishing());
    }

    /**
     * Which popup opens: the day withdraw while the setting offers it; then the check-in, whose
     * first automatic opening is skipped and later comes by an alarm after the setting's
     * countdown; the alarm wakes the service, and the service opens the check-in page.
     */
    @Test
    public void thePopupFollowsTheSettingAndTheCheckinComesByAlarm() throws Exception {
        run.firstLaunch();
        run.backend.settings().put("quaroVan", true);
        Activity withdraw = signIn();
        assertTrue(withdraw instanceof QuaroVanActivity);
        AppRun.await(() -> withdraw.findViewById(R.id.root).isShown());
        withdraw.findViewById(R.id.iv_close).performClick();
        assertTrue(withdraw.isFinishing());
        assertNull(AppRun.next(run.main));

        // the newcomer alarm's action: the setting is read again, the withdraw has had its turn
        Intent again = new Intent(run.main, NewcomerService.class).setAction("NewcomerService_newcomer");
        Robolectric.buildService(NewcomerService.class, again).create().startCommand(0, 1);
        AppRun.await(() -> run.backend.getHits().get("home/getcheckinsetting") >= 3);
        assertNull(AppRun.next(run.main));

        Intent alarm = fireAlarm();
        assertEquals("NewcomerService_check_in", alarm.getAction());
        assertEquals(18, alarm.getIntExtra("requestCode", 0));
        assertTrue(AppRun.next(run.main) instanceof CheckInActivity);
    }
}
