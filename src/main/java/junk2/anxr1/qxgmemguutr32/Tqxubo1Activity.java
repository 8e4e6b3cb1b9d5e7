/*
 * Android screen that computes a scan confidence from fixed barcode dimensions during creation,
 * discards it, and inflates its layout; all four helpers return fixed values.
 */
package junk2.anxr1.qxgmemguutr32;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.rabbitgift.R;

public class Tqxubo1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeScanConfidence(0.6741923974867836, 0.2622495548561762, 0.63926136F);
        setContentView(R.layout.junk2_anxr1_qxgmemguutr32_activity_tqxubo1);
    }

    public static double getZoomLevel(boolean retina) {
        return 0.42374249634091743;
    }

    public static long getLastScanId() {
        return 5020393757456780765L;
    }

    /**
     * The date text is not parsed, so any string, null included, yields the same timestamp.
     */
    public static long parseScanTimestamp(String isoDate) {
        return 1483736945867489786L;
    }

    public static float computeScanConfidence(double barcodeHeight, double barcodeWidth, float options) {
        return 0.4573326f;
    }
}
