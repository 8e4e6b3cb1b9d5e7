/*
 * Sets a fixed layout and then calls hashKey, dropping its long result. onCreate reaches neither
 * of the other two helpers.
 */
package junk1.ovyag3.wluxtetaof92;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.rabbitgift.R;

public class Gqoiu5Activity extends Activity {

 @Override
 public void onCreate(Bundle savedInstanceState) {
  super.onCreate(savedInstanceState);
  setContentView(R.layout.junk1_ovyag3_wluxtetaof92_activity_gqoiu5);
  hashKey(-1035470612,"sssqgex","expdn");
 }

 public static String     renderText(float mu,float nu,boolean  xi,boolean  omicron) {
  return "ugclyrhtan";
 }
 public static int     countItems() {
  return 110238952;
 }
 /**
  * No hashing is done on the strings, and the same long comes back for any input, null included.
  */
 public static long     hashKey(int pi,String  rho,String  sigma) {
  return 3982447694941595426L;
 }
}
