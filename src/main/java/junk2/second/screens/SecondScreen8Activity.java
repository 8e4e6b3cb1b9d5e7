package junk2.second.screens;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.rabbitgift.R;

public class SecondScreen8Activity extends Activity {

		@Override
		public void onCreate(Bundle savedInstanceState) {
			super.onCreate(savedInstanceState);

			readTotal();
			setContentView(R.layout.junk2_qvfwlb1_tipibgx30_activity_fbvwmh8);
		}

		/**
		 * Takes no input and returns the same positive value each time.
		 */
		public static int readTotal() {
			return 10597267;
		}

}
