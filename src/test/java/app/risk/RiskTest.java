package app.risk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import ad.sdk.AdFacade;

import app.ads.ui.AnnouncementActivity;
import app.risk.ui.RiskActivity;
import app.settings.SettingsActivity;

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
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class RiskTest {

    private AppRun run;
    private Intent risk;

    @Before
    public void setUp() throws Exception {
        run = new AppRun();
    }

    @After
    public void tearDown() {
        run.close();
    }

    /** Waits for the app to start the risk screen; true when it did. */
    private boolean riskScreenStarted() throws InterruptedException {
        risk = null;
        return AppRun.await(() -> {
            Intent next;
            while ((next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
                if (RiskActivity.class.getName().equals(next.getComponent().getClassName())) {
                    risk = next;
                    return true;
                }
            }
            return risk != null;
        });
    }

    /**
     * A device the backend's check calls risky: after login the risk screen shows the API-check
     * verdict, and while it is open any other screen that opens brings back the local-check one.
     */
    @Test
    public void riskyDeviceGetsTheRiskScreen() throws Exception {
        run.backend.settings().put("riskDevice", true);
        // one check is in flight at a time; a check an earlier test scheduled but never ran
        // leaves it marked in flight in the process singleton
        java.lang.reflect.Field scheduled = app.pritevia.PriteViaManager.class.getDeclaredField("checkScheduled");
        scheduled.setAccessible(true);
        scheduled.setBoolean(ad.sdk.AdFacade.getSettings(), false);
        run.firstLaunch();
        assertTrue(riskScreenStarted());
        assertTrue(MMKV.defaultMMKV().decodeBool("is_risk_device", false));
        assertEquals(8, risk.getIntExtra("TYPE", 0));
        ActivityController<RiskActivity> screen = Robolectric.buildActivity(RiskActivity.class, risk).setup();
        Activity activity = screen.get();
        assertTrue(((TextView) activity.findViewById(R.id.tv_info)).getText().toString().startsWith("异常信息：8-"));
        assertEquals("系统检测异常用户", ((TextView) activity.findViewById(R.id.tv_tips)).getText().toString());

        Robolectric.buildActivity(SettingsActivity.class).setup();
        assertTrue(riskScreenStarted());
        assertEquals(7, risk.getIntExtra("TYPE", 0));
        screen.pause().stop();
        screen.destroy();
    }

    /**
     * The anti-fraud check as the main page starts it (when its analytics init is on; the first
     * commit's main page leaves it off): the backend has the check on and calls the device risky,
     * so the shield risk screen opens; the verdict is kept, and the next check answers from it.
     */
    @Test
    public void antiFraudCheckFindsARiskyDevice() throws Exception {
        run.backend.settings().put("defenceBrush", true);
        run.backend.settings().put("defenceBrushRisk", true);
        run.firstLaunch();
        AdFacade.getSettings().setAppKey(run.main.getApplicationContext(), "YOUR_APP_KEY");
        assertTrue(riskScreenStarted());
        assertEquals(1, risk.getIntExtra("TYPE", 0));
        assertEquals(1, (int) run.backend.getHits().get("defencebrushisrisk"));
        AdFacade.getSettings().setAppKey(run.main.getApplicationContext(), "YOUR_APP_KEY");
        assertTrue(riskScreenStarted());
        assertEquals(1, (int) run.backend.getHits().get("defencebrushconfig"));
    }

    /**
     * A server notice that closes the app: it opens after login, Back leaves it open, and its
     * close button sends the user home and ends the app.
     */
    @Test
    @SuppressWarnings("removal")
    public void serverNoticeClosesTheApp() throws Exception {
        run.backend.settings().put("noticeUrl", "https://web.example/notice");
        run.backend.settings().put("noticeForceClose", 1);
        // the notice is asked for once a process; the process singleton outlives earlier tests
        java.lang.reflect.Field asked = app.adinit.AdManager.class.getDeclaredField("noticeRequested");
        asked.setAccessible(true);
        asked.setBoolean(app.adinit.AdManager.getInstance(), false);
        run.firstLaunch();
        Intent next = null;
        for (Intent i; (i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null; ) {
            if (AnnouncementActivity.class.getName().equals(i.getComponent().getClassName())) {
                next = i;
            }
        }
        assertEquals("https://web.example/notice", next.getStringExtra("url"));
        Activity notice = Robolectric.buildActivity(AnnouncementActivity.class, next).setup().get();
        notice.onBackPressed();
        assertFalse(notice.isFinishing());

        SecurityManager before = System.getSecurityManager();
        System.setSecurityManager(new SecurityManager() {
            @Override
            public void checkExit(int status) {
                throw new SecurityException("exit " + status);
            }

            @Override
            public void checkPermission(java.security.Permission perm) {
            }
        });
        try {
            notice.findViewById(R.id.iv_close).performClick();
            throw new AssertionError("the app did not end");
        } catch (SecurityException e) {
            assertEquals("exit 0", e.getMessage());
        } finally {
            System.setSecurityManager(before);
        }
        assertTrue(shadowOf(notice).getNextStartedActivity().hasCategory(Intent.CATEGORY_HOME));
    }
}
