/*
 * Inflates one fixed layout in onCreate. Each static method returns a constant and ignores any
 * argument, so none of them keeps state.
 */
package junk2.igodi2.qnmsckgifkyxw93;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.rabbitgift.R;

public class Fhxoqmli1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This runs before setContentView, but its int result is discarded and the rate argument
        // is never read.
        getCode(0.8045636597814503);
        setContentView(R.layout.junk2_igodi2_qnmsckgifkyxw93_activity_fhxoqmli1);
    }

    public static double getRatio() {
        return 0.9585797788614596;
    }

    public static String getLabel() {
        return "ujqai";
    }

    public static int getCode(double rate) {
        return 2013703146;
    }

}
