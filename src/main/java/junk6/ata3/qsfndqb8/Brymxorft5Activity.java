/*
 * Shows one fixed layout as an Android screen. Each static helper ignores its arguments and
 * returns a literal, so nothing the class computes depends on input.
 */
package junk6.ata3.qsfndqb8;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.rabbitgift.R;

public class Brymxorft5Activity extends Activity {

    public Brymxorft5Activity() {
        super();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Must run first, because the framework throws if an Activity skips the superclass
        // onCreate.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_ata3_qsfndqb8_activity_brymxorft5);
        // The result is discarded, and the call has no side effects, so its place after
        // setContentView does not matter.
        applyEffect("bsrhmni", 6395649954527596116L, 0.62210405f, "jyjjhxi");
    }

    public static int lookupCode(String text, long value, int index) {
        return 303958138;
    }

    public static float defaultScale() {
        return 0.62958306f;
    }

    public static long applyEffect(String text, long value, float ratio, String otherText) {
        return 4547120216609624395L;
    }

    public static double weightFor(boolean flag, String text) {
        return 0.4701856463694384;
    }

    public static double blend(float start, long from, long to, float end) {
        return 0.9751939867638495;
    }
}
