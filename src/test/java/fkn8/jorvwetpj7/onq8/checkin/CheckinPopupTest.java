package fkn8.jorvwetpj7.onq8.checkin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.TextView;

import com.chicken.rabbitgift.AppRun;
import com.chicken.rabbitgift.R;

import java.lang.reflect.Constructor;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Map;
import java.lang.reflect.Field;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlarmManager;

import account.AccountManager;
import app.base.BaseMainActivity;
import app.checkin.ui.CheckInActivity;
import app.checkin.ui.CheckinResultDialog;
import app.module.newcomer.ui.VideoRewardTempActivity;
import app.module.newcomer.ui.base.BaseCheckinActivity;
import app.newcomer.reward.NewcomerRewardDialog;
import app.newcomer.service.NewcomerService;
import app.pub.newcomer.ui.quarovan.QuaroVanDialog;
import app.quarovan.QuaroVanActivity;
import app.quarovan.WithdrawResultActivity;
import app.user.UserCenter;
import app.usercenter.NewcomerRewardActivity;
import cn.evrizo.raise_chicken_lib.activity_dialog.WithDrawActivityDialog;
import http.HttpClientFactory;
import vch.qqf.common.utils.QfqFunctionUtil;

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
        // click throttles remember times of an earlier test's clock
        for (String name : new String[]{"keyTimes", "viewTimes"}) {
            Field times = QfqFunctionUtil.class.getDeclaredField(name);
            times.setAccessible(true);
            ((Map<?, ?>) times.get(null)).clear();
        }
        UserCenter.getInstance().loadingLiveData.setValue(false);
        // alarms go off as the app's clock passes their time
        ShadowAlarmManager.setAutoSchedule(true);
        run = new AppRun();
        // a new user's check-in is due, so the chicken tab would open its own check-in page in
        // place of the withdraw dialog signIn waits for: here it is due in 3 s
        run.backend.settings().put("checkinCountdown", 3);
    }

    @After
    public void tearDown() {
        ShadowAlarmManager.setAutoSchedule(false);
        run.close();
    }

    /** Signs the user in as the newcomer page does and returns what the main page opens then. */
    private Activity signIn() throws Exception {
        return signIn(true);
    }

    /** Signs the user in when no popup is due: returns what the main page opened (none). */
    private Activity signInQuietly() throws Exception {
        return signIn(false);
    }

    /**
     * Signs the user in; the chicken tab, the main page's first, then opens its withdraw dialog
     * once its game has loaded: that dialog is left aside. Returns the other screen the main page
     * opened, once it has (or, when none is awaited, once the setting has been read).
     */
    private Activity signIn(boolean popup) throws Exception {
        AccountManager.getInstance().setLoggedIn(true);
        Intent[] opened = new Intent[2];
        AppRun.await(() -> {
            for (Intent next; (next = shadowOf(run.main).getNextStartedActivity()) != null; ) {
                opened[next.getComponent().getClassName().equals(WithDrawActivityDialog.class.getName()) ? 0 : 1] = next;
            }
            return opened[0] != null && (popup ? opened[1] != null
                    : run.backend.getHits().getOrDefault("home/getcheckinsetting", 0) >= 1);
        });
        assertNotNull(opened[0]);
        shadowOf(Looper.getMainLooper()).idle();
        Intent next = opened[1] != null ? opened[1] : shadowOf(run.main).getNextStartedActivity();
        return next == null ? null : Robolectric.buildActivity(
                Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
    }

    /** The next screen {@code activity} starts, once it has started one. */
    static Activity awaitNext(Activity activity) throws Exception {
        AppRun.await(() -> shadowOf(activity).peekNextStartedActivity() != null);
        return AppRun.next(activity);
    }

    /**
     * Lets the manager's alarm go off as the clock passes its time and runs the service it wakes;
     * returns the service's intent.
     */
    private Intent awaitAlarm() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        AppRun.await(() -> shadowOf(app).peekNextStartedService() != null);
        Intent intent = shadowOf(app).getNextStartedService();
        assertEquals(NewcomerService.class.getName(), intent.getComponent().getClassName());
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
     * The main page's minute tick, once enabled, offers the newcomer reward: its dialog returns the
     * amount, the main page shows it, plays the video and claims it.
     */
    @Test
    public void theMinuteTickOffersTheNewcomerReward() throws Exception {
        run.firstLaunch();
        run.backend.settings().put("newcomerReward", true);
        ((BaseMainActivity) run.main).enableTick();
        ShadowActivity.IntentForResult[] found = new ShadowActivity.IntentForResult[1];
        AppRun.await(() -> {
            for (ShadowActivity.IntentForResult next; found[0] == null
                    && (next = shadowOf(run.main).getNextStartedActivityForResult()) != null; ) {
                if (next.intent.getComponent().getClassName().equals(NewcomerRewardActivity.class.getName())) {
                    found[0] = next;
                }
            }
            return found[0] != null;
        });
        ShadowActivity.IntentForResult offer = found[0];
        assertEquals(BaseMainActivity.REQUEST_REWARD, offer.requestCode);
        Activity dialog = Robolectric.buildActivity(NewcomerRewardActivity.class, offer.intent).setup().get();
        dialog.findViewById(R.id.ll_action).performClick();
        shadowOf(run.main).receiveResult(offer.intent, Activity.RESULT_OK, shadowOf(dialog).getResultIntent());

        Activity tip = awaitNext(run.main);
        assertTrue(tip instanceof VideoRewardTempActivity);
        assertEquals("+3000.0金币", tip.getIntent().getStringExtra("data"));
        assertTrue(AppRun.await(() -> run.backend.getHits().getOrDefault("home/dofirst", 0) == 1));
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

        assertEquals("NewcomerService_check_in", awaitAlarm().getAction());
        assertTrue(AppRun.next(run.main) instanceof CheckInActivity);
    }

    /**
     * The check-in page from its alarm: the 7-day strip, the plain check-in with its reward, and
     * the doubling after a video.
     */
    @Test
    public void checkinPageChecksInAndDoublesAfterAVideo() throws Exception {
        run.firstLaunch();
        assertNull(signInQuietly());
        Robolectric.buildService(NewcomerService.class, new Intent(run.main, NewcomerService.class)
                .setAction("NewcomerService_newcomer")).create().startCommand(0, 1);
        AppRun.await(() -> run.backend.getHits().get("home/getcheckinsetting") >= 2);
        awaitAlarm();
        Activity page = AppRun.next(run.main);
        assertTrue(page instanceof CheckInActivity);

        TextView normal = page.findViewById(R.id.btn_normal);
        AppRun.await(() -> normal.isShown() && normal.getText().length() > 0);
        assertEquals("普通签到(300金币)", normal.getText().toString());
        ViewGroup day2 = page.findViewById(R.id.view_day_2);
        assertEquals("第2天", ((TextView) day2.findViewById(R.id.tv_day_title)).getText().toString());

        normal.performClick();
        Activity reward = awaitNext(page);
        assertTrue(reward instanceof CheckinResultDialog);
        assertEquals("+300金币", text(reward, R.id.tv_reward));
        assertEquals("X3倍", text(reward, R.id.tv_multiple));
        reward.findViewById(R.id.btn_positive).performClick();
        Activity doubled = awaitNext(page);
        assertTrue(doubled instanceof CheckinResultDialog);
        assertEquals("+600金币", text(doubled, R.id.tv_reward));
        assertEquals(1, (int) run.backend.getHits().get("charge/multipledo"));
    }

    /**
     * The daily Alipay withdraw: the 7-day list, its video, then the bind prompt for a user without
     * Alipay, whose withdraw the backend refuses; once Alipay is bound the withdraw is paid.
     */
    @Test
    public void dayWithdrawAsksForTheBindingThenPays() throws Exception {
        run.firstLaunch();
        run.backend.settings().put("quaroVan", true);
        Activity page = signIn();
        assertTrue(page instanceof QuaroVanActivity);
        AppRun.await(() -> page.findViewById(R.id.root).isShown());
        ViewGroup today = page.findViewById(R.id.view_day_1);
        assertEquals("可领取", ((TextView) today.findViewById(R.id.tv_title)).getText().toString());
        assertEquals("0.3", ((TextView) today.findViewById(R.id.tv_info)).getText().toString());
        ViewGroup last = page.findViewById(R.id.view_day_7);
        assertEquals("1", ((TextView) last.findViewById(R.id.tv_info)).getText().toString());

        page.findViewById(R.id.btn_positive).performClick();
        Activity prompt = awaitNext(page);
        assertTrue(prompt instanceof QuaroVanDialog);
        assertEquals("0.3", text(prompt, R.id.tv_info));
        assertEquals("请先绑定支付宝", text(prompt, R.id.tv_title));
        assertEquals("绑定支付宝账号后才能提现", text(prompt, R.id.tv_desc));
        // the prompt says bound, but the backend finds no Alipay account
        shadowOf(page).receiveResult(shadowOf(page).getNextStartedActivityForResult().intent, Activity.RESULT_OK, null);
        Activity failed = awaitNext(page);
        assertTrue(failed instanceof WithdrawResultActivity);
        assertEquals("提现失败", text(failed, R.id.tv_title));
        assertEquals("请先绑定支付宝", text(failed, R.id.tv_desc));

        bindAlipay();
        Activity again = Robolectric.buildActivity(QuaroVanActivity.class).setup().get();
        AppRun.await(() -> again.findViewById(R.id.root).isShown());
        again.findViewById(R.id.btn_positive).performClick();
        Activity paid = awaitNext(again);
        assertEquals("提现成功", text(paid, R.id.tv_title));
        assertEquals(2, (int) run.backend.getHits().get("withdraw/withdraw"));
    }

    /** Binds Alipay at the backend, as the Alipay sign-in does with its auth code. */
    private static void bindAlipay() throws Exception {
        URL url = new URL(System.getProperty(HttpClientFactory.BASE_URL_PROPERTY).replaceAll("/+$", "")
                + "/Share/BindAlipay?code=auth1");
        HttpURLConnection connection = (HttpURLConnection) url.openConnection();
        assertEquals(200, connection.getResponseCode());
        connection.disconnect();
    }
}
