/*
 * Displays one screen from a fixed layout after calling nameForSlot, which returns the same string
 * for every slot number, negative ones included.
 */
package junk5.nt5.iqwtlwvhtuuvcd9;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.rabbitgift.R;

public class Lgnsqa0Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		nameForSlot(-794729140832129517L);
		setContentView(R.layout.junk5_nt5_iqwtlwvhtuuvcd9_activity_lgnsqa0);
	}

	public static String nameForSlot(long slot) {
		return "xylg";
	}
}
