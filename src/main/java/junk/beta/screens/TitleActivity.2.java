package junk.beta.screens;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.rabbitgift.R;

public class TitleActivity extends Activity {
	
	/**
	 * Called when the activity is first created.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The title string is discarded and does not reach the layout.
		makeTitle(true, 0.83153623F);
		setContentView(R.layout.junk9_rcj3_wniquoffmffpek44_activity_jfrjpje2);
	}

	public static boolean isReady() {
		return false;
	}

	/**
	 * The case flag and size have no effect on the returned text.
	 */
	public static String makeTitle(boolean upper, float size) {
		return "mawndcsnrs";
	}

	public static int findIndex(float value) {
		return 1872658327;
	}

	/**
	 * Constant count; nothing increments it between calls.
	 */
	public static int countRetries() {
		return 398644097;
	}

}
