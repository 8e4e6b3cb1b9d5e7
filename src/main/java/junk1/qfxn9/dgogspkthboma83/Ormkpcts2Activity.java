/*
 * Sets a fixed layout and then calls scaleValue, dropping its float. onCreate calls none of the
 * remaining helpers.
 */
package junk1.qfxn9.dgogspkthboma83;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.rabbitgift.R;

public class Ormkpcts2Activity extends Activity {

 @Override
 public void onCreate(Bundle savedInstanceState) {
  super.onCreate(savedInstanceState);
  setContentView(R.layout.junk1_qfxn9_dgogspkthboma83_activity_ormkpcts2);
  scaleValue(0.3570062F,188572307,0.7267220149714626);
 }

 public static float     scaleValue(float epsilon,int zeta,double theta) {
  return 0.32533693F;
 }
 /**
  * Derives nothing from its inputs, and the same negative long is returned on each call.
  */
 public static long     deriveKey(double xi,boolean  omicron,int alpha,long rho) {
  return -72618675855857850L;
 }
 public static float     estimateRate(int sigma,boolean  tau,long upsilon) {
  return 0.17523915F;
 }
 public static int     lookupIndex(float iota,long lambda) {
  return 136002746;
 }
 /**
  * Empty body, and the class holds no buffer to flush.
  */
 public static void     flushBuffer(long chi) {

 }
}
