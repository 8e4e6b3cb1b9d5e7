package junk1.spare.screens;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.rabbitgift.R;

/**
 * Screen that only shows its layout.
 */
public class SortActivity extends Activity {
	/**
	 * Called when activity is created.
	 *
	 * Initializes UI components.
	 *
	 * @param savedInstanceState Data for restoring.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// applySort has an empty body, so these flag values change nothing and the call could
		// follow setContentView with no effect on the screen.
		applySort(0.2123583F, false, true, false);
        // sets the layout
		setContentView(R.layout.junk1_jeyop7_mdsxxyfoddt66_activity_mbmlocxf6);
	}

	/**
	 * Does nothing.
	 *
	 * @param a Number one.
	 * @param o Boolean one.
	 * @param g Boolean two.
	 * @param q Boolean three.
	 */
	public static void applySort(float a, boolean o, boolean g, boolean q) {
	}
}
