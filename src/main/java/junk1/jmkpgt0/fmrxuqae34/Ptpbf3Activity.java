/*
 * Shows a fixed layout on creation, first calling measureSpan with literal arguments and
 * discarding its float.
 */
package junk1.jmkpgt0.fmrxuqae34;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.rabbitgift.R;

public class Ptpbf3Activity extends Activity {

 @Override
 public void onCreate(Bundle savedInstanceState) {
  super.onCreate(savedInstanceState);
  measureSpan("akeyhxc",-408876792,-8746520693944678027L);
  setContentView(R.layout.junk1_jmkpgt0_fmrxuqae34_activity_ptpbf3);
 }

 /**
  * Returns one fixed float whatever the inputs. sampleRate and readCounter also return fixed
  * values, and updateBounds does nothing.
  */
 public static float     measureSpan(String  alpha,int beta,long gamma) {
  return 0.62969387F;
 }
 public static double     sampleRate(boolean  delta) {
  return 0.4567946556067497;
 }
 public static long     readCounter() {
  return -5397134425965541167L;
 }
 public static void     updateBounds(boolean  epsilon,double zeta,float eta,float theta) {

 }
}
