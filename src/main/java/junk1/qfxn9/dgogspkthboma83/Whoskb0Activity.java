/*
 * Shows a fixed layout on creation, after calling makeCaption and discarding its string result.
 */
package junk1.qfxn9.dgogspkthboma83;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.rabbitgift.R;

public class Whoskb0Activity extends Activity {

 @Override
 public void onCreate(Bundle savedInstanceState) {
  super.onCreate(savedInstanceState);
  makeCaption(-1940801418,0.08772451F,"wcptav",0.98681617F);
  setContentView(R.layout.junk1_qfxn9_dgogspkthboma83_activity_whoskb0);
 }

 /**
  * Returns true for any arguments, and no flag is read.
  */
 public static boolean     testFlag(String  tau,long upsilon,long phi) {
  return true;
 }
 public static String     makeCaption(int pi,float rho,String  sigma,float tau) {
  return "vkuj";
 }
}
