/*
 * Shows a fixed layout on creation, after a call to shiftIndex whose int result is not used.
 */
package junk1.qfxn9.dgogspkthboma83;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.rabbitgift.R;

public class Heulp4Activity extends Activity {

 @Override
 public void onCreate(Bundle savedInstanceState) {
  super.onCreate(savedInstanceState);
  shiftIndex(false,-2402037000968061744L,0.22429475768334328,true);
  setContentView(R.layout.junk1_qfxn9_dgogspkthboma83_activity_heulp4);
 }

 /**
  * Ignores every argument and returns one negative int. clampLevel likewise returns a constant
  * that does not depend on its arguments.
  */
 public static int     shiftIndex(boolean  kappa,long lambda,double mu,boolean  nu) {
  return -1442538100;
 }
 public static void     logEvent(float pi,double rho,long sigma,long tau) {

 }
 public static int     baseCount() {
  return 648233102;
 }
 public static int     clampLevel(float upsilon,int phi,String  chi,boolean  psi) {
  return 29100623;
 }
}
