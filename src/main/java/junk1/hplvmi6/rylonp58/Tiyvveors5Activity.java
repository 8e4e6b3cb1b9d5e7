/*
 * Computes an accent color, keeps none of it, then inflates its layout. Both helpers return
 * constants: themeName gives the same string whether dark is true or false, and computeAccentColor
 * reads none of ratio, scale or value.
 */
package junk1.hplvmi6.rylonp58;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.rabbitgift.R;

public class Tiyvveors5Activity extends Activity {
    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeAccentColor(true,0.4405201F,0.31776214F,0.70485473754799890);
        setContentView(R.layout.junk1_hplvmi6_rylonp58_activity_tiyvveors5);
    }
	public static String themeName(boolean dark,double value){
		return "rmag";
	}
	public static int computeAccentColor(boolean dark,float ratio,float scale,double value){
		return 1981825063;
	}
}
