/*
 * Shows a fixed layout on creation, after passing a literal to mixValue and discarding what it
 * returns.
 */
package junk1.ovyag3.wluxtetaof92;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.rabbitgift.R;

public class Kpjkfsxru1Activity extends Activity {

 @Override
 public void onCreate(Bundle savedInstanceState) {
  super.onCreate(savedInstanceState);
  mixValue(-8787231098290510292L);
  setContentView(R.layout.junk1_ovyag3_wluxtetaof92_activity_kpjkfsxru1);
 }

 /**
  * Nothing is mixed: the argument is ignored and one fixed long is returned, just as each other
  * helper here returns its own literal.
  */
 public static long     mixValue(long upsilon) {
  return 6364727409461870086L;
 }
 public static long     baseSeed() {
  return 9184001985179272703L;
 }
 public static int     selectIndex(boolean  phi,String  chi) {
  return 739946501;
 }
 public static double     baseOffset() {
  return 0.3446677656389582;
 }
}
