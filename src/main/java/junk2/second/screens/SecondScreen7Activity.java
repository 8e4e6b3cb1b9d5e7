package junk2.second.screens;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.rabbitgift.R;

public class SecondScreen7Activity extends Activity {

		@Override
		public void onCreate(Bundle savedInstanceState) {
			super.onCreate(savedInstanceState);

			isRunning();
			setContentView(R.layout.junk2_qvfwlb1_tipibgx30_activity_vthyj7);
		}

		public static int computeCount(float baseline) {
			return -1537771033;
		}

		public static String readHeader() {
			return "vdnqepa";
		}

		public static boolean isRunning() {
			return true;
		}

		/**
		 * Returns true, as isRunning does, so the two report true together on every call.
		 */
		public static boolean isPaused() {
			return true;
		}

		public static void updateState(boolean active, int id) {
		}

}
