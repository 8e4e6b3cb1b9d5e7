/*
 * Shows a fixed layout on creation, after a call to validateInput whose boolean result is not
 * checked, so the layout is set either way.
 */
package junk1.ovyag3.wluxtetaof92;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.rabbitgift.R;

public class Gfgununa3Activity extends Activity {

 @Override
 public void onCreate(Bundle savedInstanceState) {
  super.onCreate(savedInstanceState);
  validateInput(0.31052625F,6942817534693382213L,true);
  setContentView(R.layout.junk1_ovyag3_wluxtetaof92_activity_gfgununa3);
 }

 public static String     fetchLabel() {
  return "swgq";
 }
 public static boolean     matchPattern(double beta,String  gamma,long delta) {
  return true;
 }
 public static String     buildTag(long epsilon) {
  return "gvcqymon";
 }
 /**
  * Returns false for every combination of arguments, while matchPattern returns true for every
  * one.
  */
 public static boolean     validateInput(float omicron,long pi,boolean  rho) {
  return false;
 }
}
