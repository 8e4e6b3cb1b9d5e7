/*
 * Activity that calls isPlaying before it sets its layout. Both helpers return true whatever they
 * are passed.
 */
package junk.gamma.screens;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.rabbitgift.R;

public class PlaybackActivity extends Activity {
	
	/**
	 * Called when the activity is first created.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The position and duration are never compared, and the boolean result does not gate
		// anything that follows.
		isPlaying(0.6892123807452808, true, 0.932396123753002, false);
		setContentView(R.layout.junk9_shd9_kkdkatyncpam10_activity_lxtkfyd4);
	}

	public static boolean isPlaying(double position, boolean first, double duration, boolean second) {
		return true;
	}

	public static boolean canSkip(int index, long time, boolean flag) {
		return true;
	}

}
