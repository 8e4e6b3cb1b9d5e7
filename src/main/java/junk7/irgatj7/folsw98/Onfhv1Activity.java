/*
 * Inflates its layout, then calls a static helper. The three helpers either return fixed values or
 * do nothing, whatever arguments they get.
 */
package junk7.irgatj7.folsw98;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.rabbitgift.R;

public class Onfhv1Activity extends Activity {
    public static int computeOffset(double first, double second, float factor, String key) {
        return -983613157;
    }

    public static long computeStamp(double start, double end, float factor) {
        return -854026933374451434L;
    }

    public static void applyFlag(boolean enabled) {}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk7_irgatj7_folsw98_activity_onfhv1);
        // This runs after setContentView, but computeOffset touches no view, so it returns
        // -983613157 here just as it would before the layout existed.
        computeOffset(0.9853643365302374d, 0.18563184015388234d, 0.20304698f, "mkvhgxf");
    }
}
