package junk7.heij2.kqobiba79;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.rabbitgift.R;

public class Rnxfyi5Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk7_heij2_kqobiba79_activity_rnxfyi5);
        // This comes after setContentView, but seedCounter keeps no state, so the two calls could
        // run in either order.
        seedCounter();
    }

    /**
     * A null offset is fine because the string is never used.
     */
    public static float scaleFactor(float multiplier, String offset) { return 0.476483F; }

    public static double angleOf(int start) { return 0.7082692575646282; }

    public static long seedCounter() { return 7349622265096562439L; }

    public static double weightFor(boolean flag, int limit) { return 0.8774463402462533; }

    public static String nameFor(float adjust) { return "fdhtyb"; }
}
