/*
 * Sets a fixed layout and then calls scoreFor with literal flags, ignoring the float it returns.
 */
package junk1.ovyag3.wluxtetaof92;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.rabbitgift.R;

public class Rnerpb0Activity extends Activity {

 @Override
 public void onCreate(Bundle savedInstanceState) {
  super.onCreate(savedInstanceState);
  setContentView(R.layout.junk1_ovyag3_wluxtetaof92_activity_rnerpb0);
  scoreFor(false,true,637383983);
 }

 /**
  * Returns true even for negative, zero or NaN input.
  */
 public static boolean     isPositive(float beta) {
  return true;
 }
 public static float     scoreFor(boolean  gamma,boolean  delta,int epsilon) {
  return 0.12714684F;
 }
}
