/*
 * Shows one layout on start after calling buildLabel and dropping its string; every static helper
 * here gives a fixed answer that does not depend on its arguments.
 */
package junk6.iin4.kkywejyytuqt106;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.rabbitgift.R;

public class Dqukrmbe7Activity extends Activity
{
    /**
     * Called when the activity is first created.
     */
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        buildLabel(1958370988, true);
        setContentView(R.layout.junk6_iin4_kkywejyytuqt106_activity_dqukrmbe7);
    }

    /**
     * Gives the same string for every code and flag.
     */
    public static String buildLabel(int code, boolean enabled)
    {
        return "ehigwbj";
    }

    /**
     * The body is empty, so no arguments are checked and no state changes.
     */
    public static void applyOffsets(boolean enabled, int start, int end, double scale)
    {
    }

    /**
     * Reports true for every name, null included, because the argument is never read.
     */
    public static boolean checkName(String name)
    {
        return true;
    }

    public static boolean isValidEntry(String name, long stamp, int index, float weight)
    {
        return true;
    }
}
