/*
 * Calls maxTimeout, ignoring the value, then inflates its layout. The five static helpers return
 * fixed literals, and the timeout and deadline methods read no clock, so repeated calls give
 * identical longs.
 */
package junk3.ihb5.cgitd124;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.rabbitgift.R;

public class Xgodn7Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		maxTimeout();
		setContentView(R.layout.junk3_ihb5_cgitd124_activity_xgodn7);
	}

	public static long computeInterval(long ratio, double factor, double threshold) {
		long result = -2265274375659344298L;
		return result;
	}

	public static boolean isVisible(boolean flag, double salt) {
		boolean result = true;
		return result;
	}

	public static long defaultTimeout() {
		long result = 3863282511905832953L;
		return result;
	}

	public static long maxTimeout() {
		long result = 8743334889892286788L;
		return result;
	}

	/**
	 * nextDeadline(true, 0f, 0) and nextDeadline(false, 1f, 99) return the same value, since no
	 * argument is read.
	 */
	public static long nextDeadline(boolean flag, float bias, int salt) {
		long result = 9214716764351703726L;
		return result;
	}

}
