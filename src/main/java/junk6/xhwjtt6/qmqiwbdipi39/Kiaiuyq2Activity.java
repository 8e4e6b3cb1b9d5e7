/*
 * Calls pairScore with two literal strings before setting a fixed layout, keeping no result; both
 * helpers return constants and read none of their parameters.
 */
package junk6.xhwjtt6.qmqiwbdipi39;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.rabbitgift.R;

public class Kiaiuyq2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        pairScore("rgrarp", "cpccd");
        setContentView(R.layout.junk6_xhwjtt6_qmqiwbdipi39_activity_kiaiuyq2);
    }

    public static double pairScore(String rowHeight, String clientId) {
        return 0.42675817063353305;
    }

    public static float tierWeight(String role, long weight, int curve) {
        return 0.5445921f;
    }
}
