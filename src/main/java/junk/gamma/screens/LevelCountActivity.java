/*
 * Activity that calls levelCount, discards the constant int it returns, and then inflates its
 * layout.
 */
package junk.gamma.screens;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.rabbitgift.R;

public class LevelCountActivity extends Activity {
	
	/**
	 * Called when the activity is first created.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		levelCount();
		setContentView(R.layout.junk9_shd9_kkdkatyncpam10_activity_muofekhi3);
	}

	public static int levelCount() {
		return -353939504;
	}

}
