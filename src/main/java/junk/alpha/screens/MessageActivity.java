/*
 * Activity that sets its layout and then passes a fixed duration and text to showMessage, whose
 * empty body displays nothing further.
 */
package junk.alpha.screens;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.rabbitgift.R;

public class MessageActivity extends Activity {
	
	/**
	 * Called when the activity is first created.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk9_qg6_muvikvhekwchn138_activity_hbyooaja0);
		showMessage(0.27278936F, "gqavranex");
	}

	public static void showMessage(float duration, String text) {
	}

}
