/*
 * Inflates one layout when the screen is created, after calling a static hook that has an empty
 * body.
 */
package junk2.first.screens;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.rabbitgift.R;

public class FirstScreen0Activity extends Activity {

		@Override
		public void onCreate(Bundle savedInstanceState) {
			super.onCreate(savedInstanceState);

			// trackEvent has no body, so this call changes no state before the layout is set.
			trackEvent(1616839593, "ajqjy");
			setContentView(R.layout.junk2_qlxr7_uecdifthqcctt72_activity_ddqdker0);
		}

		public static void trackEvent(int value, String label) {
		}

}
