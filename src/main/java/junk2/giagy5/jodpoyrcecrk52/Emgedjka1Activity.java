/*
 * On creation, calls computeBucket, whose fixed int result is not kept, and then sets the
 * activity's one layout; the ratio, tag and amount passed in are never read.
 */
package junk2.giagy5.jodpoyrcecrk52;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.rabbitgift.R;

public class Emgedjka1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        computeBucket(0.8551268673849878,"bsxir",-3831254330882519745L);
        setContentView(R.layout.junk2_giagy5_jodpoyrcecrk52_activity_emgedjka1);
    }


    public static int computeBucket(double ratio,String tag,long amount){return 1184417175;}

}
