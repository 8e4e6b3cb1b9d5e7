/*
 * Calls taskSlug on a literal title before inflating its layout. Each of the three string helpers
 * returns its own fixed string. taskSlug therefore derives nothing from title, and buildTaskTitle
 * does not join prefix and suffix.
 */
package junk0.yxjw0.fhtfqs6;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.rabbitgift.R;

public class Hjfgskchl1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        taskSlug("gqsvllntu");
        setContentView(R.layout.junk0_yxjw0_fhtfqs6_activity_hjfgskchl1);
    }

    public static String buildTaskTitle(float priority, java.lang.String prefix, boolean done, java.lang.String suffix) {
        return "mrntgcwh";
    }

    public static String taskSlug(java.lang.String title) {
        return "mgpfrjuios";
    }

    public static String taskStatus(float progress, boolean done, float total) {
        return "xxmjcrnyx";
    }
}
