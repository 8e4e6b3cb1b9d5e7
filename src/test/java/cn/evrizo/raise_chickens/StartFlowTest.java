package cn.evrizo.raise_chickens;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.util.Base64;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import app.adinit.AdManager;
import app.privacy.PrivacyActivity;

import cn.evrizo.raise_chicken_lib.ui.chicken.splash.CustomSplashActivity;
import cn.evrizo.raise_chickens.ui.setting.UserSettingActivity;

import com.chicken.rabbitgift.AppRun;
import com.chicken.rabbitgift.R;
import com.tencent.mmkv.MMKV;

import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class StartFlowTest {

    private AppRun run;

    @Before
    public void setUp() throws Exception {
        run = new AppRun();
    }

    @After
    public void tearDown() {
        run.close();
    }

    /** A first launch: splash over the launcher, consent, login, then the main page with its tabs. */
    @Test
    public void firstLaunchWithConsentReachesTheMainPage() throws Exception {
        Activity splash = run.firstLaunch();
        assertTrue(splash instanceof CustomSplashActivity);
        assertTrue(splash.isFinishing());
        assertTrue(PrivacyActivity.isPrivacyAccepted(splash));

        ViewGroup tabs = run.main.findViewById(R.id.bottom_tab_view);
        List<String> names = new ArrayList<>();
        for (int i = 0; i < tabs.getChildCount(); i++) {
            names.add(((TextView) tabs.getChildAt(i).findViewById(R.id.tv_name)).getText().toString());
        }
        assertEquals(Arrays.asList("养鸡", "我的"), names);
        // the first tab opens the chicken page
        assertTrue(run.main.findViewById(R.id.cl_chicken).isShown());
        assertTrue(run.backend.getHits().containsKey("binduser"));
    }

    /** The tab layout test's group "tab2" puts the red-packet tab first, and the group is kept. */
    @Test
    public void tabTestGroupChoosesTheTabLayout() throws Exception {
        run.backend.abTests().put("1", "tab2");
        run.firstLaunch();
        ViewGroup tabs = run.main.findViewById(R.id.bottom_tab_view);
        assertEquals("红包", ((TextView) tabs.getChildAt(0).findViewById(R.id.tv_name)).getText().toString());
        assertEquals("tab2", MMKV.defaultMMKV().decodeString("abtest_tab"));
    }

    /** A tab whose config gives an icon URL shows the image loaded from it, not the default icon. */
    @Test
    public void tabIconsLoadFromTheirUrl() throws Exception {
        // the ad layer's manager keeps the tab config it fetched first: a fresh one, as in a
        // fresh process
        Field instance = AdManager.class.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, null);
        run.backend.settings().put("tabIcon", run.backend.start() + "icon.png");
        run.firstLaunch();
        ViewGroup tabs = run.main.findViewById(R.id.bottom_tab_view);
        for (int i = 0; i < tabs.getChildCount(); i++) {
            ImageView icon = tabs.getChildAt(i).findViewById(R.id.iv_icon);
            assertTrue(AppRun.await(() -> icon.getDrawable() instanceof BitmapDrawable));
        }
    }

    /** A tab click goes where its module leads: "我的" opens the settings page. */
    @Test
    public void tabClickOpensItsPage() throws Exception {
        run.firstLaunch();
        ViewGroup tabs = run.main.findViewById(R.id.bottom_tab_view);
        tabs.getChildAt(1).findViewById(R.id.content).performClick();
        assertEquals(UserSettingActivity.class.getName(),
                shadowOf(run.main).getNextStartedActivity().getComponent().getClassName());
    }

    /**
     * A push click starts the launcher with a switchTab payload: once the main page shows, the
     * tab it names (the chicken tab, not the first of the red-packet layout) is the current one.
     */
    @Test
    public void pushClickSwitchesTheMainPageTab() throws Exception {
        run.backend.abTests().put("1", "tab2");
        Bundle push = new Bundle();
        push.putString("payload", Base64.encodeToString("{\"actionType\":\"switchTab\",\"actionValue\":\"RAISE_CHICKEN\"}"
                .getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP));
        push.putString("gtaction", "60002");
        push.putString("gttask", "task-1");
        run.launchExtras = push;
        run.firstLaunch();
        assertTrue(AppRun.await(() -> {
            View chicken = run.main.findViewById(R.id.cl_chicken);
            return chicken != null && chicken.isShown();
        }));
    }

    /**
     * On resume over their limits: a minor past 3 hours today gets the anti-addiction prompt; with
     * teenager mode on, 40 minutes bring the password prompt, which comes first.
     */
    @Test
    public void usePromptsOverTheirLimits() throws Exception {
        run.firstLaunch();
        FragmentManager fragments = ((FragmentActivity) run.main).getSupportFragmentManager();
        MMKV mmkv = MMKV.defaultMMKV();
        mmkv.encode("APP_USE_TIME", 3 * 3600 * 1000L + 1);
        run.mainController.pause().resume();
        AppRun.await(() -> false);
        assertTrue(fragments.findFragmentByTag("antiAddictionTips") == null);

        mmkv.encode("ID_CARD_NUMBER", "110105201501010016");
        run.mainController.pause().resume();
        assertTrue(AppRun.await(() -> fragments.findFragmentByTag("antiAddictionTips") != null));

        mmkv.encode("TEENAGERS_PASSWORD", "1234");
        mmkv.encode("TEENAGER_MODE_USE_TIME", 39 * 60 * 1000L);
        run.mainController.pause().resume();
        AppRun.await(() -> false);
        assertTrue(fragments.findFragmentByTag("teenagerModeTips") == null);
        mmkv.encode("TEENAGER_MODE_USE_TIME", 40 * 60 * 1000L);
        run.mainController.pause().resume();
        assertTrue(AppRun.await(() -> fragments.findFragmentByTag("teenagerModeTips") != null));

        // its confirm ends the app: the main page is asked to exit and every page finishes
        fragments.findFragmentByTag("teenagerModeTips").requireView().findViewById(R.id.tv_confirm).performClick();
        AppRun.await(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        Intent exit = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(ZalsaRoMainActivity.class.getName(), exit.getComponent().getClassName());
        assertTrue(exit.getBooleanExtra("TAG_EXIT", false));
        assertTrue(run.main.isFinishing());
    }

    /**
     * Teenager mode opened at the first launch with a password set twice; the prompt's link then
     * closes it with that password only.
     */
    @Test
    public void teenagerModeOpensAndClosesWithItsPassword() throws Exception {
        run.teenagerPassword = "1234";
        run.firstLaunch();
        MMKV mmkv = MMKV.defaultMMKV();
        assertEquals("1234", mmkv.decodeString("TEENAGERS_PASSWORD"));

        mmkv.encode("TEENAGER_MODE_USE_TIME", 40 * 60 * 1000L);
        run.mainController.pause().resume();
        FragmentManager fragments = ((FragmentActivity) run.main).getSupportFragmentManager();
        assertTrue(AppRun.await(() -> fragments.findFragmentByTag("teenagerModeTips") != null));
        fragments.findFragmentByTag("teenagerModeTips").requireView().findViewById(R.id.tv_close_teenager_mode).performClick();
        Activity status = AppRun.next(run.main);
        EditText code = status.findViewById(R.id.code_edit_text);
        code.setText("4321");
        status.findViewById(R.id.tv_next).performClick();
        assertEquals("1234", mmkv.decodeString("TEENAGERS_PASSWORD"));
        AppRun.await(() -> false);
        code.setText("1234");
        status.findViewById(R.id.tv_next).performClick();
        assertEquals("", mmkv.decodeString("TEENAGERS_PASSWORD"));
        assertTrue(status.isFinishing());
    }

    /** Back once asks again; a second press within a second sends the task back. */
    @Test
    public void doubleBackSendsTheTaskBack() throws Exception {
        run.firstLaunch();
        run.main.onBackPressed();
        assertEquals("再按一次退出", ShadowToast.getTextOfLatestToast());
        AppRun.await(() -> false);
        run.main.onBackPressed();
        assertTrue(!shadowOf(run.main).isTaskMovedToBack());
        run.main.onBackPressed();
        assertTrue(shadowOf(run.main).isTaskMovedToBack());
        assertTrue(!run.main.isFinishing());
    }

    /** Declining the consent and leaving from the second page ends the app, the launcher too. */
    @Test
    public void decliningConsentExits() throws Exception {
        Activity splash = run.launch();
        Activity consent = AppRun.next(splash);
        consent.findViewById(R.id.tv_negative).performClick();
        View exit = consent.findViewById(R.id.tv_exit_app);
        assertTrue(exit.isShown());
        exit.performClick();
        shadowOf(splash).receiveResult(shadowOf(splash).getNextStartedActivityForResult().intent,
                shadowOf(consent).getResultCode(), shadowOf(consent).getResultIntent());
        assertTrue(AppRun.await(() -> run.main.isFinishing()));
        assertTrue(!PrivacyActivity.isPrivacyAccepted(splash));
    }
}
