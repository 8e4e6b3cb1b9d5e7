package cn.evrizo.raise_chicken_lib.record;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;

import app.ads.ui.WebViewActivity2;

import chicken.db.ChickenRecordStore;

import cn.evrizo.raise_chicken_lib.bean.chicken.record.ChickenBreedRecord;
import cn.evrizo.raise_chicken_lib.bean.chicken.record.ChickenFactoryRecord;
import cn.evrizo.raise_chicken_lib.bean.chicken.record.DaoSession;
import cn.evrizo.raise_chicken_lib.bean.chicken.record.RecordItemBean;
import cn.evrizo.raise_chicken_lib.bean.chicken.record.VerifyIndexBean;
import cn.evrizo.raise_chicken_lib.ui.chicken.record.activity.CreateChickenShackActivity;
import cn.evrizo.raise_chicken_lib.ui.chicken.record.activity.CreateChickenShackRecordActivity;
import cn.evrizo.raise_chicken_lib.ui.chicken.record.fragment.ProductionRecordsIndexFragment;
import cn.evrizo.raise_chicken_lib.ui.chicken.record.fragment.VerifyLocalHtmlFragment;
import cn.evrizo.raise_chickens.ZalsaRoApplication;

import com.blankj.utilcode.util.TimeUtils;
import com.chicken.rabbitgift.AppRun;
import com.chicken.rabbitgift.R;
import com.tencent.mmkv.MMKV;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The farm diary and the local articles, from the tabs the app shows in review mode (the ad
 * config's turn off): records, articles, mine. Each test has its own chicken-db.db.
 */
@RunWith(RobolectricTestRunner.class)
public class FarmDiaryTest {

    private static final String TODAY = TimeUtils.millis2String(System.currentTimeMillis(), "yyyy/MM/dd");

    private AppRun run;
    private final ChickenRecordStore store = ChickenRecordStore.getInstance();

    @Before
    public void setUp() throws Exception {
        // the store is a process singleton: drop the database of an earlier test
        DaoSession old = store.getDaoSession();
        if (old != null) {
            old.getDatabase().close();
            store.setDaoSession(null);
        }
        run = new AppRun();
        run.backend.settings().put("adSwitchesOn", false);
    }

    @After
    public void tearDown() {
        if (run.mainController != null) {
            run.mainController.pause().stop().destroy();
        }
        run.close();
    }

    /** A first launch in review mode: the consent, then the main page with its first tab. */
    private View launch() throws Exception {
        Activity splash = run.launch();
        Activity consent = AppRun.next(splash);
        ((CheckBox) consent.findViewById(R.id.cb_privacy)).setChecked(true);
        consent.findViewById(R.id.tv_positive).performClick();
        shadowOf(splash).receiveResult(shadowOf(splash).getNextStartedActivityForResult().intent,
                shadowOf(consent).getResultCode(), shadowOf(consent).getResultIntent());
        assertTrue(AppRun.await(() -> page(ProductionRecordsIndexFragment.class) != null));
        View page = page(ProductionRecordsIndexFragment.class);
        assertTrue(settled(page, 1));
        return page;
    }

    /** Waits until the farm list has refreshed to {@code farms} cards and its pull-down is at rest. */
    private static boolean settled(View page, int farms) throws Exception {
        SmartRefreshLayout refresh = page.findViewById(R.id.smart_refresh);
        return AppRun.await(() -> refresh.getState() == RefreshState.None && list(page).getAdapter().getItemCount() == farms);
    }

    private Fragment fragment(Class<? extends Fragment> type) {
        if (run.main == null || ((FragmentActivity) run.main).getSupportFragmentManager().isDestroyed()) {
            return null;
        }
        for (Fragment f : ((FragmentActivity) run.main).getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f) && f.getView() != null) {
                return f;
            }
        }
        return null;
    }

    private View page(Class<? extends Fragment> type) {
        Fragment f = fragment(type);
        return f == null ? null : f.getView();
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    private static RecyclerView list(View root) {
        return root.findViewById(R.id.rv_content);
    }

    /** Lets the clock pass the half second in which a second click on a view is dropped. */
    private static void pause() {
        pause(600);
    }

    private static void pause(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    private static boolean totals(View page, String alive, String feed, String eggs, String dead) throws Exception {
        return AppRun.await(() -> alive.equals(text(page, R.id.tv_total_alive)) && feed.equals(text(page, R.id.tv_consumption))
                && eggs.equals(text(page, R.id.tv_egg)) && dead.equals(text(page, R.id.tv_dead)));
    }

    /** The first tab shows today's totals and the sample farm seeded once, its card with three tabs. */
    @Test
    public void recordsTabShowsTheSampleFarm() throws Exception {
        View page = launch();
        ViewGroup tabs = run.main.findViewById(R.id.bottom_tab_view);
        List<String> names = new ArrayList<>();
        for (int i = 0; i < tabs.getChildCount(); i++) {
            names.add(text(tabs.getChildAt(i), R.id.tv_name));
        }
        assertEquals(Arrays.asList("养殖记录", "养殖知识", "我的"), names);
        assertTrue(totals(page, "50只", "0.00千克", "0只", "0只"));
        View card = list(page).getChildAt(0);
        assertEquals("参考模板1，请您新进鸡群", text(card, R.id.tv_shack_name));
        assertEquals("存栏：50只", text(card, R.id.tv_alive));
        // five of the six sample days (the second is hidden), newest first: feed, grams a bird
        RecyclerView rows = list(card);
        assertTrue(AppRun.await(() -> rows.getChildCount() == 5));
        assertEquals("2022/07/06", text(rows.getChildAt(0), R.id.tv_info1));
        assertEquals("5.75", text(rows.getChildAt(0), R.id.tv_info2));
        assertEquals("115.00", text(rows.getChildAt(0), R.id.tv_info3));
        card.findViewById(R.id.rb_tab_2).performClick();
        assertTrue(AppRun.await(() -> "100".equals(text(rows.getChildAt(0), R.id.tv_info2))));
        assertEquals("总计(个)", text(card, R.id.tv_row2));
        card.findViewById(R.id.rb_tab_3).performClick();
        assertTrue(AppRun.await(() -> "0".equals(text(rows.getChildAt(0), R.id.tv_info2))));
        assertEquals(View.GONE, card.findViewById(R.id.tv_row3).getVisibility());

        assertTrue(MMKV.defaultMMKV().decodeBool("INIT_DB_DATA", false));
        store.initDefaultData(run.main);
        assertEquals(1, store.listFactoryRecords().size());

        // a pull refreshes the first ten farms, the next pull up brings the rest
        for (int i = 0; i < 10; i++) {
            store.insertFactoryRecord(farm("f" + i, System.currentTimeMillis() + i, (short) 0));
        }
        SmartRefreshLayout refresh = page.findViewById(R.id.smart_refresh);
        refresh.autoRefresh();
        assertTrue(settled(page, 10));
        assertEquals("f9", text(list(page).getChildAt(0), R.id.tv_shack_name));
        // the layout has no load-more footer, so the page's listener is called as the layout would
        ((ProductionRecordsIndexFragment) fragment(ProductionRecordsIndexFragment.class)).onLoadMore(refresh);
        assertTrue(settled(page, 11));
    }

    /** "Add" creates a farm with a new name of up to 10 characters; a hidden one stays off the list. */
    @Test
    public void createFarm() throws Exception {
        View page = launch();
        assertTrue(totals(page, "50只", "0.00千克", "0只", "0只"));
        page.findViewById(R.id.tv_add_chickens).performClick();
        Activity create = AppRun.next(run.main);
        assertTrue(create instanceof CreateChickenShackActivity);
        EditText name = create.findViewById(R.id.et_shack_name);
        name.setText("一号鸡舍一号鸡舍一号鸡舍");
        assertEquals("一号鸡舍一号鸡舍一号", name.getText().toString());
        // the sample's name is taken
        name.setText("参考模板1");
        ((EditText) create.findViewById(R.id.et_chick_count)).setText("200");
        create.findViewById(R.id.tv_commit).performClick();
        pause();
        assertFalse(create.isFinishing());
        assertEquals(1, store.listFactoryRecords().size());

        name.setText("一号鸡舍");
        create.findViewById(R.id.tv_commit).performClick();
        assertTrue(AppRun.await(create::isFinishing));
        assertTrue(totals(page, "250只", "0.00千克", "0只", "0只"));
        assertTrue(settled(page, 2));
        assertEquals("一号鸡舍", text(list(page).getChildAt(0), R.id.tv_shack_name));
        // a card bound again keeps one divider
        assertEquals(1, list(list(page).getChildAt(0)).getItemDecorationCount());

        pause();
        page.findViewById(R.id.tv_add_chickens).performClick();
        Activity hidden = AppRun.next(run.main);
        ((EditText) hidden.findViewById(R.id.et_shack_name)).setText("二号鸡舍");
        ((EditText) hidden.findViewById(R.id.et_chick_count)).setText("80");
        ((CheckBox) hidden.findViewById(R.id.cb_hide_shack)).setChecked(true);
        hidden.findViewById(R.id.tv_commit).performClick();
        assertTrue(AppRun.await(hidden::isFinishing));
        assertEquals(3, store.listFactoryRecords().size());
        pause(2000);
        assertEquals(2, list(page).getAdapter().getItemCount());
        assertEquals("250只", text(page, R.id.tv_total_alive));
    }

    /**
     * The card's "record" opens today's form; saving adds the day, saving again edits it in place.
     * The farm's count follows its latest shown day; an older day keeps its date when edited.
     */
    @Test
    public void dayRecord() throws Exception {
        View page = launch();
        View card = list(page).getChildAt(0);
        card.findViewById(R.id.tv_record).performClick();
        assertTrue(AppRun.await(() -> shadowOf(run.main).peekNextStartedActivity() != null));
        Activity form = AppRun.next(run.main);
        assertTrue(form instanceof CreateChickenShackRecordActivity);
        assertEquals("参考模板1", text(form, R.id.tv_shack_name));
        assertEquals(TODAY, text(form, R.id.tv_date));
        ((EditText) form.findViewById(R.id.et_alive_count)).setText("48");
        ((EditText) form.findViewById(R.id.et_loss)).setText("4.567");
        ((EditText) form.findViewById(R.id.et_egg)).setText("90");
        ((EditText) form.findViewById(R.id.et_died)).setText("2");
        form.findViewById(R.id.tv_commit).performClick();
        assertTrue(AppRun.await(form::isFinishing));
        assertTrue(totals(page, "48只", "4.57千克", "90只", "2只"));
        assertEquals("存栏：48只", text(card, R.id.tv_alive));
        RecyclerView rows = list(card);
        assertTrue(AppRun.await(() -> rows.getChildCount() == 6 && TODAY.equals(text(rows.getChildAt(0), R.id.tv_info1))));
        long recorded = store.listBreedRecords(1).get(0).getRecordTime();

        // today's record again: the form holds it, a change updates the same row
        pause();
        card.findViewById(R.id.tv_record).performClick();
        Activity edit = AppRun.next(run.main);
        assertEquals("48", text(edit, R.id.et_alive_count));
        ((EditText) edit.findViewById(R.id.et_died)).setText("3");
        edit.findViewById(R.id.tv_commit).performClick();
        assertTrue(AppRun.await(edit::isFinishing));
        assertTrue(totals(page, "48只", "4.57千克", "90只", "3只"));
        List<ChickenBreedRecord> days = store.listBreedRecords(1);
        assertEquals(6, days.size());
        assertEquals(recorded, (long) days.get(0).getRecordTime());

        // an older day edited keeps its date
        ChickenBreedRecord older = days.get(1);
        Intent intent = new Intent(run.main, CreateChickenShackRecordActivity.class)
                .putExtra("factoryId", 1L).putExtra("factoryName", "参考模板1").putExtra("data", older)
                .putExtra("itemPosition", 0).putExtra("recordItemPosition", 1);
        Activity old = Robolectric.buildActivity(CreateChickenShackRecordActivity.class, intent).setup().get();
        assertEquals("2022/07/06", text(old, R.id.tv_date));
        ((EditText) old.findViewById(R.id.et_egg)).setText("99");
        old.findViewById(R.id.tv_commit).performClick();
        assertTrue(AppRun.await(old::isFinishing));
        assertEquals(older.getRecordTime(), store.listBreedRecords(1).get(1).getRecordTime());
        assertEquals(99L, (long) store.listBreedRecords(1).get(1).getEggCount());

        // today's record hidden: the farm's count goes back to the latest shown day
        pause();
        card.findViewById(R.id.tv_record).performClick();
        Activity hide = AppRun.next(run.main);
        ((CheckBox) hide.findViewById(R.id.cb_hide_shack)).setChecked(true);
        hide.findViewById(R.id.tv_commit).performClick();
        assertTrue(AppRun.await(hide::isFinishing));
        assertTrue(AppRun.await(() -> "存栏：50只".equals(text(card, R.id.tv_alive))));
        assertEquals(50L, (long) store.getFactoryRecord(1).getSurvivalCount());
        assertTrue(AppRun.await(() -> rows.getChildCount() == 5));
    }

    /** "My shack" lists every farm with a hide box; a hidden farm leaves the list and the totals. */
    @Test
    public void myShackHidesAndShowsFarms() throws Exception {
        View page = launch();
        assertTrue(totals(page, "50只", "0.00千克", "0只", "0只"));
        for (boolean hide : new boolean[]{true, false}) {
            pause();
            page.findViewById(R.id.tv_my_shack).performClick();
            Fragment records = fragment(ProductionRecordsIndexFragment.class);
            assertTrue(AppRun.await(() -> records.getChildFragmentManager().findFragmentByTag("myShack") != null));
            View dialog = records.getChildFragmentManager().findFragmentByTag("myShack").requireView();
            assertTrue(AppRun.await(() -> list(dialog).getChildCount() == 1));
            CheckBox box = list(dialog).getChildAt(0).findViewById(R.id.cb_hide_shack);
            assertEquals(!hide, box.isChecked());
            box.performClick();
            dialog.findViewById(R.id.tv_sure).performClick();
            assertTrue(AppRun.await(() -> records.getChildFragmentManager().findFragmentByTag("myShack") == null));
            assertTrue(totals(page, hide ? "0只" : "50只", "0.00千克", "0只", "0只"));
            assertTrue(settled(page, hide ? 0 : 1));
        }
    }

    /** The articles tab lists the asset articles; a tap opens the article's page. */
    @Test
    public void articlesTab() throws Exception {
        launch();
        ViewGroup tabs = run.main.findViewById(R.id.bottom_tab_view);
        tabs.getChildAt(1).findViewById(R.id.content).performClick();
        assertTrue(AppRun.await(() -> page(VerifyLocalHtmlFragment.class) != null
                && list(page(VerifyLocalHtmlFragment.class)).getChildCount() == 2));
        View article = list(page(VerifyLocalHtmlFragment.class)).getChildAt(0);
        assertEquals("雏鸡的饲养管理", text(article, R.id.tv_title));
        article.performClick();
        Intent open = shadowOf(run.main).getNextStartedActivity();
        assertEquals(WebViewActivity2.class.getName(), open.getComponent().getClassName());
        Activity web = Robolectric.buildActivity(WebViewActivity2.class, open).setup().get();
        assertEquals("file:///android_asset/chicken_verify/brooding.html", ((WebView) web.findViewById(R.id.tbsWebview)).getUrl());
    }

    /** Paging newest first, the hide filter, and today's totals from shown days of shown farms. */
    @Test
    public void storeRules() {
        ((ZalsaRoApplication) RuntimeEnvironment.getApplication()).initDatabase();
        long today = TimeUtils.string2Millis(TODAY, "yyyy/MM/dd") + 1000;
        long[] ids = new long[12];
        for (int i = 0; i < 12; i++) {
            ids[i] = store.insertFactoryRecord(farm("f" + i, i, (short) 0));
        }
        long hiddenFarm = store.insertFactoryRecord(farm("hidden", 100, (short) 1));
        List<RecordItemBean> first = store.listRecordItems(1, 10);
        List<RecordItemBean> second = store.listRecordItems(2, 10);
        assertEquals(10, first.size());
        assertEquals("f11", first.get(0).getName());
        assertEquals(Arrays.asList("f1", "f0"), Arrays.asList(second.get(0).getName(), second.get(1).getName()));
        assertEquals("hidden", store.listFactoryRecordsPage(1, 10).get(0).getName());

        store.insertBreedRecord(day(ids[0], today, 4.5, 30, 1, (short) 0));
        store.insertBreedRecord(day(ids[0], today - 24 * 3600 * 1000L, 9, 70, 7, (short) 0));
        store.insertBreedRecord(day(ids[1], today, 5.75, 40, 2, (short) 0));
        store.insertBreedRecord(day(ids[2], today, 100, 100, 100, (short) 1));
        store.insertBreedRecord(day(hiddenFarm, today, 100, 100, 100, (short) 0));
        // a day stored without a hide value counts as shown
        store.insertBreedRecord(day(ids[3], today, 1, 5, 0, null));
        VerifyIndexBean totals = store.getVerifyIndex();
        assertEquals(120, totals.getTotalAliveCount());
        assertEquals(11.25, totals.getTodayConsumeFeed(), 0);
        assertEquals(75, totals.getTodayEggCount());
        assertEquals(3, totals.getTodayDeadCount());
        // a farm's count follows its latest shown day, none shown gives 0
        assertEquals(3, store.syncSurvivalCount(ids[0]));
        assertEquals(0, store.syncSurvivalCount(ids[2]));
        assertEquals(0L, (long) store.getFactoryRecord(ids[2]).getSurvivalCount());
    }

    private static ChickenFactoryRecord farm(String name, long created, short hide) {
        ChickenFactoryRecord farm = new ChickenFactoryRecord();
        farm.setName(name);
        farm.setCreateTime(created);
        farm.setSurvivalCount(10L);
        farm.setHide(hide);
        return farm;
    }

    private static ChickenBreedRecord day(long farm, long time, double feed, long eggs, long dead, Short hide) {
        ChickenBreedRecord day = new ChickenBreedRecord();
        day.setFactoryId(farm);
        day.setRecordTime(time);
        day.setSurvivalCount(dead + 2);
        day.setFeedAmount(feed);
        day.setEggCount(eggs);
        day.setDeadCount(dead);
        day.setHide(hide);
        return day;
    }
}
