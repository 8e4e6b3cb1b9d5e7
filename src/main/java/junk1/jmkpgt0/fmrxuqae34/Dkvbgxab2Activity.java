/*
 * Shows its fixed layout on creation and nothing else. onCreate calls none of the static helpers,
 * and each helper returns a fixed value or does nothing, whatever the arguments.
 */
package junk1.jmkpgt0.fmrxuqae34;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.rabbitgift.R;

public class Dkvbgxab2Activity extends Activity {

 @Override
 public void onCreate(Bundle savedInstanceState) {
  super.onCreate(savedInstanceState);
  setContentView(R.layout.junk1_jmkpgt0_fmrxuqae34_activity_dkvbgxab2);
 }

 public static long     hashValue(double omega,String  epsilon,int zeta) {
  return -1395289298284755192L;
 }
 public static float     scaleFactor(String  theta,long iota,double kappa,String  lambda) {
  return 0.30761075F;
 }
 /**
  * Has an empty body, as does applyOffset, so calling either changes no state.
  */
 public static void     refresh() {

 }
 public static String     describeLabel(double mu) {
  return "kpaxycp";
 }
 public static void     applyOffset(String  nu,float xi,int omicron) {

 }
}
