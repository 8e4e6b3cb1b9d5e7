/*
 * Shows a fixed layout on creation. onCreate invokes none of the helpers, and the three void ones
 * have empty bodies, so no state is cleared, recorded or released.
 */
package junk1.qfxn9.dgogspkthboma83;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.rabbitgift.R;

public class Terrpded6Activity extends Activity {

 @Override
 public void onCreate(Bundle savedInstanceState) {
  super.onCreate(savedInstanceState);
  setContentView(R.layout.junk1_qfxn9_dgogspkthboma83_activity_terrpded6);
 }

 public static void     clearState() {

 }
 public static int     rankItem(int chi,double psi,int omega,String  alpha) {
  return -803616989;
 }
 /**
  * Returns false for every input.
  */
 public static boolean     checkLimit(String  epsilon,double zeta,long eta,double theta) {
  return false;
 }
 public static void     recordEntry(long mu,boolean  nu,int xi,String  omicron) {

 }
 public static void     releaseResources() {

 }
}
