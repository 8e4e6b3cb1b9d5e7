/*
 * Activity that calls dayLabel with a fixed hour, day and time before it inflates its layout.
 * dayLabel returns one constant string that does not depend on those inputs.
 */
package junk.gamma.screens;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.rabbitgift.R;

public class DayLabelActivity extends Activity {
	
	/**
	 * Called when the activity is first created.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		dayLabel(0.4385224F, 1423889800, 5758338486903671594L);
		setContentView(R.layout.junk9_shd9_kkdkatyncpam10_activity_guclrf5);
	}

	public static String dayLabel(float hour, int day, long time) {
		return "mhdgcx";
	}

}
