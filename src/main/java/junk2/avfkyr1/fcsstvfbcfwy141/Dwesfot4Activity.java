/*
 * Inflates one layout when the activity is created, first calling checkFlag and ignoring its
 * result. The three static helpers return fixed values and never read their parameters.
 */
package junk2.avfkyr1.fcsstvfbcfwy141;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.rabbitgift.R;

public class Dwesfot4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        checkFlag("blqylgtinf",0.5884798f,false);
        setContentView(R.layout.junk2_avfkyr1_fcsstvfbcfwy141_activity_dwesfot4);
    }


    public static String formatLabel(long count){return "tkaxj";}


    public static float scaleLevel(double factor,String label,float level) {
        return 0.5898064f;
    }


    /**
     * Returns false for any label, level or flag, so the call in onCreate changes no state.
     */
    public static boolean checkFlag(String label,float level,boolean active) {
        return false;
    }

}
