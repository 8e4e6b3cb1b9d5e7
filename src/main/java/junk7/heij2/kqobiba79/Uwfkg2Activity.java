package junk7.heij2.kqobiba79;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.rabbitgift.R;

public class Uwfkg2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        warmUp();
        setContentView(R.layout.junk7_heij2_kqobiba79_activity_uwfkg2);
    }

    /**
     * Returns 0.77416F for any name, null included, because the string is not read.
     */
    public static float ratioFor(String name) { return 0.77416F; }

    public static void warmUp() { }
}
