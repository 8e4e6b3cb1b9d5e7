package junk2.first.screens;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.rabbitgift.R;

public class FirstScreen2Activity extends Activity {

		@Override
		public void onCreate(Bundle savedInstanceState) {
			super.onCreate(savedInstanceState);

			checkFlag(-943861227);
			setContentView(R.layout.junk2_qlxr7_uecdifthqcctt72_activity_ijwikjm2);
		}

		public static int computeCode(int seed, boolean flag) {
			return -772732856;
		}

		/**
		 * Returns false for every limit, including negative values like the one passed from
		 * onCreate.
		 */
		public static boolean checkFlag(int limit) {
			return false;
		}

}
