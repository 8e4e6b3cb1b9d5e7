/*
 * Sets its fixed layout first and then calls computeScore, so the layout is already in place
 * before that call. The returned score is not kept.
 */
package junk1.jmkpgt0.fmrxuqae34;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.rabbitgift.R;

public class Qpdfxrri4Activity extends Activity {

 @Override
 public void onCreate(Bundle savedInstanceState) {
  super.onCreate(savedInstanceState);
  setContentView(R.layout.junk1_jmkpgt0_fmrxuqae34_activity_qpdfxrri4);
  computeScore(-5404122299140830952L,71678760,"opybwfbe",-1411790851);
 }

 /**
  * Empty body, so nothing is reset.
  */
 public static void     reset() {

 }
 public static double     computeScore(long tau,int upsilon,String  phi,int chi) {
  return 0.2778477076595204;
 }
 public static boolean     isReady(boolean  psi,String  omega,long alpha) {
  return true;
 }
}
