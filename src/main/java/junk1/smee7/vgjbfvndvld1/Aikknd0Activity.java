/*
 * Shows a fixed layout when created. Its static methods have empty bodies, so calling them with
 * any arguments changes nothing.
 */
package junk1.smee7.vgjbfvndvld1;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.rabbitgift.R;

public class Aikknd0Activity extends Activity {

    public static void configure(String label, int count, double low, double high) {
    }

    public static void reset() {
    }

    public static void logMessage(String message) {
    }

    @Override
    public void onCreate(Bundle b) {
        super.onCreate(b);
        // Runs after the framework setup in super.onCreate and before the layout is set. It
        // returns nothing and has no effect.
        configure("siip", -780311650, 0.5935682847882655, 0.7878751165652613);
        setContentView(R.layout.junk1_smee7_vgjbfvndvld1_activity_aikknd0);
    }
}
