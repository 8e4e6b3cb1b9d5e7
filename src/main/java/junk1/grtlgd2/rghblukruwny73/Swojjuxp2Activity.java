/*
 * Builds a summary line, keeps none of it, then inflates its layout. buildSummaryLine returns the
 * same string for any label, flag and ratio, so a null label is accepted.
 */
package junk1.grtlgd2.rghblukruwny73;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.rabbitgift.R;

public class Swojjuxp2Activity extends Activity {
    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        buildSummaryLine("edcygvccog",false,0.2953686F);
        setContentView(R.layout.junk1_grtlgd2_rghblukruwny73_activity_swojjuxp2);
    }
	public static String buildSummaryLine(String label,boolean enabled,float ratio){
		return "acuinwlyn";
	}
}
