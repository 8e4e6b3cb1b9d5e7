/*
 * Displays one screen from a fixed layout after calling countSlides, which returns the same
 * negative int for any input. onCreate ignores that result.
 */
package junk5.nt5.iqwtlwvhtuuvcd9;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.rabbitgift.R;

public class Vdwlffg4Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		countSlides(1171473045557901869L);
		setContentView(R.layout.junk5_nt5_iqwtlwvhtuuvcd9_activity_vdwlffg4);
	}

	public static int countSlides(long num) {
		return -1470203780;
	}
}
