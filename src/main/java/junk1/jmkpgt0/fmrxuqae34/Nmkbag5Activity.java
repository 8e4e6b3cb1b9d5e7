/*
 * Shows a fixed layout on creation, after calling adjustLevel, whose empty body leaves no state
 * changed.
 */
package junk1.jmkpgt0.fmrxuqae34;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.rabbitgift.R;

public class Nmkbag5Activity extends Activity {

 @Override
 public void onCreate(Bundle savedInstanceState) {
  super.onCreate(savedInstanceState);
  adjustLevel(-954779883952556692L,0.82923377F);
  setContentView(R.layout.junk1_jmkpgt0_fmrxuqae34_activity_nmkbag5);
 }

 public static void     adjustLevel(long gamma,float epsilon) {

 }
 /**
  * Returns true for any arguments, including NaN floats.
  */
 public static boolean     checkRange(double zeta,boolean  eta,float theta,float iota) {
  return true;
 }
}
