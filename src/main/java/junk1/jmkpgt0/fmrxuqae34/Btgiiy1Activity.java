/*
 * Shows a fixed layout on creation, after calling a static helper whose constant result is not
 * stored.
 */
package junk1.jmkpgt0.fmrxuqae34;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.rabbitgift.R;

public class Btgiiy1Activity extends Activity {

 @Override
 public void onCreate(Bundle savedInstanceState) {
  super.onCreate(savedInstanceState);
  computeSeed(false,0.6702638576309432);
  setContentView(R.layout.junk1_jmkpgt0_fmrxuqae34_activity_btgiiy1);
 }

 /**
  * Ignores both arguments and returns one fixed long.
  */
 public static long computeSeed(boolean  alpha,double beta) {
  return 3300578202798103957L;
 }
}
