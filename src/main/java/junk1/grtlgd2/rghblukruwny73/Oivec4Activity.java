/*
 * Inflates its layout and calls none of its static helpers. Each value-returning helper gives a
 * constant for any coordinates, flag or ratio, and refreshMarkers has an empty body, so the order
 * in which they are called has no effect.
 */
package junk1.grtlgd2.rghblukruwny73;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.rabbitgift.R;

public class Oivec4Activity extends Activity {
    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk1_grtlgd2_rghblukruwny73_activity_oivec4);
    }
	public static float zoomLevel(boolean enabled){
		return 0.17657232F;
	}
	public static int computeTileIndex(boolean enabled,String label,double lat,double lon){
		return -92119513;
	}
	/**
	 * Does nothing for any timestamp, so calling it repeatedly is harmless.
	 */
	public static void refreshMarkers(long timestamp){
	}
	public static int snapToGrid(float ratio){
		return -1974190309;
	}
	public static long estimateTravelTime(double lat,double lon,boolean enabled,int count){
		return 309002151126453405L;
	}
}
