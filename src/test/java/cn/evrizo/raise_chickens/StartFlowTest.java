package cn.evrizo.raise_chickens;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Intent;

import app.privacy.PrivacyActivity;

import cn.evrizo.raise_chicken_lib.ui.chicken.splash.CustomSplashActivity;

import java.util.Collections;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAppTask;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class StartFlowTest {

    @Before
    public void inItsTask() {
        // the launcher runs in a task of its own, as on a device
        ActivityManager manager = RuntimeEnvironment.getApplication().getSystemService(ActivityManager.class);
        shadowOf(manager).setAppTasks(Collections.singletonList(ShadowAppTask.newInstance()));
    }

    /** The launcher puts the splash over itself, and a first launch asks for privacy consent. */
    @Test
    public void firstLaunchOpensSplashThenConsent() {
        Activity main = Robolectric.buildActivity(ZalsaRoMainActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        Intent splash = shadowOf(main).getNextStartedActivity();
        assertNotNull(splash);
        assertEquals(CustomSplashActivity.class.getName(), splash.getComponent().getClassName());

        Activity splashActivity = Robolectric.buildActivity(CustomSplashActivity.class, splash).setup().get();
        ShadowLooper.idleMainLooper();
        Intent consent = shadowOf(splashActivity).getNextStartedActivity();
        assertNotNull(consent);
        assertEquals(PrivacyActivity.class.getName(), consent.getComponent().getClassName());
    }
}
