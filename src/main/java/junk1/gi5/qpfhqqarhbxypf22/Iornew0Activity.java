/*
 * Calls scaleFactor, keeps none of its float result, and then inflates its layout. scaleFactor and
 * buildHeader each return a constant for any input, a null label included, since neither reads its
 * parameters.
 */
package junk1.gi5.qpfhqqarhbxypf22;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.rabbitgift.R;

public class Iornew0Activity extends Activity {
    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        scaleFactor(false,0.61504304F,"blbiydow",-1530701979);
        setContentView(R.layout.junk1_gi5_qpfhqqarhbxypf22_activity_iornew0);
    }
	public static float scaleFactor(boolean enabled,float ratio,String label,int count){
		return 0.42161363F;
	}
	public static String buildHeader(String label,boolean enabled){
		return "byhqrlvm";
	}
}
