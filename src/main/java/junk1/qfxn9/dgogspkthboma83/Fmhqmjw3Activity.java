/*
 * Sets a fixed layout, then calls accumulate with literal numbers and discards its long result.
 * The class keeps no state between calls.
 */
package junk1.qfxn9.dgogspkthboma83;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.rabbitgift.R;

public class Fmhqmjw3Activity extends Activity {

 @Override
 public void onCreate(Bundle savedInstanceState) {
  super.onCreate(savedInstanceState);
  setContentView(R.layout.junk1_qfxn9_dgogspkthboma83_activity_fmhqmjw3);
  accumulate(1334648558,0.08907913766371,0.080084264F,0.9376248260021521);
 }

 public static double     averageValue(long epsilon,double zeta,float eta,float theta) {
  return 0.6625503551222107;
 }
 /**
  * Nothing is summed, and the same long is returned for any inputs.
  */
 public static long     accumulate(int sigma,double tau,float upsilon,double phi) {
  return 8537807728338813121L;
 }
 public static float     readRatio(String  psi,double omega,long alpha) {
  return 0.15945965F;
 }
 public static int     countSteps(float gamma,boolean  delta,String  epsilon,float zeta) {
  return 1164007978;
 }
 /**
  * Returns true for all inputs, even a null string or NaN values.
  */
 public static boolean     isValid(double eta,String  theta,float iota) {
  return true;
 }
}
