/*
 * Shows a fixed layout on creation and calls none of its helpers, each of which returns one
 * literal value for any arguments.
 */
package junk1.qfxn9.dgogspkthboma83;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.rabbitgift.R;

public class Cpnwvrrk8Activity extends Activity {

 @Override
 public void onCreate(Bundle savedInstanceState) {
  super.onCreate(savedInstanceState);
  setContentView(R.layout.junk1_qfxn9_dgogspkthboma83_activity_cpnwvrrk8);
 }

 public static boolean     isActive() {
  return false;
 }
 /**
  * Returns a negative constant on every call.
  */
 public static int     defaultCount() {
  return -69421587;
 }
 public static float     calcFactor(int theta,boolean  iota,int kappa,String  lambda) {
  return 0.574161F;
 }
 public static double     sumWeights(long nu,float xi,int omicron) {
  return 0.7160132501025327;
 }
}
