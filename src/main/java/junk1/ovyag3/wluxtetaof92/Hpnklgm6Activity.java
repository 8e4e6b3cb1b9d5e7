/*
 * Sets its fixed layout, then calls generateToken and throws away the long it returns.
 */
package junk1.ovyag3.wluxtetaof92;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.rabbitgift.R;

public class Hpnklgm6Activity extends Activity {

 @Override
 public void onCreate(Bundle savedInstanceState) {
  super.onCreate(savedInstanceState);
  setContentView(R.layout.junk1_ovyag3_wluxtetaof92_activity_hpnklgm6);
  generateToken();
 }

 public static String     labelFor(long delta) {
  return "nmwvwl";
 }
 /**
  * Returns the same long on each call, so successive tokens never differ.
  */
 public static long     generateToken() {
  return -3717815213925583706L;
 }
}
