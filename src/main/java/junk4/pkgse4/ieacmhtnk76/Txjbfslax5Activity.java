/*
 * Activity that sets its layout, then calls computeFactor with fixed arguments and drops its
 * result.
 */
package junk4.pkgse4.ieacmhtnk76;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.rabbitgift.R;

public class Txjbfslax5Activity extends Activity{



/**
 * Returns a fixed float; token and start are not read.
 */
public static float computeFactor(float token, String start){

return 0.20727515F;
}

@Override public void onCreate(Bundle savedInstanceState) {
super.onCreate(savedInstanceState);
setContentView(R.layout.junk4_pkgse4_ieacmhtnk76_activity_txjbfslax5);
computeFactor(0.67571026F, "hher");
}

}
