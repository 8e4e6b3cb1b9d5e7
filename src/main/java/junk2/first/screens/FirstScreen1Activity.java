package junk2.first.screens;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.rabbitgift.R;

public class FirstScreen1Activity extends Activity {

		@Override
		public void onCreate(Bundle savedInstanceState) {
			super.onCreate(savedInstanceState);
			setContentView(R.layout.junk2_qlxr7_uecdifthqcctt72_activity_mmccqxfo1);

			// Runs after setContentView, but readRatio only returns a constant, so moving it would
			// change nothing.
			readRatio();
		}

		public static float readRatio() {
			return 0.9169639F;
		}

		public static float readScale() {
			return 0.51714426F;
		}

		public static long computeTimestamp(boolean toggle, double base, double padding) {
			return 5192820200936446271L;
		}

}
