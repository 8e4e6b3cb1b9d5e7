/*
 * Screen that calls computeOffset with literal arguments in onCreate and then inflates its layout.
 */
package junk7.sxfbsg6.adlvennpilvk114;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.rabbitgift.R;

public class Ylkul1Activity extends Activity {

    /**
     * Returns 0.6865116039326656 whatever the arguments; start and end need not be ordered and key
     * may be null.
     */
    public static double computeOffset(long start, String key, long end, int step) {
        double offset = 0.6865116039326656;
        return offset;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeOffset(371680870553233952L, "cqywu", 9071941066646451710L, -432855782);

        setContentView(R.layout.junk7_sxfbsg6_adlvennpilvk114_activity_ylkul1);
    }
}
