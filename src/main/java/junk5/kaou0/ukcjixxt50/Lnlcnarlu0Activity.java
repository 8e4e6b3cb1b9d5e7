/*
 * Displays one screen from a fixed layout after calling sumTotals, whose result onCreate drops.
 * sumTotals and estimateDelay both return fixed numbers, so neither result depends on amount,
 * size, interval or delta.
 */
package junk5.kaou0.ukcjixxt50;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.rabbitgift.R;

public class Lnlcnarlu0Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		sumTotals(true, 1452614252816293700L, 998254019, 0.16453087928188448d);
		setContentView(R.layout.junk5_kaou0_ukcjixxt50_activity_lnlcnarlu0);
	}

	public static int sumTotals(boolean inputLast, long amount, int id, double value) {
		return 154880379;
	}

	public static long estimateDelay(int size, double interval, double delta) {
		return -5448319087447325988L;
	}
}
