/*
 * Activity that inflates one layout on creation and then calls isLocked, which returns false every
 * time; matches and hashOf likewise return constants for any input.
 */
package junk3.uqey3.idivtmd62;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.rabbitgift.R;

public class Blejjrupx5Activity extends Activity {

	public static boolean isLocked() {
		return (false);
	}

	public static boolean matches(long types) {
		return (true);
	}

	/**
	 * None of the three strings is read, so nulls are accepted.
	 */
	public static long hashOf(String level, String limit, String count) {
		return (-1704213839469634702L);
	}

	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk3_uqey3_idivtmd62_activity_blejjrupx5);
		isLocked();
	}
}
