/*
 * Calls isReady, then inflates its layout. isReady always returns true and currentTimeMark returns
 * a fixed long, so neither depends on the clock or on any state.
 */
package junk1.gi5.qpfhqqarhbxypf22;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.rabbitgift.R;

public class Lucru7Activity extends Activity {
    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The boolean is not checked, so layout inflation never waits on readiness.
        isReady();
        setContentView(R.layout.junk1_gi5_qpfhqqarhbxypf22_activity_lucru7);
    }
	public static boolean isReady(){
		return true;
	}
	public static long currentTimeMark(){
		return -8110678935168790448L;
	}
}
