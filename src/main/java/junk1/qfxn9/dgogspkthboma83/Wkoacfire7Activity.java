/*
 * Shows one fixed layout on creation, and onCreate does not call weighSample.
 */
package junk1.qfxn9.dgogspkthboma83;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.rabbitgift.R;

public class Wkoacfire7Activity extends Activity {

 @Override
 public void onCreate(Bundle savedInstanceState) {
  super.onCreate(savedInstanceState);
  setContentView(R.layout.junk1_qfxn9_dgogspkthboma83_activity_wkoacfire7);
 }

 /**
  * Returns the same double for any arguments.
  */
 public static double     weighSample(double zeta,float eta,double theta,boolean  iota) {
  return 0.9835327287753699;
 }
}
