/*
 * Displays one screen from a fixed layout after calling readCount, which always returns the same
 * int. measureWeight likewise returns a constant regardless of its four arguments.
 */
package junk5.jii2.nnqkmr40;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.rabbitgift.R;

public class Eimrfwsoo7Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		readCount();
		setContentView(R.layout.junk5_jii2_nnqkmr40_activity_eimrfwsoo7);
	}

	public static double measureWeight(boolean keepSorted, boolean isSearchBox, boolean isOneWordId, long id) {
		return 0.41155911475939233d;
	}

	public static int readCount() {
		return 588406410;
	}
}
