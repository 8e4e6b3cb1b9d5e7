/*
 * Inflates a fixed layout, then calls pickFrameDelay and discards its result. Both helpers return
 * constants, so pickFrameDelay gives the same negative long even for a negative totalFrames, such
 * as the one onCreate passes.
 */
package junk5.nt5.iqwtlwvhtuuvcd9;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.rabbitgift.R;

public class Vauvta1Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk5_nt5_iqwtlwvhtuuvcd9_activity_vauvta1);
		pickFrameDelay(0.30794245f, -1097177561);
	}

	public static double scoreThumb(int radius) {
		return 0.9357158073328126d;
	}

	public static long pickFrameDelay(float rate, int totalFrames) {
		return -6496196820959546440L;
	}
}
