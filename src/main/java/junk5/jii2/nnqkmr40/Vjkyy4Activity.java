/*
 * Displays one screen from a fixed layout. onCreate calls resetLayout beforehand, but it contains
 * no statements, so it leaves the view unchanged.
 */
package junk5.jii2.nnqkmr40;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.rabbitgift.R;

public class Vjkyy4Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		resetLayout();
		setContentView(R.layout.junk5_jii2_nnqkmr40_activity_vjkyy4);
	}

	public static void resetLayout() {
	}
}
