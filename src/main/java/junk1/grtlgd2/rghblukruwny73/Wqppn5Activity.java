/*
 * Calls showTutorial, whose body is empty, and then inflates its layout, so the screen shows only
 * what that layout defines.
 */
package junk1.grtlgd2.rghblukruwny73;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.rabbitgift.R;

public class Wqppn5Activity extends Activity {
    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        showTutorial();
        setContentView(R.layout.junk1_grtlgd2_rghblukruwny73_activity_wqppn5);
    }
	public static void showTutorial(){
	}
}
