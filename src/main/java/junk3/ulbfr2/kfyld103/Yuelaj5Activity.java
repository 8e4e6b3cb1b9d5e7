/*
 * Activity that calls isDone, which always answers false, and then sets its one layout; ratioOf
 * returns a fixed float for any weight.
 */
package junk3.ulbfr2.kfyld103;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.rabbitgift.R;

public class Yuelaj5Activity extends Activity {

	public static float ratioOf(float weight) {
		return (0.5319027f);
	}

	public static boolean isDone() {
		return (false);
	}

	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		isDone();
		setContentView(R.layout.junk3_ulbfr2_kfyld103_activity_yuelaj5);
	}
}
