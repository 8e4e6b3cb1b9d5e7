/*
 * Activity that calls lookupTimestamp with fixed arguments on creation, then sets its layout;
 * every static helper here either returns a constant or does nothing.
 */
package junk4.pkgse4.ieacmhtnk76;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.rabbitgift.R;

public class Rmexyq0Activity extends Activity{



public static float readOffset(){

return 0.2769512F;
}

/**
 * Returns one fixed negative long, whatever value and selected hold.
 */
public static long lookupTimestamp(String value, boolean selected){

return -9088074991018442997L;
}

/**
 * Empty; no sample is stored.
 */
public static void recordSample(double label, long length){


}

@Override public void onCreate(Bundle savedInstanceState) {
super.onCreate(savedInstanceState);
lookupTimestamp("efhvd", true);
setContentView(R.layout.junk4_pkgse4_ieacmhtnk76_activity_rmexyq0);
}

}
