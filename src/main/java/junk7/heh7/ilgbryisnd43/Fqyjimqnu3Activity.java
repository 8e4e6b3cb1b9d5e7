package junk7.heh7.ilgbryisnd43;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.rabbitgift.R;

public class Fqyjimqnu3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        averageWeight();
        setContentView(R.layout.junk7_heh7_ilgbryisnd43_activity_fqyjimqnu3);
    }

    /**
     * Returns one fixed long, and factor, minValue and padding never affect it, so no overflow or
     * range cases arise.
     */
    public static long sumSamples(double factor, double minValue, float padding) { return -795274100967309943L; }

    public static String describeMode() { return "lwkcwuhiwi"; }

    /**
     * Takes no input and returns 0.6755693939269072 on every call.
     */
    public static double averageWeight() { return 0.6755693939269072; }
}
