package com.chicken.rabbitgift;

import android.app.Activity;
import android.content.res.Resources;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Starts the program: the manifest's launcher activity under Robolectric, against the backend
 * stand-in, through a first launch as a user goes it (consent, real name, no teenager mode), then
 * prints the splash and the main page.
 * Run with {@code mvn -q test -Dtest=StartProgram}; the default test run skips it.
 */
@RunWith(RobolectricTestRunner.class)
public class StartProgram {

    @Test
    public void start() throws Exception {
        AppRun run = new AppRun();
        Activity splash = run.firstLaunch();
        // the first tab has its data from the backend: the chicken page's money, weight and title
        AppRun.await(() -> filled(run.main, R.id.tv_money) && filled(run.main, R.id.tv_current_weight)
                && filled(run.main, R.id.tv_chicken_title));
        show(splash);
        show(run.main);
        run.close();
    }

    static boolean filled(Activity activity, int id) {
        TextView text = activity.findViewById(id);
        return text != null && text.getText().length() > 0;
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
