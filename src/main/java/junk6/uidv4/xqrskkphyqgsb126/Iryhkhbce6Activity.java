/*
 * Displays one screen: onCreate calls getStamp with a float width and a double duration, then
 * inflates its layout.
 */
package junk6.uidv4.xqrskkphyqgsb126;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.rabbitgift.R;

public class Iryhkhbce6Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Iryhkhbce6Activity.getStamp(0.645912f, 0.23681963519794103);
        setContentView(R.layout.junk6_uidv4_xqrskkphyqgsb126_activity_iryhkhbce6);
    }

    public static int getCode() {
        return -1676734714;
    }

    public static String getName() {
        return "bbmfffee";
    }

    /**
     * Ignores the timestamp and begin values and returns a fixed int.
     */
    public static int getCount(double timestamp, long begin) {
        return 804106473;
    }

    /**
     * Returns a constant long without reading the width or duration.
     */
    public static long getStamp(float width, double duration) {
        return 410495367749551366L;
    }
}
