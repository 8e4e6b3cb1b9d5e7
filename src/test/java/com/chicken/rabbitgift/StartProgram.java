package com.chicken.rabbitgift;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.res.Resources;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Starts the program: the manifest's launcher activity under Robolectric, against the backend
 * stand-in; on a first launch it agrees to the privacy consent; then it prints the screens shown.
 * Run with {@code mvn -q test -Dtest=StartProgram}; the default test run skips it.
 */
@RunWith(RobolectricTestRunner.class)
public class StartProgram {

    @Test
    public void start() throws Exception {
        AppRun run = new AppRun();
        Activity splash = run.launch();
        Activity consent = AppRun.next(splash);
        if (consent != null) {
            show(consent);
            ((CheckBox) consent.findViewById(R.id.cb_privacy)).setChecked(true);
            consent.findViewById(R.id.tv_positive).performClick();
            shadowOf(splash).receiveResult(shadowOf(splash).getNextStartedActivityForResult().intent,
                    shadowOf(consent).getResultCode(), shadowOf(consent).getResultIntent());
        }
        AppRun.await(splash::isFinishing);
        show(splash);
        show(run.main);
        System.out.println("backend hits: " + run.backend.getHits());
        run.close();
    }

    static void show(Activity activity) {
        System.out.println("== " + activity.getClass().getName() + (activity.isFinishing() ? " (finished)" : ""));
        print(activity.getWindow().getDecorView(), "");
    }

    static void print(View view, String indent) {
        if (view.getVisibility() != View.VISIBLE) return;
        StringBuilder line = new StringBuilder(indent).append(view.getClass().getSimpleName());
        if (view.getId() != View.NO_ID) {
            try {
                line.append(" #").append(view.getResources().getResourceEntryName(view.getId()));
            } catch (Resources.NotFoundException ignored) {
            }
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            line.append(" \"").append(((TextView) view).getText()).append('"');
        }
        System.out.println(line);
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) print(group.getChildAt(i), indent + "  ");
        }
    }
}
