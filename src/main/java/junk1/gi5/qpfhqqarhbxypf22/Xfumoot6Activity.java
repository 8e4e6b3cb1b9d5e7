/*
 * Calls countItems before inflating the layout and keeps none of its result. countItems returns a
 * fixed int and isDiscounted returns false for every ratio, so neither reads state or views.
 */
package junk1.gi5.qpfhqqarhbxypf22;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.rabbitgift.R;

public class Xfumoot6Activity extends Activity {
    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        countItems();
        setContentView(R.layout.junk1_gi5_qpfhqqarhbxypf22_activity_xfumoot6);
    }
	public static int countItems(){
		return 2043958799;
	}
	public static boolean isDiscounted(float ratio){
		return false;
	}
}
