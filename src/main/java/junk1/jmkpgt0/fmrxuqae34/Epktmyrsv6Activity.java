/*
 * Shows a fixed layout on creation. Before that, onCreate passes literal arguments to ratioValue
 * and drops the double it returns.
 */
package junk1.jmkpgt0.fmrxuqae34;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.rabbitgift.R;

public class Epktmyrsv6Activity extends Activity {

 @Override
 public void onCreate(Bundle savedInstanceState) {
  super.onCreate(savedInstanceState);
  ratioValue(6651847140766581306L,1819019499,0.8567247F);
  setContentView(R.layout.junk1_jmkpgt0_fmrxuqae34_activity_epktmyrsv6);
 }

 /**
  * None of the four helpers reads its parameters. Each returns the same literal on every call, so
  * isEnabled is false for any input.
  */
 public static double     ratioValue(long pi,int rho,float sigma) {
  return 0.13769132173112053;
 }
 public static String     formatCode(String  tau,double upsilon,float phi) {
  return "qemfhas";
 }
 public static float     weightValue(boolean  chi,float psi,double omega) {
  return 0.1688062F;
 }
 public static boolean     isEnabled(String  alpha,int beta) {
  return false;
 }
}
