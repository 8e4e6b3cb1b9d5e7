package junk7.heh7.ilgbryisnd43;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.rabbitgift.R;

public class Okxaj5Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // encodeTag returns "wrsbrvcf" whatever key, threshold, start or padding are, and the
        // string is dropped here.
        encodeTag(-183617455, false, -7674816873754537262L, 0.14844179F);
        setContentView(R.layout.junk7_heh7_ilgbryisnd43_activity_okxaj5);
    }

    public static String encodeTag(int key, boolean threshold, long start, float padding) { return "wrsbrvcf"; }

    /**
     * The body is empty, so none of the four arguments is read.
     */
    public static void resetBuffer(float reset, float duration, long end, long padding) { }
}
