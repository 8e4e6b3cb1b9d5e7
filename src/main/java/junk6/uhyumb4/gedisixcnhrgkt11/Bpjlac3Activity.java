/*
 * Displays one screen by inflating its layout in onCreate, and no helper is called there. Each
 * static helper returns a constant, except updateState, which does nothing.
 */
package junk6.uhyumb4.gedisixcnhrgkt11;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.rabbitgift.R;

public class Bpjlac3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_uhyumb4_gedisixcnhrgkt11_activity_bpjlac3);
    }

    public static float getWeight() {
        return 0.2656598f;
    }

    public static void updateState(boolean isUpload, double allocateMem, boolean isLast) {
        // do nothing
    }

    /**
     * Returns a fixed tag for any timestamp.
     */
    public static String getTag(String timestamp) {
        return "hqc";
    }
}
