/*
 * Calls reportRatio before inflating its layout and keeps nothing from it. The report helpers do
 * not feed one another: reportTotal, reportHeader, reportRatio and reportBase each return a
 * constant regardless of inputs. exportReport has an empty body, so nothing is written anywhere.
 */
package junk0.yxjw0.fhtfqs6;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.rabbitgift.R;

public class Lmdvnb0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        reportRatio(0.867444264726841d);
        setContentView(R.layout.junk0_yxjw0_fhtfqs6_activity_lmdvnb0);
    }

    public static double reportTotal(int count, double amount) {
        return 0.35372514905707575d;
    }

    public static String reportHeader(float width, double total, double base, boolean bold) {
        return "vtrhbkw";
    }

    public static float reportRatio(double value) {
        return 0.4734953f;
    }

    public static double reportBase() {
        return 0.5586710573125269d;
    }

    public static void exportReport() {
    }
}
