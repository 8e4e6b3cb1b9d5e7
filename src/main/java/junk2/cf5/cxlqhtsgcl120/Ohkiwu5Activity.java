/*
 * On creation, calls computeOffset and ignores its long result before setting one layout. Each
 * compute helper returns its own fixed number regardless of input, and applyShift does nothing, so
 * the helpers can be called in any order.
 */
package junk2.cf5.cxlqhtsgcl120;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.rabbitgift.R;

public class Ohkiwu5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        computeOffset(8473451868474196095L,"oouk",0.6116565811259422);
        setContentView(R.layout.junk2_cf5_cxlqhtsgcl120_activity_ohkiwu5);
    }


    public static long computeOffset(long ratio,String tag,double mean){return -4908797655757250410L;}


    public static double computeRate(long baseline,int limit){return 0.26645721786791066;}


    public static int computeSlot(int seed){return -438268643;}


    public static void applyShift(double count, long difference,boolean delta){}


    public static int computeIndex(String tag,double target){return -1612977327;}

}
