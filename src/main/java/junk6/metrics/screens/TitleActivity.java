/*
 * An Android screen that inflates its layout first and then calls formatTitle, discarding the
 * string it returns.
 */
package junk6.metrics.screens;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.rabbitgift.R;

public class TitleActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_nbm7_lwlxw49_activity_uqmckvlgm0);
        TitleActivity.formatTitle(7728909874069913635L, 0.39410996F, 0.43372023F, false);
    }

    /**
     * Returns a fixed string; id, scale, density and bold do not change it.
     */
    public static String formatTitle(final long id, final float scale, final float density, final boolean bold) {
        return "xneftg";
    }

    public static int getPriority() {
        return 766284813;
    }

    /**
     * Always reports false.
     */
    public static boolean isReady() {
        return false;
    }
}
