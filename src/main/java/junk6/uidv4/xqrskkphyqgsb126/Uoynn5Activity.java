/*
 * Displays one screen: onCreate sets the layout, then calls buildMessage with a literal title and
 * height.
 */
package junk6.uidv4.xqrskkphyqgsb126;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.rabbitgift.R;

public class Uoynn5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_uidv4_xqrskkphyqgsb126_activity_uoynn5);
        Uoynn5Activity.buildMessage("xyuof", 0.9193768f);
    }

    /**
     * Returns a constant string.
     */
    public static String buildMessage(String title, float height) {
        return "nbdo";
    }

    /**
     * The body is empty, so neither the level nor the message is written anywhere.
     */
    public static void logEvent(String level, String message) {
        // do nothing
    }
}
