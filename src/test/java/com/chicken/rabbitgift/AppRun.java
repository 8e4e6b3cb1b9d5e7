package com.chicken.rabbitgift;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.MutableLiveData;

import app.module.ModuleTabManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;

import http.HttpClientFactory;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.Collections;
import java.util.function.BooleanSupplier;

import manager.MoneyBoxManager;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAppTask;
import org.robolectric.shadows.ShadowChoreographer;

import stub.backend.BackendServer;

/**
 * Runs the program as a user starts it: the backend stand-in on this machine, the setting that
 * points the app's hosts at it, then the launcher and each screen it opens over itself.
 */
public class AppRun {

    public final BackendServer backend = new BackendServer();
    public Activity main;
    /** When set, the first launch opens teenager mode with this password instead of declining it. */
    public String teenagerPassword;
    public ActivityController<? extends Activity> mainController;
    /** When set, the launcher is started with these extras, as a push click starts it. */
    public Bundle launchExtras;

    public AppRun() throws Exception {
        System.setProperty(HttpClientFactory.BASE_URL_PROPERTY, backend.start());
        // ARouter starts once a process; each test's application is a new one
        for (Class<?> router : new Class<?>[] {ARouter.class, Class.forName(ARouter.class.getName().replace(".ARouter", "._ARouter"))}) {
            Field started = router.getDeclaredField("hasInit");
            started.setAccessible(true);
            started.set(null, false);
        }
        ARouter.init(RuntimeEnvironment.getApplication());
        // the launcher runs in a task of its own, as on a device
        ActivityManager manager = RuntimeEnvironment.getApplication().getSystemService(ActivityManager.class);
        shadowOf(manager).setAppTasks(Collections.singletonList(ShadowAppTask.newInstance()));
        // display frames come as the clock moves, not on every idle: the pages' endless
        // animations (the floating red packet) would otherwise never let an idle end
        ShadowChoreographer.setPaused(true);
    }

    /** Starts the launcher and returns the screen it opens over itself. */
    public Activity launch() throws Exception {
        Intent intent = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        if (launchExtras != null) {
            intent.putExtras(launchExtras);
        }
        mainController = Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName())
                .asSubclass(Activity.class), intent).setup();
        main = mainController.get();
        return next(main);
    }

    /**
     * A first launch as a user goes through it: agrees to the privacy consent, gives a real name
     * and an adult's ID card number, declines teenager mode (or opens it), and waits until the
     * splash is done and the main page shows its tabs and the first tab's page. Returns the splash.
     */
    public Activity firstLaunch() throws Exception {
        Activity splash = launch();
        Activity consent = next(splash);
        ((CheckBox) consent.findViewById(R.id.cb_privacy)).setChecked(true);
        consent.findViewById(R.id.tv_positive).performClick();
        shadowOf(splash).receiveResult(shadowOf(splash).getNextStartedActivityForResult().intent,
                shadowOf(consent).getResultCode(), shadowOf(consent).getResultIntent());
        FragmentManager fragments = ((FragmentActivity) splash).getSupportFragmentManager();
        await(() -> fragments.findFragmentByTag("anti-addiction") != null);
        View realName = fragments.findFragmentByTag("anti-addiction").requireView();
        ((EditText) realName.findViewById(R.id.et_name)).setText("张三");
        ((EditText) realName.findViewById(R.id.et_id_card)).setText("11010519491231002X");
        realName.findViewById(R.id.tv_confirm).performClick();
        await(() -> fragments.findFragmentByTag("teenager_entry") != null);
        View entry = fragments.findFragmentByTag("teenager_entry").requireView();
        if (teenagerPassword == null) {
            entry.findViewById(R.id.tv_know).performClick();
        } else {
            entry.findViewById(R.id.tv_enter_teenagers_mode).performClick();
            Activity first = next(splash);
            ((EditText) first.findViewById(R.id.code_edit_text)).setText(teenagerPassword);
            first.findViewById(R.id.tv_next).performClick();
            Activity second = next(first);
            ((EditText) second.findViewById(R.id.code_edit_text)).setText(teenagerPassword);
            second.findViewById(R.id.tv_next).performClick();
        }
        await(splash::isFinishing);
        await(() -> main.findViewById(R.id.bottom_tab_view) != null
                && ((ViewGroup) main.findViewById(R.id.bottom_tab_view)).getChildCount() > 0
                && ((ViewGroup) main.findViewById(R.id.fragment_container)).getChildCount() > 0);
        return splash;
    }

    /** The screen {@code activity} started, created and resumed; null when it started none. */
    public static Activity next(Activity activity) throws Exception {
        shadowOf(Looper.getMainLooper()).idle();
        Intent next = shadowOf(activity).getNextStartedActivity();
        return next == null ? null : Robolectric.buildActivity(
                Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
    }

    /**
     * Runs the app, 100 ms of its clock at a time with the backend's answers in between, until
     * the condition holds or 20 s of its clock pass.
     */
    public static boolean await(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
        return condition.getAsBoolean();
    }

    public void close() {
        // the main page goes, so that the app's singletons its pages observe forget them
        if (mainController != null) {
            mainController.close();
        }
        // the tab manager is a process singleton that keeps the navigation it chose and the config
        // it read, and the money box keeps the last answer it had
        ModuleTabManager.getInstance().setSelectedNavigation(null);
        try {
            Field config = ModuleTabManager.class.getDeclaredField("config");
            config.setAccessible(true);
            config.set(ModuleTabManager.getInstance(), null);
            Field info = MoneyBoxManager.class.getDeclaredField("info");
            info.setAccessible(true);
            info.set(MoneyBoxManager.getInstance(), new MutableLiveData<>());
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        // Glide keeps the application it was started with
        Glide.tearDown();
        ShadowChoreographer.setPaused(false);
        backend.stop();
        System.clearProperty(HttpClientFactory.BASE_URL_PROPERTY);
    }
}
