/*
 * Displays one layout on creation. Each static helper returns a constant that never depends on its
 * parameters, and none of them reads or changes shared state.
 */
package junk8.nn0.asvefc97;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.rabbitgift.R;

public class Crcgtwag3Activity extends Activity {

    public static String buildText(String text, int first, int second) {
        return "twfyrllxjl";
    }

    public static int computeInt(double ratio, long value, boolean enabled) {
        return -1833140134;
    }

    public static long readLongValue() {
        return 9105002734422737187L;
    }

    public static String computeText(String text, int count, long value) {
        return "dvqwi";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs between super.onCreate and setContentView, but its returned value is not kept, so
        // the layout shown does not depend on it.
        readLongValue();
        setContentView(R.layout.junk8_nn0_asvefc97_activity_crcgtwag3);
    }
}
