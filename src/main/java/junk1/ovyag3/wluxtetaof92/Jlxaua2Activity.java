/*
 * Calls prepare, whose body is empty, and then shows a fixed layout, so nothing is prepared before
 * the layout is set.
 */
package junk1.ovyag3.wluxtetaof92;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.rabbitgift.R;

public class Jlxaua2Activity extends Activity {

 @Override
 public void onCreate(Bundle savedInstanceState) {
  super.onCreate(savedInstanceState);
  prepare(212341251);
  setContentView(R.layout.junk1_ovyag3_wluxtetaof92_activity_jlxaua2);
 }

 /**
  * Returns a fixed float regardless of inputs.
  */
 public static float     evaluateWeight(long omega,int alpha,float beta) {
  return 0.8439755F;
 }
 public static void     prepare(int gamma) {

 }
}
