package cn.evrizo.raise_chicken_lib;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import cn.evrizo.raise_chicken_lib.activity_dialog.AnswerActivityDialog;
import cn.evrizo.raise_chicken_lib.activity_dialog.AnswerAwardActivityDialog;
import cn.evrizo.raise_chicken_lib.activity_dialog.ExtraRPAccountActivityDialog;
import cn.evrizo.raise_chicken_lib.activity_dialog.ExtraRedPacketActivityDialog;
import cn.evrizo.raise_chicken_lib.activity_dialog.FeedSuccessActivityDialog;
import cn.evrizo.raise_chicken_lib.activity_dialog.GetFeedActivityDialog;
import cn.evrizo.raise_chicken_lib.activity_dialog.RedPacketFeedActivityDialog;
import cn.evrizo.raise_chicken_lib.activity_dialog.RedPacketRewardActivityDialog;
import cn.evrizo.raise_chicken_lib.activity_dialog.WithDrawActivityDialog;
import cn.evrizo.raise_chicken_lib.activity_dialog.WithDrawSuccessActivityDialog;
import cn.evrizo.raise_chicken_lib.ui.chicken.new_comer.NewComerActivity;
import cn.evrizo.raise_chicken_lib.ui.chicken.new_comer.RemitActivity;

import com.chicken.rabbitgift.AppRun;
import com.chicken.rabbitgift.R;


