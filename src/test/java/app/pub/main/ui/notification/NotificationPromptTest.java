package app.pub.main.ui.notification;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ProviderInfo;
import android.os.Bundle;

import androidx.startup.InitializationProvider;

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

    private static String nextStarted(Activity activity) {
        Intent next;
        while ((next = shadowOf(activity).getNextStartedActivity()) != null) {
            if (next.getComponent() != null
                    && NotificationPermissionActivity.class.getName().equals(next.getComponent().getClassName())) {
                return next.getComponent().getClassName();
            }
        }
        return null;
    }

    /**
     * With notifications off, the main page asks at most once a day, and only when a push SDK is
     * set up (none is: the day is still used); with the Umeng push set up the prompt opens again
     * the next day, and its button opens the notification settings.
     */
    @Test
    public void notificationPromptAtMostOnceADay() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        shadowOf(app.getSystemService(NotificationManager.class)).setNotificationsEnabled(false);
        run.firstLaunch();
        String today = MMKV.defaultMMKV().decodeString("TIME_ASK_PERMISSION", "");
        assertFalse(today.isEmpty());
        assertNull(nextStarted(run.main));

        for (ProviderInfo provider : shadowOf(app.getPackageManager())
                .getInternalMutablePackageInfo(app.getPackageName()).providers) {
            if (InitializationProvider.class.getName().equals(provider.name)) {
                provider.metaData = new Bundle();
                provider.metaData.putString("qlib.core.lib_umeng.sdk.UmengPushInitializer", "androidx.startup");
            }
        }
        NotificationPermissionActivity.requestNotificationPermission(run.main);
        assertNull(nextStarted(run.main));
        MMKV.defaultMMKV().encode("TIME_ASK_PERMISSION", "2000-01-01");
        NotificationPermissionActivity.requestNotificationPermission(run.main);
        assertEquals(NotificationPermissionActivity.class.getName(), nextStarted(run.main));
        assertEquals(today, MMKV.defaultMMKV().decodeString("TIME_ASK_PERMISSION", ""));

        Activity prompt = Robolectric.buildActivity(NotificationPermissionActivity.class).setup().get();
        prompt.findViewById(R.id.tv_go).performClick();
        assertTrue(prompt.isFinishing());
        assertTrue(shadowOf(prompt).getNextStartedActivity().getAction().contains("NOTIFICATION"));
    }
}
