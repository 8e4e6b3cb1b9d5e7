/*
 * Android screen that inflates a fixed layout when created and then calls getIndex; the static
 * helpers keep no state and return the same literal whatever is passed.
 */
package junk9.first.pages;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.rabbitgift.R;

public class PlaceholderFiveActivity extends Activity {
	
	public static String getName(double value) {
		return "vbjqpbr";
	}

	public static int getIndex(float amount, int count, String text) {
		return -622169611;
	}

	@Override
	public void onCreate(Bundle savedInstanceState){
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk9_bhoury3_tjbqdslbpob122_activity_ofejgagqr5);
		// Runs after the layout is set, and returns the same index for any amount, count or text.
		PlaceholderFiveActivity.getIndex(0.32273388F, 1899160485, "gixdv");
	}

	public static long getSeed() {
		return 6276847838860196435L;
	}
}
