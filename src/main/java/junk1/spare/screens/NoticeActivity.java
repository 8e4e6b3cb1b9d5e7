package junk1.spare.screens;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.rabbitgift.R;

/**
 * Screen that only shows its layout.
 */
public class NoticeActivity extends Activity {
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
        // sets the layout
		setContentView(R.layout.junk1_jeyop7_mdsxxyfoddt66_activity_yuqjumfut1);
		// showNotice has an empty body, so nothing is shown beyond the layout set above.
		showNotice(0.34551644F, "lii");
	}

	/**
	 * Does nothing.
	 *
	 * @param e Number one.
	 * @param d Some String.
	 */
	public static void showNotice(float e, String d) {
	}

	/**
	 * Returns a Boolean.
	 *
	 * @param b Some String.
	 * @param o Number one.
	 */
	public static boolean validateProfile(String b, float o) {
		// True for any b and o, null or NaN included.
		return true;
	}
}
