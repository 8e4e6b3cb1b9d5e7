/*
 * Shows a fixed layout when the activity starts. The static helpers keep no state, and each one
 * returns a constant whatever its arguments are.
 */
package junk2.igodi2.qnmsckgifkyxw93;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.rabbitgift.R;

public class Ddldl5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk2_igodi2_qnmsckgifkyxw93_activity_ddldl5);
        // The returned string is dropped, and getTag never reads its arguments, so this call does
        // not change the layout that was just set.
        getTag(0.08082872235235317, false, 5978004467056646304L);
    }

    public static void doNothing() {
    }

    public static String getLabel() {
        return "akdbrla";
    }

    public static String getTag(double sum, boolean enabled, long timeout) {
        return "odg";
    }

}
