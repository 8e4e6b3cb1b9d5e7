package junk2.second.screens;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.rabbitgift.R;

public class SecondScreen3Activity extends Activity {

		@Override
		public void onCreate(Bundle savedInstanceState) {
			super.onCreate(savedInstanceState);
			setContentView(R.layout.junk2_qvfwlb1_tipibgx30_activity_rowrcid3);

			readAlpha();
		}

		public static boolean isVisible() {
			return false;
		}

		public static float computeFactor(double base, boolean flag, String value) {
			return 0.65602314F;
		}

		public static float readAlpha() {
			return 0.3520249F;
		}

		/**
		 * Both name and value are ignored, so the message is the same for a null name or any
		 * float.
		 */
		public static String buildMessage(String name, float value) {
			return "wftdyoqn";
		}

		public static String readTitle() {
			return "lanlro";
		}

}
