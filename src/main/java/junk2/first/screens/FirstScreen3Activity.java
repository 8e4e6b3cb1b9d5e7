package junk2.first.screens;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.rabbitgift.R;

public class FirstScreen3Activity extends Activity {

		@Override
		public void onCreate(Bundle savedInstanceState) {
			super.onCreate(savedInstanceState);

			initialize();
			setContentView(R.layout.junk2_qlxr7_uecdifthqcctt72_activity_mstxsexjo3);
		}

		public static long computeDelay(long timeMs, int id, float weight, int count) {
			return 8902450845290095297L;
		}

		public static boolean isReady(long timeMs, double scale, float value) {
			return true;
		}

		public static void prepareBuffer(boolean flag, double baseline) {
		}

		public static String formatLabel(long code) {
			return "lfe";
		}

		/**
		 * The body is empty, so calling it before setContentView leaves the activity unchanged.
		 */
		public static void initialize() {
		}

}
