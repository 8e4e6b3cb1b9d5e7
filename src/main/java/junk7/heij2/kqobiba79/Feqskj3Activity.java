package junk7.heij2.kqobiba79;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.rabbitgift.R;

public class Feqskj3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        pulseOnce(611636034017957280L);
        setContentView(R.layout.junk7_heij2_kqobiba79_activity_feqskj3);
    }

    /**
     * The body is empty, so the limit value has no effect.
     */
    public static void pulseOnce(long limit) { }
}
