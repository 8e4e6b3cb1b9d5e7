package junk1.spare.screens;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.rabbitgift.R;

/**
 * Screen that only shows its layout.
 */
public class FilterActivity extends Activity {
	/**
	 * Called when activity is created.
	 *
	 * Initializes UI components.
	 *
	 * @param savedInstanceState Data for restoring.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		// onCreate only sets the layout; applyFilter is not invoked here and its body is empty.
		super.onCreate(savedInstanceState);
        // sets the layout
		setContentView(R.layout.junk1_jeyop7_mdsxxyfoddt66_activity_kooamgrdy5);
	}

	/**
	 * Does nothing.
	 *
	 * @param p Boolean one.
	 * @param f Number one.
	 * @param u Number two.
	 */
	public static void applyFilter(boolean p, long f, int u) {
	}
}
