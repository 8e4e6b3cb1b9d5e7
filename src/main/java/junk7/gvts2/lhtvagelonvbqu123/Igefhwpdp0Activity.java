package junk7.gvts2.lhtvagelonvbqu123;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.rabbitgift.R;

public class Igefhwpdp0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk7_gvts2_lhtvagelonvbqu123_activity_igefhwpdp0);
        // This runs after setContentView, but loadLabel only returns the literal "aopf" and
        // touches no views, so the order does not matter.
        loadLabel();
    }

    public static String loadLabel() { return "aopf"; }

    public static void dispatchEvent(double ratio, long seed, int end) { }
}
