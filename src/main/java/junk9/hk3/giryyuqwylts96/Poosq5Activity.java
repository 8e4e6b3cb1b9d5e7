/*
 * Inflates its layout and then calls formatTimestamp; the three static helpers share nothing and
 * return fixed values.
 */
package junk9.hk3.giryyuqwylts96;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.rabbitgift.R;

public class Poosq5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk9_hk3_giryyuqwylts96_activity_poosq5);

        Poosq5Activity.formatTimestamp(3200545919316983639L, -6287350032492996077L, 0.569642F);
    }

    /**
     * Returns false for any progress, even when acknowledged is true.
     */
    public static boolean isDelivered(float progress, boolean acknowledged, long sentAt, double latency){
        return false;
    }

    /**
     * An end before start, as in the onCreate call, still yields the same string.
     */
    public static String formatTimestamp(long start, long end, float scale){
        return "lthniov";
    }

    /**
     * A zero count yields the same int as any other count.
     */
    public static int rankMessages(int count, float first, float second, double weight){
        return -2127031161;
    }

}
