package junk2.first.screens;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.rabbitgift.R;

public class FirstScreen5Activity extends Activity {

		@Override
		public void onCreate(Bundle savedInstanceState) {
			super.onCreate(savedInstanceState);
			setContentView(R.layout.junk2_qlxr7_uecdifthqcctt72_activity_oecgsvbeh5);

			computeWeight(-1896005856324962059L, 255939198);
		}

		/**
		 * Neither delay nor code is read, so large or negative values like those in onCreate
		 * cannot overflow anything.
		 */
		public static float computeWeight(long delay, int code) {
			return 0.6660272F;
		}

		public static int readCount() {
			return 386154861;
		}

		public static double computeRatio(double scale, double base) {
			return 0.6865449544587946;
		}

}
