package app.pub.main.ui.notification;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import com.chicken.rabbitgift.AppRun;
import com.chicken.rabbitgift.R;
import com.tencent.mmkv.MMKV;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import api.ApiService;

@RunWith(RobolectricTestRunner.class)
public class NotificationPromptTest {

    private AppRun run;

    @Before
    public void setUp() throws Exception {
        run = new AppRun();
    }

    @After
    public void tearDown() {
        run.close();
    }

    /** How many notification prompts the main page started since the last call. */
    private int newPrompts() {
        shadowOf(Looper.getMainLooper()).idle();
        int prompts = 0;
        Intent next;
        while ((next = shadowOf(run.main).getNextStartedActivity()) != null) {
            if (next.getComponent() != null
                    && NotificationPermissionActivity.class.getName().equals(next.getComponent().getClassName())) {
                prompts++;
            }
        }
        return prompts;
    }

    /**
     * With notifications off, the main page asks once (the Getui push is set up and the backend's
     * config for it is empty), not again that day, and its button opens the notification
     * settings; on another day a config other than empty or "geTuiTrue" opens no prompt.
     */
    @Test
    public void notificationPromptAtMostOnceADay() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        shadowOf(app.getSystemService(NotificationManager.class)).setNotificationsEnabled(false);
        run.firstLaunch();
        int[] prompts = {0};
        assertTrue(AppRun.await(() -> (prompts[0] += newPrompts()) > 0));
        assertEquals(1, prompts[0]);
        NotificationPermissionActivity.requestNotificationPermission(run.main);
        assertEquals(0, newPrompts());

        Activity prompt = Robolectric.buildActivity(NotificationPermissionActivity.class).setup().get();
        prompt.findViewById(R.id.tv_go).performClick();
        assertTrue(prompt.isFinishing());
        assertTrue(shadowOf(prompt).getNextStartedActivity().getAction().contains("NOTIFICATION"));

        // the app asks for no AB test id for this config: the backend answers id -1
        run.backend.abTests().put("-1", "geTuiFalse");
        MMKV.defaultMMKV().encode("TIME_ASK_PERMISSION", "2000-01-01");
        NotificationPermissionActivity.requestNotificationPermission(run.main);
        // a later ask for the same config, answered after the app's
        boolean[] answered = {false};
        ApiService.getInstance().fetchConfig(-1, configStr -> answered[0] = true);
        assertTrue(AppRun.await(() -> answered[0]));
        assertEquals(0, newPrompts());
    }
}
