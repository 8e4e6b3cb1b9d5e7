/*
 * Inflates one layout when the activity starts. The five static helpers return fixed float, int or
 * double constants whatever arguments they receive, so a caller gets the same value on every call.
 */
package junk8.nn0.asvefc97;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.rabbitgift.R;

public class Djnbith8Activity extends Activity {

    public static float computeFloat(String first, String second, String third, float amount) {
        return 0.14975917f;
    }

    public static int readIntValue() {
        return -242297079;
    }

    public static double computeDouble(int count) {
        return 0.7085128525426435;
    }

    public static double computeDouble2(float amount, int count, String first, String second) {
        return 0.2543019613774631;
    }

    public static float readFloatValue() {
        return 0.72964054f;
    }

    /**
     * super.onCreate is called first because Android throws if an activity's onCreate skips it.
     * The helper call that follows does not touch the view.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        readFloatValue();
        setContentView(R.layout.junk8_nn0_asvefc97_activity_djnbith8);
    }
}
