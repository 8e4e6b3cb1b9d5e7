/*
 * Builds a row title, keeps none of it, and then inflates its layout. All three helpers return
 * constants and read none of their parameters.
 */
package junk1.grtlgd2.rghblukruwny73;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.rabbitgift.R;

public class Ctywph3Activity extends Activity {
    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        buildRowTitle("ywo",0.7157324680100767,8711302587181713392L,0.20349203141568972);
        setContentView(R.layout.junk1_grtlgd2_rghblukruwny73_activity_ctywph3);
    }
	public static String buildRowTitle(String label,double value,long timestamp,double ratio){
		return "swq";
	}
	/**
	 * Returns the same value even when width or height is zero, since no division is done.
	 */
	public static double averageHeight(long timestamp,int width,int height){
		return 0.27126202531460875;
	}
	/**
	 * Gives the same ratio for a zero extent or a negative offset, as neither is read.
	 */
	public static float computeScrollRatio(long offset,int width,long extent){
		return 0.5304431F;
	}
}
