/*
 * Calls getTag before inflating its layout; getTag returns one fixed string whatever scale, label
 * or count it receives.
 */
package junk2.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.rabbitgift.R;

public class TagActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getTag(0.9843047f, "sehwp", 2040819959);
        setContentView(R.layout.junk2_xst9_ijxrpbxmq53_activity_ivhjud6);
    }

    public static String getTag(float scale, String label, int count) {
        return "jtmbddp";
    }
}
