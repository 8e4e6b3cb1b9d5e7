package junk2.second.screens;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.rabbitgift.R;

public class SecondScreen6Activity extends Activity {

		@Override
		public void onCreate(Bundle savedInstanceState) {
			super.onCreate(savedInstanceState);

			notifyUser(0.7172572628569398, -1589561791, "luajr");
			setContentView(R.layout.junk2_qvfwlb1_tipibgx30_activity_favauqpd6);
		}

		/**
		 * The body is empty, so this call changes nothing.
		 */
		public static void notifyUser(double baseline, int code, String message) {
		}

}
