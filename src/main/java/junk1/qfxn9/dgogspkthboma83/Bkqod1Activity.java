/*
 * Shows a fixed layout on creation, first calling pickLabel with literal arguments and ignoring
 * the string it returns.
 */
package junk1.qfxn9.dgogspkthboma83;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.rabbitgift.R;

public class Bkqod1Activity extends Activity {

 @Override
 public void onCreate(Bundle savedInstanceState) {
  super.onCreate(savedInstanceState);
  pickLabel(1995313461,false,0.69828963F);
  setContentView(R.layout.junk1_qfxn9_dgogspkthboma83_activity_bkqod1);
 }

 /**
  * Empty body, as is notifyIndex, so neither stores nor uses its argument.
  */
 public static void     applyLimit(float omicron) {

 }
 public static void     notifyIndex(int pi) {

 }
 public static String     pickLabel(int rho,boolean  sigma,float tau) {
  return "quqbnqkcb";
 }
}
