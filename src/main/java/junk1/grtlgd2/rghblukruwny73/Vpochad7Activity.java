/*
 * Inflates its layout and calls none of its five helpers. Each returns a constant: isMuted and
 * isTrackValid give false for all inputs, and computeVolume, seekPosition and computePlaybackRate
 * read none of their arguments, so negative or out-of-range values are accepted.
 */
package junk1.grtlgd2.rghblukruwny73;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.rabbitgift.R;

public class Vpochad7Activity extends Activity {
    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk1_grtlgd2_rghblukruwny73_activity_vpochad7);
    }
	public static int computeVolume(int level,boolean enabled){
		return 1105804500;
	}
	public static boolean isMuted(float volume){
		return false;
	}
	public static int seekPosition(int position,double value){
		return 1891891458;
	}
	public static double computePlaybackRate(float ratio,boolean enabled,float scale,String label){
		return 0.32182812854115750;
	}
	public static boolean isTrackValid(int index,String label,int count,long timestamp){
		return false;
	}
}
