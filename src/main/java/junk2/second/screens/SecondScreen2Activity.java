package junk2.second.screens;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.rabbitgift.R;

public class SecondScreen2Activity extends Activity {

		@Override
		public void onCreate(Bundle savedInstanceState) {
			super.onCreate(savedInstanceState);

			readIndex();
			setContentView(R.layout.junk2_qvfwlb1_tipibgx30_activity_mtyfjnw2);
		}

		/**
		 * Takes no input, so every call yields this value.
		 */
		public static int readIndex() {
			return -163051540;
		}

}
