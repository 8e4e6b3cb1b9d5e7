/*
 * Inflates a fixed layout and then calls buildSubtitle, whose constant string is not assigned to
 * any view.
 */
package junk5.jii2.nnqkmr40;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.rabbitgift.R;

public class Uifgnbl3Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk5_jii2_nnqkmr40_activity_uifgnbl3);
		buildSubtitle();
	}

	public static String buildSubtitle() {
		return "qiwrulf";
	}
}
