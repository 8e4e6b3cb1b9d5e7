/*
 * Restores base state and inflates its layout without calling either helper. formatCaption and
 * selectFilter return fixed strings for every timestamp and flag value.
 */
package junk1.grtlgd2.rghblukruwny73;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.rabbitgift.R;

public class Iccfyy6Activity extends Activity {
    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk1_grtlgd2_rghblukruwny73_activity_iccfyy6);
    }
	public static String formatCaption(long timestamp){
		return "rpgghk";
	}
	public static String selectFilter(boolean enabled){
		return "ift";
	}
}
