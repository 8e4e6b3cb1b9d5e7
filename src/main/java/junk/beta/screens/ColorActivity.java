/*
 * Activity that calls blendColor with fixed channel values and an alpha before it sets its layout.
 */
package junk.beta.screens;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.rabbitgift.R;

public class ColorActivity extends Activity {
	
	/**
	 * Called when the activity is first created.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// blendColor returns one constant int, so these channel values never combine into a color,
		// and the result is dropped.
		blendColor(0.91727906F, 0.6830412F, 0.58003044F, -2066046755);
		setContentView(R.layout.junk9_rcj3_wniquoffmffpek44_activity_sjtrl5);
	}

	public static int blendColor(float red, float green, float blue, int alpha) {
		return 906768258;
	}

}
