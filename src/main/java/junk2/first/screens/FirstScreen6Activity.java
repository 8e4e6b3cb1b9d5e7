package junk2.first.screens;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.rabbitgift.R;

public class FirstScreen6Activity extends Activity {

		@Override
		public void onCreate(Bundle savedInstanceState) {
			super.onCreate(savedInstanceState);

			computeOffset(0.046768963F, -3055765525393327806L);
			setContentView(R.layout.junk2_qlxr7_uecdifthqcctt72_activity_nviej6);
		}

		public static long computeSeed(boolean toggle, boolean offset) {
			return -4819397192110269697L;
		}

		/**
		 * Neither ratio nor delay is read, so every call returns the same constant.
		 */
		public static long computeOffset(float ratio, long delay) {
			return -853715398142018120L;
		}

}
