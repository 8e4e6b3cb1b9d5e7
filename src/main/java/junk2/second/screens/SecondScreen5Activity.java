package junk2.second.screens;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.rabbitgift.R;

public class SecondScreen5Activity extends Activity {

		@Override
		public void onCreate(Bundle savedInstanceState) {
			super.onCreate(savedInstanceState);

			readLabel();
			setContentView(R.layout.junk2_qvfwlb1_tipibgx30_activity_aubknj5);
		}

		/**
		 * Returns true for every timestamp, status, count and code, null strings included.
		 */
		public static boolean checkAccess(long timestamp, String status, long count, String code) {
			return true;
		}

		public static String readLabel() {
			return "afsduluwb";
		}

}
