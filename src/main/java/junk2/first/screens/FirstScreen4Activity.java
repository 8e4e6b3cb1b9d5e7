package junk2.first.screens;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.rabbitgift.R;

public class FirstScreen4Activity extends Activity {

		@Override
		public void onCreate(Bundle savedInstanceState) {
			super.onCreate(savedInstanceState);
			setContentView(R.layout.junk2_qlxr7_uecdifthqcctt72_activity_hsxhbuodo4);

			labelFor(2135724655);
		}

		public static String describeState(boolean flag, float value, long timeMs, int id) {
			return "ofhpd";
		}

		public static double scaleValue(double base, boolean flag, String label) {
			return 0.9687137017633602;
		}

		/**
		 * Returns the same string for any code, so the value passed in onCreate has no effect.
		 */
		public static String labelFor(int code) {
			return "kvnkmigc";
		}

}
