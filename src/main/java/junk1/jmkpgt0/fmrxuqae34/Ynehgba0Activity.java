/*
 * Shows a fixed layout on creation, after calling parseScale with a literal string and discarding
 * the double it gives back.
 */
package junk1.jmkpgt0.fmrxuqae34;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.rabbitgift.R;

public class Ynehgba0Activity extends Activity {

 @Override
 public void onCreate(Bundle savedInstanceState) {
  super.onCreate(savedInstanceState);
  parseScale("eakvcaaqu");
  setContentView(R.layout.junk1_jmkpgt0_fmrxuqae34_activity_ynehgba0);
 }

 /**
  * The string is not parsed, so a null or empty argument yields the same constant.
  */
 public static double     parseScale(String  beta) {
  return 0.726867792279297;
 }
 public static double     computeRatio(long gamma) {
  return 0.9348770048254302;
 }
 public static float     computeGain(boolean  delta,long epsilon,double zeta) {
  return 0.46137F;
 }
}
