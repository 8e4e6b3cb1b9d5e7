/*
 * Shows the web page given by the "url" extra on a screen that can only be left through the close
 * icon. With "forceClose" set, that icon exits the app; otherwise it just finishes. While open,
 * the activity watches every activity created in the application and relaunches itself for
 * anything other than itself or WebViewActivity2, so it stays on top. Opening is reported to
 * SensorsTracker with the url and flag.
 */
package app.ads.ui;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tencent.smtt.sdk.WebView;

import app.velmetro.SensorsTracker;
import com.sdk.app.AppResources;
import app.ui.base.OrientationFixActivity;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class AnnouncementActivity extends OrientationFixActivity implements Application.ActivityLifecycleCallbacks {
    private boolean forceClose;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(AppResources.layout.qfq_activity_announcement);
        Intent intent = getIntent();
        // 获取传递过来的 url
        String url = null;
        if (intent != null) {
            forceClose = intent.getBooleanExtra("forceClose", false);
            url = intent.getStringExtra("url");
            // A null or empty url finishes at once and returns, so no listener, lifecycle callback
            // or tracking event is set up.
            if (TextUtils.isEmpty(url)) {
                finish();
                return;
            }
            WebView webView = findViewById(AppResources.id.web_view);
            webView.loadUrl(url);
        }

        // The static helpers read forceClose and call exitApp for the lambda.
        findViewById(AppResources.id.iv_close).setOnClickListener(v -> {
            if (isForceClose(AnnouncementActivity.this)) {
                invokeExit(AnnouncementActivity.this);
            } else {
                finish();
            }
        });

        // 监听页面栈变化
        getApplication().registerActivityLifecycleCallbacks(this);

        // If a put throws, the event is still sent with whatever fields were added.
        JSONObject map = new JSONObject();
        try {
            map.put("url", url);
            map.put("forceClose", forceClose);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        SensorsTracker.trackEvent2("announcement_dialog", map);
    }

    @Override
    public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) {
        // The callback is registered on the Application, so it fires for every activity in the
        // app. Any other screen opening brings a fresh copy of this page back on top with the same
        // extras, and that copy registers its own callback too while this copy finishes.
        if (!AnnouncementActivity.class.getName().equals(activity.getClass().getName()) && !WebViewActivity2.class.getName().equals(activity.getClass().getName())) {
            // 如果不是公告或webview页, 就重新打开公告页
            Intent intent = new Intent(this, AnnouncementActivity.class);
            // Copying all extras carries url and forceClose, so the relaunched copy behaves the
            // same.
            intent.putExtras(getIntent());
            startActivity(intent);
            finish();
        }
    }

    @Override
    public void onActivityStarted(@NonNull Activity activity) {
    }

    @Override
    public void onActivityResumed(@NonNull Activity activity) {
    }

    @Override
    public void onActivityPaused(@NonNull Activity activity) {
    }

    @Override
    public void onActivityStopped(@NonNull Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(@NonNull Activity activity) {
    }

    /**
     * Back is ignored so the announcement cannot be skipped.
     */
    @Override
    public void onBackPressed() {
    }

    private void exitApp() {
        // The home intent first moves the user out of the app, then each listed process is killed
        // and System.exit ends the current one.
        Intent home = new Intent(Intent.ACTION_MAIN);
        home.addCategory(Intent.CATEGORY_HOME);
        home.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(home);
        ActivityManager am = getSystemService(ActivityManager.class);
        if (am != null) {
            List<ActivityManager.RunningAppProcessInfo> processes = am.getRunningAppProcesses();
            if (processes != null && !processes.isEmpty()) {
                for (ActivityManager.RunningAppProcessInfo process : processes) {
                    android.os.Process.killProcess(process.pid);
                }
            }
        }
        System.exit(0);
    }

    @Override
    public void onDestroy() {
        // 取消监听页面栈变化
        getApplication().unregisterActivityLifecycleCallbacks(this);
        super.onDestroy();
    }

    public static void invokeExit(AnnouncementActivity activity) {
        activity.exitApp();
    }

    public static boolean isForceClose(AnnouncementActivity activity) {
        return activity.forceClose;
    }
}
