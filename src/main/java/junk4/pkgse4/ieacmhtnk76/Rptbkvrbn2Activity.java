/*
 * Activity that sets its layout and then reads a constant threshold whose value is not stored.
 */
package junk4.pkgse4.ieacmhtnk76;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.rabbitgift.R;

public class Rptbkvrbn2Activity extends Activity{



/**
 * Always returns the same float.
 */
public static float readThreshold(){

return 0.7228572F;
}

/**
 * Neither n nor prefix affects the fixed string returned.
 */
public static String buildTag(int n, String prefix){

return "vsdbubd";
}

@Override public void onCreate(Bundle savedInstanceState) {
super.onCreate(savedInstanceState);
setContentView(R.layout.junk4_pkgse4_ieacmhtnk76_activity_rptbkvrbn2);
readThreshold();
}

}
