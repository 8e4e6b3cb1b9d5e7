/*
 * Displays one screen from a fixed layout after calling buildTagline, which returns a constant
 * string that onCreate does not keep.
 */
package junk5.nt5.iqwtlwvhtuuvcd9;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.rabbitgift.R;

public class Ghkyw6Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		buildTagline();
		setContentView(R.layout.junk5_nt5_iqwtlwvhtuuvcd9_activity_ghkyw6);
	}

	public static String buildTagline() {
		return "bmmcifck";
	}
}
