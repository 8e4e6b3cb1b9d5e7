/*
 * Shows one screen: on creation it restores base activity state, inflates its layout, then calls
 * one static helper and keeps none of its result. Every helper returns a constant whatever its
 * arguments, and the helpers share no state.
 */
package junk1.gi5.qpfhqqarhbxypf22;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.rabbitgift.R;

public class Bxjmm3Activity extends Activity {
    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk1_gi5_qpfhqqarhbxypf22_activity_bxjmm3);
        // Runs after setContentView, so the layout is already attached; the returned count is not
        // stored.
        computeBadgeCount(0.7071139F,-1612166639382042128L,false);
    }
	public static int computeBadgeCount(float ratio,long timestamp,boolean enabled){
		return 2100408096;
	}
	public static void resetCache(){
	}
	public static String formatLabel(double value,long count){
		return "rpnjikwdh";
	}
	public static long readTimestamp(boolean enabled,double value){
		return -2130364968292526655L;
	}
}
