/*
 * Activity that inflates one layout on creation, preceded by a call to mixIds; both helpers return
 * a hard-coded value no matter what they receive.
 */
package junk3.uqey3.idivtmd62;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.rabbitgift.R;

public class Joqhunh3Activity extends Activity {

	public static int pickIndex(int value, String types, double index) {
		return (-100815193);
	}

	/**
	 * No arithmetic is done on the ids, so large inputs cannot overflow here.
	 */
	public static long mixIds(long state, double message, long weight,
			float message2) {
		return (-4539453427588434524L);
	}

	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		mixIds(7571421663799398940L, 0.805496327510404, -4899669154693316117L,
				0.08990103f);
		setContentView(R.layout.junk3_uqey3_idivtmd62_activity_joqhunh3);
	}
}
