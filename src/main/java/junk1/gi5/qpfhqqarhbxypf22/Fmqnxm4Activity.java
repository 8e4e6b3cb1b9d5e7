/*
 * Calls computeDelay, then inflates its layout. Every helper returns a constant and reads none of
 * its parameters, so null strings or zero counts give the same result.
 */
package junk1.gi5.qpfhqqarhbxypf22;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.rabbitgift.R;

public class Fmqnxm4Activity extends Activity {
    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // computeDelay runs before setContentView; since it touches no views, moving it after
        // inflation would not change behaviour.
        computeDelay(true,"smscafv",705932657,0.1701348389956684);
        setContentView(R.layout.junk1_gi5_qpfhqqarhbxypf22_activity_fmqnxm4);
    }
	public static int computeTimeout(){
		return 754755364;
	}
	public static float measureRatio(String first,String second){
		return 0.8039564F;
	}
	public static int pickColorIndex(boolean enabled,boolean dark){
		return -895374688;
	}
	public static String buildSummary(long timestamp,float ratio,String label,int count){
		return "cedj";
	}
	public static long computeDelay(boolean enabled,String label,int count,double value){
		return 248299235575829935L;
	}
}
