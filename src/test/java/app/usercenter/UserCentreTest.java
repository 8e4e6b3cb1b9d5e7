package app.usercenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.base.core.debug.AppInfoActivity;

import com.chicken.rabbitgift.AppRun;
import com.chicken.rabbitgift.R;

import http.HttpClientFactory;

import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Arrays;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class UserCentreTest {

    private AppRun run;

    @Before
    public void setUp() throws Exception {
        run = new AppRun();
    }

    @After
    public void tearDown() {
        run.close();
    }

    /** The tab named by its title, from the bottom tab bar of the main page. */
    public static View tab(AppRun run, String title) {
        ViewGroup tabs = run.main.findViewById(R.id.bottom_tab_view);
        for (int i = 0; i < tabs.getChildCount(); i++) {
            if (title.equals(((TextView) tabs.getChildAt(i).findViewById(R.id.tv_name)).getText().toString())) {
                return tabs.getChildAt(i).findViewById(R.id.content);
            }
        }
        throw new AssertionError("no tab " + title);
    }

    /** The shown list row whose text view {@code id} reads {@code text}, or null. */
    public static View row(View view, int id, String text) {
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View child = group.getChildAt(i);
                TextView label = child.findViewById(id);
                if (label != null && label != child && text.equals(label.getText().toString()) && child.isShown()
                        && child.getParent() instanceof androidx.recyclerview.widget.RecyclerView) {
                    return child;
                }
                View found = row(child, id, text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    static String startedUrl(Activity activity) {
        Intent next = shadowOf(activity).getNextStartedActivity();
        return next == null ? null : next.getStringExtra("ext_webView_from_url");
    }

    private static Map<String, Object> task(int id, String title) {
        return Map.of("id", id, "action", 6, "title", title, "desc", "", "icon", "",
                "actionSetting", Map.of("url", "https://web.example/task" + id, "name", title));
    }

    /**
     * The "mine" tab of the tab layout group "tab1": the wallet the backend keeps, at most two task
     * rows, the menu rows (the signed-in user's profile and withdraw records among them; "用户协议"
     * leads to the user agreement, not the privacy policy), and 15 quick taps on the coin to the
     * app info page.
     */
    @Test
    public void mineTabShowsWalletTasksAndMenu() throws Exception {
        run.backend.abTests().put("1", "tab1");
        run.backend.settings().put("userCenterTasks", Arrays.asList(task(1, "签到"), task(2, "答题"), task(3, "游戏")));
        run.firstLaunch();
        tab(run, "我的").performClick();
        assertTrue(AppRun.await(() -> run.main.findViewById(R.id.totalBeanTv) != null
                && run.main.findViewById(R.id.totalBeanTv).isShown()
                && ((TextView) run.main.findViewById(R.id.moneyTv)).getText().toString().startsWith("约")));
        assertTrue(AppRun.await(() -> ((ViewGroup) run.main.findViewById(R.id.taskPnl)).getChildCount() == 2));
        ViewGroup tasks = run.main.findViewById(R.id.taskPnl);
        assertEquals("签到", ((TextView) tasks.getChildAt(0).findViewById(R.id.titleTv)).getText().toString());
        shadowOf(run.main).clearNextStartedActivities();
        tasks.getChildAt(1).performClick();
        assertEquals("https://web.example/task2", startedUrl(run.main));

        View content = run.main.findViewById(R.id.fragment_container);
        assertTrue(AppRun.await(() -> row(content, R.id.infoTv, "用户协议") != null));
        assertTrue(row(content, R.id.infoTv, "个人资料") != null && row(content, R.id.infoTv, "提现明细") != null);
        row(content, R.id.infoTv, "用户协议").performClick();
        assertTrue(startedUrl(run.main).contains("page/help/protocol"));
        row(content, R.id.infoTv, "隐私政策").performClick();
        assertTrue(startedUrl(run.main).contains("page/help/privacy_protocol"));

        View coin = run.main.findViewById(R.id.coin_iv);
        for (int i = 0; i < 14; i++) {
            coin.performClick();
        }
        assertNull(shadowOf(run.main).getNextStartedActivity());
        coin.performClick();
        assertEquals(AppInfoActivity.class.getName(),
                shadowOf(run.main).getNextStartedActivity().getComponent().getClassName());
    }

    /** The "mine" tab shown again after the backend's coins changed shows the new figure. */
    @Test
    public void mineTabRefreshesTheWalletWhenShownAgain() throws Exception {
        run.backend.abTests().put("1", "tab1");
        run.firstLaunch();
        tab(run, "我的").performClick();
        assertTrue(AppRun.await(() -> run.main.findViewById(R.id.moneyTv) != null
                && ((TextView) run.main.findViewById(R.id.moneyTv)).getText().toString().startsWith("约")));
        TextView coins = run.main.findViewById(R.id.totalBeanTv);
        int before = Integer.parseInt(coins.getText().toString());
        tab(run, "养鸡").performClick();
        // the chicken tab's own requests are answered first
        AppRun.await(() -> false);

        URL url = new URL(System.getProperty(HttpClientFactory.BASE_URL_PROPERTY) + "reward?coin=500");
        HttpURLConnection connection = (HttpURLConnection) url.openConnection();
        assertEquals(200, connection.getResponseCode());
        connection.disconnect();
        tab(run, "我的").performClick();
        assertTrue(AppRun.await(() -> String.valueOf(before + 500).equals(coins.getText().toString())));
    }
}
