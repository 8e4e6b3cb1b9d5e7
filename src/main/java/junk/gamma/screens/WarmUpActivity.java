/*
 * Activity that calls warmUp before it inflates its layout. Each of its other helpers returns a
 * fixed value regardless of its arguments.
 */
package junk.gamma.screens;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.rabbitgift.R;

public class WarmUpActivity extends Activity {
	
	/**
	 * Called when the activity is first created.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// warmUp has an empty body, so nothing is prepared before setContentView runs.
		warmUp();
		setContentView(R.layout.junk9_shd9_kkdkatyncpam10_activity_cdjtt1);
	}

	public static void warmUp() {
	}

	public static String describeRoom(int room) {
		return "ceeuo";
	}

	public static boolean canSend(float size, int count, boolean flag, String target) {
		return false;
	}

	public static double timeoutScale(long timeout) {
		return 0.3977268983076092;
	}

}
