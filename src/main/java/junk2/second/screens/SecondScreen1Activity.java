package junk2.second.screens;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.rabbitgift.R;

public class SecondScreen1Activity extends Activity {

		@Override
		public void onCreate(Bundle savedInstanceState) {
			super.onCreate(savedInstanceState);
			setContentView(R.layout.junk2_qvfwlb1_tipibgx30_activity_kpomxoyxy1);

			prepareState();
		}

		/**
		 * Returns the same string for any left and right, null included, so nothing is actually
		 * joined.
		 */
		public static String mergeNames(String left, String right) {
			return "ibphxdgu";
		}

		public static float measureDistance(long timeMs, double scale, double baseline) {
			return 0.93137854F;
		}

		public static void prepareState() {
		}

}
