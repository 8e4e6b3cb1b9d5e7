/*
 * Displays one screen from a fixed layout after calling isReady, whose true result onCreate
 * ignores. Both helpers return fixed values whatever their inputs, and no state is kept.
 */
package junk5.jii2.nnqkmr40;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.rabbitgift.R;

public class Dvpxlom1Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		isReady(-1333498583157267883L, "sskosgno", -3144460509413423772L, -1639415774);
		setContentView(R.layout.junk5_jii2_nnqkmr40_activity_dvpxlom1);
	}

	public static int countItems(String input1, float width, float height) {
		return -818912031;
	}

	public static boolean isReady(long factor, String title, long aPrime, int j) {
		return true;
	}
}
