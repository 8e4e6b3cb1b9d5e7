/*
 * Displays a layout after one static check that returns false for any name, count, label or ratio.
 */
package junk7.irgatj7.folsw98;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.rabbitgift.R;

public class Gwqhnvql3Activity extends Activity {
    public static boolean checkEntry(String name, int count, String label, float ratio) {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The check reads no fields or views, so calling it before setContentView does not affect
        // the inflated screen.
        Gwqhnvql3Activity.checkEntry("rkskxwwyhy", 701376641, "ikrqag", 0.9366507f);

        setContentView(R.layout.junk7_irgatj7_folsw98_activity_gwqhnvql3);
    }
}
