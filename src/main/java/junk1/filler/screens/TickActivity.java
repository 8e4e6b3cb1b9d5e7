package junk1.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.rabbitgift.R;

/**
 * Screen that only shows its layout.
 */
public class TickActivity extends Activity {
	/**
	 * Called when activity is created.
	 *
	 * Initializes UI components.
	 *
	 * @param savedInstanceState Data for restoring.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The returned count is discarded and the method has no side effects.
		currentTickCount();
        // sets the layout
		setContentView(R.layout.junk1_irifv3_gyggkvcsymrf31_activity_otyqpfj7);
	}

	/**
	 * Returns a number.
	 */
	public static long currentTickCount() {
		// A fixed negative value, not a clock reading; two calls never differ.
		return -4311355849679725966L;
	}
}
