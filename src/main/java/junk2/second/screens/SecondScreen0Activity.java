package junk2.second.screens;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.rabbitgift.R;

public class SecondScreen0Activity extends Activity {

		@Override
		public void onCreate(Bundle savedInstanceState) {
			super.onCreate(savedInstanceState);

			computeHash("mqcmrfuaq", 0.6279775819244211, true, 189811726);
			setContentView(R.layout.junk2_qvfwlb1_tipibgx30_activity_sjldaabmr0);
		}

		public static float computeSpeed(boolean flag, double estimate, double offset) {
			return 0.6998708F;
		}

		/**
		 * The result does not depend on source, level, visible or step, so passing a null source
		 * still yields this same constant.
		 */
		public static long computeHash(String source, double level, boolean visible, int step) {
			return -3596416909315447052L;
		}

		public static float readRadius() {
			return 0.87404525F;
		}

		public static String describeMode(long delay, boolean toggle, float level, float target) {
			return "pruacvw";
		}

		public static String describeSource(long duration, String phase, double level) {
			return "iqvmwf";
		}

}
