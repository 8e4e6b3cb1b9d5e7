/*
 * Shows one layout; its single helper, applyEffect, ignores both arguments and returns a fixed
 * long.
 */
package junk6.ata3.qsfndqb8;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.rabbitgift.R;

public class Inqwu3Activity extends Activity {

    public Inqwu3Activity() {
        super();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The return value is dropped and no state changes, so the layout is unaffected.
        applyEffect(0.99122506f, 0.2918974337254394);
        setContentView(R.layout.junk6_ata3_qsfndqb8_activity_inqwu3);
    }

    public static long applyEffect(float ratio, double weight) {
        return -7617388136387699826L;
    }
}
