package app.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import app.base.core.debug.AppInfoActivity;
import app.download.service.DownloadService;
import app.pub.main.ui.setting.UserSettingActivity2;
import app.usercenter.UserCentreTest;
import update.model.UpdateResponse;

import com.chicken.rabbitgift.AppRun;
import com.chicken.rabbitgift.R;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

    private AppRun run;

    @Before
    public void setUp() throws Exception {
        run = new AppRun();
    }

    @After
    public void tearDown() {
        run.close();
    }

    private static void tap(View view, int times) {
        for (int i = 0; i < times; i++) {
            view.performClick();
        }
    }

    private static String next(Activity activity) {
        android.content.Intent next = shadowOf(activity).getNextStartedActivity();
        return next == null ? null : next.getComponent().getClassName();
    }

    /** After a first launch, the settings page from the "我的" tab, once its version row shows. */
    private Activity openSettings() throws Exception {
        run.firstLaunch();
        UserCentreTest.tab(run, "我的").performClick();
        Activity settings = AppRun.next(run.main);
        View root = settings.getWindow().getDecorView();
        assertTrue(AppRun.await(() -> UserCentreTest.row(root, R.id.infoTv, "当前版本") != null));
        return settings;
    }

    /**
     * The settings page from the "我的" tab: the version row asks the backend for an update (none:
     * a toast), 7 quick taps on it open the debug page, 7 on the logo the app info page, whose info
     * stays hidden behind a wrong password; the permission row opens the permission list with its
     * rows drawn.
     */
    @Test
    public void settingsTabRowsAndHiddenTaps() throws Exception {
        Activity settings = openSettings();
        View root = settings.getWindow().getDecorView();
        View version = UserCentreTest.row(root, R.id.infoTv, "当前版本");

        version.performClick();
        assertTrue(AppRun.await(() -> "已是最新版本".equals(ShadowToast.getTextOfLatestToast())));
        assertEquals(Integer.valueOf(1), run.backend.getHits().get("POST appupdate"));
        tap(version, 7);
        assertTrue(shadowOf(settings).getNextStartedActivity().getStringExtra("ext_webView_from_url")
                .contains("page/help/debug"));

        View logo = settings.findViewById(R.id.iv_logo);
        tap(logo, 6);
        assertNull(shadowOf(settings).getNextStartedActivity());
        logo.performClick();
        Activity info = AppRun.next(settings);
        assertTrue(info instanceof AppInfoActivity);
        ((EditText) info.findViewById(R.id.edit_pwd)).setText("123456");
        info.findViewById(R.id.btn_positive).performClick();
        assertEquals("", ((TextView) info.findViewById(R.id.tv_app_info)).getText().toString());
        assertTrue(info.findViewById(R.id.edit_pwd).isShown());

        UserCentreTest.row(root, R.id.infoTv, "隐私权限管理").performClick();
        Activity permissions = AppRun.next(settings);
        assertTrue(permissions instanceof PermissionActivity);
        androidx.recyclerview.widget.RecyclerView list = permissions.findViewById(R.id.rv_list);
        assertTrue(AppRun.await(() -> list.getChildCount() == 4));
        assertTrue(UserCentreTest.row(list, R.id.tv_title, "日历权限") != null);
    }

    /**
     * The version row offers only a version newer than the installed one: an older one gets the
     * "latest" toast; a newer forced one a dialog that can't be dismissed and that its button
     * leaves open while it starts the self-update download of the backend's APK.
     */
    @Test
    public void versionRowOffersOnlyANewerVersion() throws Exception {
        Activity settings = openSettings();
        View version = UserCentreTest.row(settings.getWindow().getDecorView(), R.id.infoTv, "当前版本");
        run.backend.settings().put("updateVersion", "0.9.0");
        run.backend.settings().put("updateApk", "https://dl.example/app.apk");
        run.backend.settings().put("updateMust", 1);
        version.performClick();
        assertTrue(AppRun.await(() -> "已是最新版本".equals(ShadowToast.getTextOfLatestToast())));

        run.backend.settings().put("updateVersion", "1.0.1");
        // the row counts taps less than 800 ms apart (on the wall clock) as one quick series
        Thread.sleep(1000);
        version.performClick();
        assertTrue(AppRun.await(() -> ShadowAlertDialog.getLatestAlertDialog() != null));
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertFalse(shadowOf(dialog).isCancelable());
        assertTrue(dialog.getButton(AlertDialog.BUTTON_NEGATIVE) == null || !dialog.getButton(AlertDialog.BUTTON_NEGATIVE).isShown());
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        assertTrue(dialog.isShowing());
        Intent download = shadowOf(settings.getApplication()).getNextStartedService();
        assertEquals(DownloadService.class.getName(), download.getComponent().getClassName());
        assertEquals("https://dl.example/app.apk", download.getStringExtra("appurl"));

        // a reply without "ext", as an error reply may come, still reads
        UpdateResponse bare = new UpdateResponse();
        bare.jsonObjToJavaBean(new JSONObject("{\"status\":0,\"model\":{\"version\":\"1.0.1\",\"apk\":\"https://dl.example/app.apk\"}}"));
        assertEquals("1.0.1", bare.getModel().getVersion());
    }

    /**
     * The second settings list (opened by the web pages): 7 quick taps on the version open the
     * debug page, the agreement row the user agreement, 7 logo taps the app info page.
     */
    @Test
    public void secondSettingsListOpensTheDebugPage() throws Exception {
        run.firstLaunch();
        Activity settings = Robolectric.buildActivity(UserSettingActivity2.class).setup().get();
        View root = settings.getWindow().getDecorView();
        assertTrue(AppRun.await(() -> UserCentreTest.row(root, R.id.infoTv, "当前版本") != null));
        View version = UserCentreTest.row(root, R.id.infoTv, "当前版本");
        tap(version, 7);
        assertTrue(shadowOf(settings).getNextStartedActivity().getStringExtra("ext_webView_from_url")
                .contains("page/help/debug"));
        UserCentreTest.row(root, R.id.infoTv, "用户协议").performClick();
        assertTrue(shadowOf(settings).getNextStartedActivity().getStringExtra("ext_webView_from_url")
                .contains("page/help/protocol"));
        tap(settings.findViewById(R.id.iv_logo), 7);
        assertEquals(AppInfoActivity.class.getName(), next(settings));

        // the plain settings page: back closes it
        Activity plain = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        plain.findViewById(R.id.iv_back).performClick();
        assertTrue(plain.isFinishing());
    }
}
