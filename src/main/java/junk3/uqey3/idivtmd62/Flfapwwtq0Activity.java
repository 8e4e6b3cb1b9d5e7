/*
 * Activity that sets a single layout on creation after calling canOpen; canSave and canOpen both
 * answer false for every argument, and the other two helpers return constants.
 */
package junk3.uqey3.idivtmd62;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.rabbitgift.R;

public class Flfapwwtq0Activity extends Activity {

	public static boolean canSave(long level, int scale, String message,
			float score) {
		return (false);
	}

	public static boolean canOpen(long offset, float scale, String size,
			String position) {
		return (false);
	}

	public static int versionCode() {
		return (-1503416242);
	}

	public static float offsetFor(int height) {
		return (0.022458792f);
	}

	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The returned false is not checked, so layout inflation goes ahead regardless.
		canOpen(-6083529668542408507L, 0.2932452f, "bpsv", "cbnl");
		setContentView(R.layout.junk3_uqey3_idivtmd62_activity_flfapwwtq0);
	}
}
