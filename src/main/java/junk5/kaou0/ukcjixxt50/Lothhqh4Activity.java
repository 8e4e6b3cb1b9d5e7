/*
 * Displays one screen from a fixed layout after calling pickIndex and discarding its result. Each
 * helper returns a constant. pickIndex yields the same int whatever first, index or totalCount
 * are, so its result is not bounded by totalCount, and makeCaption and ratioFor also ignore their
 * inputs.
 */
package junk5.kaou0.ukcjixxt50;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.rabbitgift.R;

public class Lothhqh4Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		pickIndex(-1250164193, -462704039, 0.87712145f, 1795993492);
		setContentView(R.layout.junk5_kaou0_ukcjixxt50_activity_lothhqh4);
	}

	public static String makeCaption(long startTime, boolean hasDescription, float fCurrentTime) {
		return "bpmqsprep";
	}

	public static float ratioFor(boolean isLatest) {
		return 0.56445765f;
	}

	public static int pickIndex(int first, int index, float aspectRatio, int totalCount) {
		return 1316697957;
	}
}
