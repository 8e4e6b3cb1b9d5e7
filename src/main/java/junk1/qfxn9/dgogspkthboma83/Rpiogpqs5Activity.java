/*
 * Shows a fixed layout on creation and calls none of its helpers. warmUp and applyThreshold do
 * nothing.
 */
package junk1.qfxn9.dgogspkthboma83;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.rabbitgift.R;

public class Rpiogpqs5Activity extends Activity {

 @Override
 public void onCreate(Bundle savedInstanceState) {
  super.onCreate(savedInstanceState);
  setContentView(R.layout.junk1_qfxn9_dgogspkthboma83_activity_rpiogpqs5);
 }

 public static void     warmUp() {

 }
 /**
  * The input is not transformed, and one fixed double comes back.
  */
 public static double     transformValue(double sigma) {
  return 0.29936484691639753;
 }
 public static String     nameLabel() {
  return "wrmxdxyq";
 }
 public static int     queryLimit() {
  return -2132938494;
 }
 public static void     applyThreshold(float tau) {

 }
}
