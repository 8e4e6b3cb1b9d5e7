package junk2.first.screens;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.rabbitgift.R;

public class FirstScreen7Activity extends Activity {

		@Override
		public void onCreate(Bundle savedInstanceState) {
			super.onCreate(savedInstanceState);

			isActive(0.3710525302142498);
			setContentView(R.layout.junk2_qlxr7_uecdifthqcctt72_activity_xlskvfa7);
		}

		public static boolean isActive(double estimate) {
			return false;
		}

		/**
		 * Takes a target level but has no body, so a call alters nothing.
		 */
		public static void adjustLevel(float target) {
		}

}
