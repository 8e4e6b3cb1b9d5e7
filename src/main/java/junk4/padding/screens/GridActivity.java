/*
 * A screen that passes grid dimensions to an empty adjuster and then inflates its layout.
 */
package junk4.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.rabbitgift.R;

public class GridActivity extends Activity {
    /**
     * Returns one fixed int, and fallback is not returned even when key or name is missing.
     */
    public static int lookupIndex(long key, String name, int fallback) {
        return 1041416236;
    }

    public static void trackValue(double value) {
        
    }

    public static void adjustGrid(float width, float height, int columns, double spacing) {
        
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // columns is negative here, which is accepted because adjustGrid neither validates nor
        // stores anything.
        adjustGrid(0.15384525F, 0.113657594F, -81686715, 0.18067622044741027);
        setContentView(R.layout.junk4_cfiod4_tgieqpuagw91_activity_vyikarn2);
    }
}