import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The chicken game from its tab, the first tab of the main page, against the backend stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class ChickenGameTest {

    private AppRun run;
    private static final java.util.List<org.robolectric.android.controller.ActivityController<? extends Activity>> pages = new java.util.ArrayList<>();

    @Before
    public void setUp() throws Exception {
        run = new AppRun();
    }

    @After
    public void tearDown() {
        // the pages opened here go, so that the app's singletons they registered with forget them
        for (int i = pages.size() - 1; i >= 0; i--) {
            try {
                pages.get(i).pause().stop().destroy();
            } catch (RuntimeException ignored) {
                // a page that finished itself
            }
        }
        app.user.UserCenter.getInstance().loadingLiveData.setValue(false);
        pages.clear();
        run.close();
    }

    /** A first launch on the chicken tab; the newcomer page it opens is left aside. */
    private void launch() throws Exception {
        run.firstLaunch();
        // AppRun leaves the main page's window hidden once the splash over it is gone; it shows
        // again as on a device, so the tab's animations run
        Object root = View.class.getMethod("getViewRootImpl").invoke(run.main.getWindow().getDecorView());
        root.getClass().getMethod("dispatchAppVisibility", boolean.class).invoke(root, true);
        AppRun.await(() -> false);
        while (shadowOf(run.main).getNextStartedActivity() != null) {
            // the newcomer page
        }
    }

    /** The page of this class {@code from} started, created and resumed, after the app ran on. */
    private static Activity opened(Activity from, Class<? extends Activity> page) throws Exception {
        Intent[] found = new Intent[1];
        AppRun.await(() -> {
            Intent i;
            while (found[0] == null && (i = shadowOf(from).getNextStartedActivity()) != null) {
                if (i.getComponent().getClassName().equals(page.getName())) {
                    found[0] = i;
                }
            }
            return found[0] != null;
        });
        assertNotNull(page.getSimpleName() + " opened", found[0]);
        org.robolectric.android.controller.ActivityController<? extends Activity> controller = Robolectric.buildActivity(page, found[0]).setup();
        pages.add(controller);
        Activity activity = controller.get();
        AppRun.await(() -> false);
        return activity;
    }

    /** Calls the backend as another client would, to set the user's state up. */
    private static void backend(String path) throws Exception {
        java.net.URL base = new java.net.URL(System.getProperty(http.HttpClientFactory.BASE_URL_PROPERTY));
        new java.net.URL(base, path).openConnection().getInputStream().readAllBytes();
    }

    private int hits(String path) {
        Integer n = run.backend.getHits().get(path);
        return n == null ? 0 : n;
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    private static View row(Activity a, int list, int index) {
        RecyclerView rv = a.findViewById(list);
        return rv.getLayoutManager().findViewByPosition(index);
    }

    /** The tab shows the chick's weight bar, the feed waiting to be claimed and the two missions. */
    @Test
    public void chickenTabShowsTheGame() throws Exception {
        launch();
        assertEquals("0g/300g", text(run.main, R.id.tv_current_weight));
        // check-in day 1 (1), free feed (1), video feed (1), timed feed (2)
        assertEquals("5", text(run.main, R.id.tv_feed_mark));
        assertEquals("满100%必可提现", ((TextView) row(run.main, R.id.rv_content, 0).findViewById(R.id.tv_content)).getText().toString());
        assertEquals("答题领10元", ((TextView) row(run.main, R.id.rv_content, 1).findViewById(R.id.tv_content)).getText().toString());
        assertTrue(run.main.findViewById(R.id.qfq_float_packet_view).isShown());
    }

    /** Tapping the chicken opens the get-feed dialog: check in for today, take the free feed. */
    @Test
    public void getFeedDialogChecksInAndClaims() throws Exception {
        launch();
        run.main.findViewById(R.id.cl_chicken).performClick();
        Activity dialog = opened(run.main, GetFeedActivityDialog.class);
        // the guide finger points at today's check-in
        assertTrue(dialog.findViewById(R.id.sign_finger).isShown());
        row(dialog, R.id.rv_sign, 0).findViewById(R.id.tv_get_feed).performClick();
        assertTrue(AppRun.await(() -> hits("game/chick/chick-checkin/chick-checkin") == 1));
        assertTrue(AppRun.await(() -> ((FragmentActivity) dialog).getSupportFragmentManager()
                .findFragmentByTag("getFeedTipsDialogFragment") != null));
        // the free feed comes first in the list
        row(dialog, R.id.rv_task, 0).findViewById(R.id.ll_btn).performClick();
        assertTrue(AppRun.await(() -> hits("game/chick/today-mission-award/today-mission-award") == 1));
    }

    /** The floating packet opens the red-packet missions; one is claimed. */
    @Test
    public void redPacketMissionIsClaimed() throws Exception {
        launch();
        run.main.findViewById(R.id.iv_float_view).performClick();
        Activity dialog = opened(run.main, RedPacketFeedActivityDialog.class);
        row(dialog, R.id.rv_content, 0).findViewById(R.id.ll_btn).performClick();
        assertTrue(AppRun.await(() -> hits("game/chick/today-mission-award/today-mission-award") == 1));
    }

    /**
     * The cash packet: open it by video, the credited page shows the weight gained (not the
     * chick's total), and another video doubles it before the reward page.
     */
    @Test
    public void extraRedPacketAndDouble() throws Exception {
        // the chick already weighs 1 when the packet is opened
        backend("game/chick/chick-checkin/chick-checkin");
        backend("game/chick/feed-chick/feed-chick");
        launch();
        row(run.main, R.id.rv_content, 0).findViewById(R.id.tv_status).performClick();
        Activity packet = opened(run.main, ExtraRedPacketActivityDialog.class);
        packet.findViewById(R.id.iv_open).performClick();
        Activity account = opened(packet, ExtraRPAccountActivityDialog.class);
        assertEquals(1, hits("game/chick/ad-award/ad-award"));
        // two rounds of gain 1 at weights 1 and 2: +2, shown as 0.2 (the total is 3)
        assertEquals("0.2", text(account, R.id.tv_money));
        assertTrue(AppRun.await(() -> account.findViewById(R.id.iv_click_double).isShown()));
        account.findViewById(R.id.iv_click_double).performClick();
        assertTrue(AppRun.await(() -> hits("game/chick/ad-award/ad-award") == 2));
        // the tab shows the chick's new weight: 1 + 2 + 2
        assertTrue(AppRun.await(() -> text(run.main, R.id.tv_current_weight).equals("5g/300g")));
        assertTrue(AppRun.await(() -> account.findViewById(R.id.iv_accept).isShown()));
        account.findViewById(R.id.iv_accept).performClick();
        Activity reward = opened(account, RedPacketRewardActivityDialog.class);
        // the gain and its double
        assertEquals(4.0, reward.getIntent().getDoubleExtra("addWeight", 0), 0);
    }

    /** The quiz: take the challenge, answer right, the reward video credits the weight. */
    @Test
    public void quizAnsweredRight() throws Exception {
        launch();
        row(run.main, R.id.rv_content, 1).findViewById(R.id.tv_status).performClick();
        Activity award = opened(run.main, AnswerAwardActivityDialog.class);
        award.findViewById(R.id.iv_challenge).performClick();
        Activity answer = opened(award, AnswerActivityDialog.class);
        assertEquals("母鸡一般每天产几个蛋？", text(answer, R.id.tv_question));
        answer.findViewById(R.id.cl_answer_one).performClick();
        Activity account = opened(answer, ExtraRPAccountActivityDialog.class);
        assertEquals(2, account.getIntent().getIntExtra("missionType", 0));
        assertEquals(1, hits("game/chick/ad-award/ad-award"));
        assertEquals("0.2", text(account, R.id.tv_money));
    }

    /** The withdraw page from the tab: options from the backend, withdraw asks to bind WeChat. */
    @Test
    public void withdrawPage() throws Exception {
        launch();
        run.main.findViewById(R.id.tv_withdraw).performClick();
        Activity page = opened(run.main, WithDrawActivityDialog.class);
        assertEquals(1, hits("withdraw/withdrawlist2"));
        page.findViewById(R.id.tv_withdraw_rule).performClick();
        AppRun.await(() -> false);
        assertNotNull(((FragmentActivity) page).getSupportFragmentManager().findFragmentByTag("withdraw_rule"));
        // not bound to WeChat: withdraw asks to bind first
        page.findViewById(R.id.ll_wechat_withdraw).performClick();
        AppRun.await(() -> false);
        // WeChat answers: the backend binds the account and WXEntryActivity hands the result on;
        // the page withdraws its chosen option at once, the newcomer's 0.3 yuan
        backend("share/bindwechat?openId=wx-open-1");
        app.common.AdCacheStore.getInstance().onBindResult(true);
        assertTrue(AppRun.await(() -> hits("application/per-with-draw-add") == 1));
        Activity success = opened(page, WithDrawSuccessActivityDialog.class);
        assertEquals("0.30", success.getIntent().getStringExtra("money"));
    }

    /** A WeChat account without a real name: the backend refuses and the page says why. */
    @Test
    public void withdrawRefusedWithoutRealName() throws Exception {
        run.backend.settings().put("wechatRealName", false);
        launch();
        run.main.findViewById(R.id.tv_withdraw).performClick();
        Activity page = opened(run.main, WithDrawActivityDialog.class);
        backend("share/bindwechat?openId=wx-open-1");
        app.common.AdCacheStore.getInstance().onBindResult(true);
        assertTrue(AppRun.await(() -> ((FragmentActivity) page).getSupportFragmentManager()
                .findFragmentByTag("withdrawFail") != null));
        assertEquals(1, hits("application/per-with-draw-add"));
    }

    /**
     * A new user's check-in is due: the game opens the check-in page with the setting it read; its
     * red packet shows the top reward of the day, plays the video and checks in. Then the
     * check-in is closed until the next day: the setting a check-in page reloads counts down to it.
     */
    @Test
    public void checkinPageOpensWhenDueAndChecksInByVideo() throws Exception {
        run.firstLaunch();
        Activity page = opened(run.main, app.usercenter.CheckInActivity.class);
        assertEquals("300", text(page, R.id.tv_day1_coin));
        page.findViewById(R.id.btn_red_packet).performClick();
        Activity tip = opened(page, app.usercenter.VideoRewardActivity.class);
        assertEquals("最高300金币", tip.getIntent().getStringExtra("data"));
        assertTrue(AppRun.await(() -> hits("home/checkin") == 1));
        assertTrue(AppRun.await(page::isFinishing));
        app.user.UserCenter.getInstance().bindRequestCode(null, 0);
        assertTrue(AppRun.await(() -> app.user.UserCenter.getInstance().getRecordLiveData().getValue().getCheckinCountdown() > 0));
    }

    /** The newcomer page: double by the payout page, whose video claims the doubled reward. */
    @Test
    public void newcomerRewardDoubled() throws Exception {
        run.backend.settings().put("chickNewcomer", true);
        run.firstLaunch();
        Activity newcomer = opened(run.main, NewComerActivity.class);
        assertEquals("0.3", text(newcomer, R.id.tv_money));
        newcomer.findViewById(R.id.ll_double).performClick();
        Activity remit = opened(newcomer, RemitActivity.class);
        assertTrue(AppRun.await(() -> hits("game/chick/np-do-first/np-do-first") == 1));
        // the reward popup; closing it reads the newcomer setting again and the payout page ends
        Activity popup = opened(remit, com.app.ad.sdk.ui.dialog.PopInfoActivity.class);
        // the doubled amount the payout page showed is credited
        assertEquals(0.6, app.user.UserCenter.getInstance().getCash(), 0.001);
        popup.findViewById(R.id.packRewardCloseIv).performClick();
        assertTrue(AppRun.await(() -> hits("game/chick/np-setting/np-setting") == 2));
        assertTrue(AppRun.await(remit::isFinishing));
        assertTrue(newcomer.isFinishing());
    }

    /**
     * The newcomer page closed for the plain reward, covered and shown again while the claim is
     * on its way: its countdown does not come back to take the double for the user.
     */
    @Test
    public void newcomerPlainClaimStaysPlain() throws Exception {
        run.backend.settings().put("chickNewcomer", true);
        run.firstLaunch();
        Intent[] found = new Intent[1];
        AppRun.await(() -> {
            Intent i;
            while (found[0] == null && (i = shadowOf(run.main).getNextStartedActivity()) != null) {
                if (i.getComponent().getClassName().equals(NewComerActivity.class.getName())) {
                    found[0] = i;
                }
            }
            return found[0] != null;
        });
        org.robolectric.android.controller.ActivityController<NewComerActivity> newcomer = Robolectric.buildActivity(NewComerActivity.class, found[0]).setup();
        pages.add(newcomer);
        newcomer.get().findViewById(R.id.iv_close).performClick();
        // covered and shown again while the claim is on its way
        newcomer.pause().resume();
        Activity popup = opened(newcomer.get(), com.app.ad.sdk.ui.dialog.PopInfoActivity.class);
        assertEquals(1, hits("game/chick/np-do-first/np-do-first"));
        popup.findViewById(R.id.packRewardCloseIv).performClick();
        AppRun.await(() -> false);
        Intent i;
        while ((i = shadowOf(newcomer.get()).getNextStartedActivity()) != null) {
            assertTrue(i.getComponent().getClassName(), !i.getComponent().getClassName().equals(RemitActivity.class.getName()));
        }
    }

    /**
     * Feeding: with the check-in and free feed taken, a tap plays the video for feed, the tip
     * closes and the chick eats.
     */
    @Test
    public void feedingTheChicken() throws Exception {
        // the newcomer page opens at launch, so the popup chain does not feed the chick first
        run.backend.settings().put("chickNewcomer", true);
        backend("game/chick/chick-checkin/chick-checkin");
        backend("game/chick/today-mission-award/today-mission-award?type=4");
        launch();
        run.main.findViewById(R.id.cl_chicken).performClick();
        assertTrue(AppRun.await(() -> hits("game/chick/feed-chick/feed-chick") == 1));
        // the chick eats; the feed result shows when its animation ends
        Activity success = opened(run.main, FeedSuccessActivityDialog.class);
        assertEquals("体重+1.0g", text(success, R.id.tv_add_weight));
        assertEquals("余额+0.10元", text(success, R.id.tv_add_money));
        assertEquals("提现进度：0.10/30元", text(success, R.id.tv_withdraw_progress));
        success.findViewById(R.id.iv_ok).performClick();
        Activity reward = opened(success, RedPacketRewardActivityDialog.class);
        assertEquals(1.0, reward.getIntent().getDoubleExtra("addWeight", 0), 0);
    }

    /** A feed that adds 0.15g: the reward page shows it as 0.015 yuan rounded half-up, 0.02. */
    @Test
    public void feedRewardRoundsHalfUp() throws Exception {
        run.backend.settings().put("chickNewcomer", true);
        run.backend.settings().put("weightGainProportion", "0.15");
        backend("game/chick/chick-checkin/chick-checkin");
        backend("game/chick/today-mission-award/today-mission-award?type=4");
        launch();
        run.main.findViewById(R.id.cl_chicken).performClick();
        Activity success = opened(run.main, FeedSuccessActivityDialog.class);
        success.findViewById(R.id.iv_ok).performClick();
        Activity reward = opened(success, RedPacketRewardActivityDialog.class);
        assertEquals("+0.02元", text(reward, R.id.tv_money));
    }

    /**
     * The video feed: claimed once through its video, it then cools down; while it does, a tap
     * shows the time left on its button and asks the backend nothing.
     */
    @Test
    public void videoFeedCoolsDownAfterClaim() throws Exception {
        launch();
        run.main.findViewById(R.id.cl_chicken).performClick();
        Activity dialog = opened(run.main, GetFeedActivityDialog.class);
        // the free feed first, the video feed second
        assertEquals("看视频领饲料", ((TextView) row(dialog, R.id.rv_task, 1).findViewById(R.id.tv_title)).getText().toString());
        row(dialog, R.id.rv_task, 1).findViewById(R.id.ll_btn).performClick();
        String award = "game/chick/today-mission-award/today-mission-award";
        assertTrue(AppRun.await(() -> hits(award) == 1));
        AppRun.await(() -> false);
        String left = ((TextView) row(dialog, R.id.rv_task, 1).findViewById(R.id.tv_btn_content)).getText().toString();
        assertTrue(left, left.matches("0[45]:\\d\\d"));
        row(dialog, R.id.rv_task, 1).findViewById(R.id.ll_btn).performClick();
        AppRun.await(() -> false);
        assertEquals(1, hits(award));
    }

    /**
     * Back on the tab the popups come one at a time: the withdraw page, then the chick eats the
     * feed it has; when the backend refuses (the feed was used elsewhere) the balance is read again.
     */
    @Test
    public void popupsOnReturnAndRefusedFeed() throws Exception {
        // the newcomer page opens at launch and holds the popups until the return
        run.backend.settings().put("chickNewcomer", true);
        backend("game/chick/chick-checkin/chick-checkin");
        launch();
        // the one feed is eaten on another device
        backend("game/chick/feed-chick/feed-chick");
        run.mainController.pause().resume();
        opened(run.main, WithDrawActivityDialog.class);
        int indexLoads = hits("game/chick/index/index");
        run.mainController.pause().resume();
        assertTrue(AppRun.await(() -> hits("game/chick/feed-chick/feed-chick") == 2));
        // refused: the feed balance is fetched again and is 0
        assertTrue(AppRun.await(() -> hits("game/chick/index/index") > indexLoads));
        assertTrue(AppRun.await(() -> zalsaro.UserDataManager.getInstance().getFeedCount() == 0));
    }
}
