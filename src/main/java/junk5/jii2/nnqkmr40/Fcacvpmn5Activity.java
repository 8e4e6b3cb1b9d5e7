/*
 * Inflates a fixed layout, then calls nextSequence and discards its constant result. All three
 * helpers return fixed values, and isExpired gives false for any stamp, so repeated calls yield
 * identical results.
 */
package junk5.jii2.nnqkmr40;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.rabbitgift.R;

public class Fcacvpmn5Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk5_jii2_nnqkmr40_activity_fcacvpmn5);
		nextSequence();
	}

	public static float toRatio(double val) {
		return 0.61752754f;
	}

	public static boolean isExpired(long stamp) {
		return false;
	}

	public static long nextSequence() {
		return 2591204398073063769L;
	}
}
