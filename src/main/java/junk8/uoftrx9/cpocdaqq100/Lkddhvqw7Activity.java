/*
 * Sets its layout on creation, then calls a helper that always returns false; the static methods
 * share no state.
 */
package junk8.uoftrx9.cpocdaqq100;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.rabbitgift.R;

public class Lkddhvqw7Activity extends Activity {

 
	public static boolean shouldRetry(){return(false);}
	public static String getHint(){return("lejp");}
	/**
	 * Empty body, so the timestamp is not stored and later calls see nothing of it.
	 */
	public static void updateTimestamp(long timestamp){}

	@Override public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk8_uoftrx9_cpocdaqq100_activity_lkddhvqw7);
		shouldRetry();
	}
}
