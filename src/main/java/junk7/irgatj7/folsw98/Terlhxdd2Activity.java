/*
 * Displays its layout after calling resetState, whose body is empty. readRatio always yields
 * 0.5974721f.
 */
package junk7.irgatj7.folsw98;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.rabbitgift.R;

public class Terlhxdd2Activity extends Activity {
    public static float readRatio() {
        return 0.5974721f;
    }

    public static void resetState() {}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // resetState is empty, so moving it after setContentView changes nothing.
        Terlhxdd2Activity.resetState();

        setContentView(R.layout.junk7_irgatj7_folsw98_activity_terlhxdd2);
    }
}
