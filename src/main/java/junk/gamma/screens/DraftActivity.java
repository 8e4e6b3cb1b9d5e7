/*
 * Activity that calls saveDraft with fixed text and numbers before it inflates its layout.
 * saveDraft stores nothing and returns false for every input, and that result is dropped.
 */
package junk.gamma.screens;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.rabbitgift.R;

public class DraftActivity extends Activity {
	
	/**
	 * Called when the activity is first created.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		saveDraft("oxtdgyds", 0.4537411655735899, 0.9854401F, 0.4975259455143902);
		setContentView(R.layout.junk9_shd9_kkdkatyncpam10_activity_cjnxehiq0);
	}

	public static boolean saveDraft(String text, double first, float scale, double second) {
		return false;
	}

}
