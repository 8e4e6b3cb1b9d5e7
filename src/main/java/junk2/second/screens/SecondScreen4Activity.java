package junk2.second.screens;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.rabbitgift.R;

public class SecondScreen4Activity extends Activity {

		@Override
		public void onCreate(Bundle savedInstanceState) {
			super.onCreate(savedInstanceState);

			readLimit();
			setContentView(R.layout.junk2_qvfwlb1_tipibgx30_activity_uasud4);
		}

		public static String describeTarget(boolean toggle, long duration, float base, String message) {
			return "ljp";
		}

		/**
		 * None of tag, step or flag is read, so the same constant comes back for every input.
		 */
		public static long computeTotal(String tag, int step, boolean flag) {
			return 5545696031328448971L;
		}

		public static String describeRegion(double scale, double target, long delay) {
			return "onq";
		}

		public static int readLimit() {
			return -2145772250;
		}

		/**
		 * The body is empty, so a call has no effect for any delay or id.
		 */
		public static void logStep(long delay, int id) {
		}

}
