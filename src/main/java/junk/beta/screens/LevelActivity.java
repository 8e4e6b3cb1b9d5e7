/*
 * Activity that calls weighRatio during creation and then inflates its layout. Both helpers return
 * a fixed value regardless of their arguments.
 */
package junk.beta.screens;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.rabbitgift.R;

public class LevelActivity extends Activity {
	
	/**
	 * Called when the activity is first created.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The double this returns is discarded, and the count and total passed in are not read.
		weighRatio(false, -594133320, 6572646489494260772L);
		setContentView(R.layout.junk9_rcj3_wniquoffmffpek44_activity_cwaox0);
	}

	public static double weighRatio(boolean flag, int count, long total) {
		return 0.9050785782093036;
	}

	public static float sampleLevel(long start, double level, long end, boolean flag) {
		return 0.08781928F;
	}

}
