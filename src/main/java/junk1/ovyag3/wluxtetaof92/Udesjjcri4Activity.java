/*
 * Shows a fixed layout on creation, after calling compareLabels, whose result is dropped.
 */
package junk1.ovyag3.wluxtetaof92;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.rabbitgift.R;

public class Udesjjcri4Activity extends Activity {

 @Override
 public void onCreate(Bundle savedInstanceState) {
  super.onCreate(savedInstanceState);
  compareLabels("srleuyxoo","wcmy");
  setContentView(R.layout.junk1_ovyag3_wluxtetaof92_activity_udesjjcri4);
 }

 /**
  * No comparison takes place, so equal or different strings give the same negative int.
  */
 public static int     compareLabels(String  iota,String  kappa) {
  return -1120413586;
 }
}
