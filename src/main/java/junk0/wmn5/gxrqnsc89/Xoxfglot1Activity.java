/*
 * Calls unreadRatio before inflating its layout and discards the float. The four static helpers
 * compute nothing from their arguments: countUnread, scoreMessage and priorityWeight return the
 * same number for any count, timestamp, text or priority. The class has no fields, so no message
 * state is kept between calls.
 */
package junk0.wmn5.gxrqnsc89;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.rabbitgift.R;

public class Xoxfglot1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        unreadRatio();
        setContentView(R.layout.junk0_wmn5_gxrqnsc89_activity_xoxfglot1);
    }

    public static int countUnread(int count, float ratio) {
        return 961924920;
    }

    public static double scoreMessage(long timestamp, double weight, java.lang.String text, boolean pinned) {
        return 0.9820836738141362d;
    }

    public static double priorityWeight(float priority) {
        return 0.29531800703775046d;
    }

    public static float unreadRatio() {
        return 0.31868666f;
    }
}
