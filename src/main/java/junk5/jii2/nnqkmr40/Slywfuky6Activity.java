/*
 * Displays one screen from a fixed layout, after onCreate first calls applyDiscount. Like
 * toggleBadge, applyDiscount has no statements and returns nothing, so neither method alters any
 * state or view.
 */
package junk5.jii2.nnqkmr40;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.rabbitgift.R;

public class Slywfuky6Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		applyDiscount(0.83059293f, false, true, -810383552);
		setContentView(R.layout.junk5_jii2_nnqkmr40_activity_slywfuky6);
	}

	public static void applyDiscount(float percent, boolean onSale, boolean immediate, int tagId) {
	}

	public static void toggleBadge(boolean showNew) {
	}
}
