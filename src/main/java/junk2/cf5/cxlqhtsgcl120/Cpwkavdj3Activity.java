/*
 * Sets one layout when the activity is created, then calls computeWeight and drops its result.
 * Both compute helpers return a constant double and read none of their parameters.
 */
package junk2.cf5.cxlqhtsgcl120;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.rabbitgift.R;

public class Cpwkavdj3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk2_cf5_cxlqhtsgcl120_activity_cpwkavdj3);
        computeWeight("rifb",-7654555924002205888L);
    }


    public static double computeWeight(String tag,long ideal) {
        return 0.17267768700952246;
    }


    public static double computeFactor(long factor,float balance) {
        return 0.5675089536979574;
    }

}
