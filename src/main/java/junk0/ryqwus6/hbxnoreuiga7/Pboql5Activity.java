/*
 * Android screen that calls getExpiry on creation before inflating its layout. saveState has an
 * empty body, and the expiry, nonce and share helpers each return a constant.
 */
package junk0.ryqwus6.hbxnoreuiga7;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.rabbitgift.R;

public class Pboql5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getExpiry(true);
        setContentView(R.layout.junk0_ryqwus6_hbxnoreuiga7_activity_pboql5);
    }

    public static void saveState(long key, int recipientId) {
    }

    public static long getExpiry(boolean loaded) {
        return 3012442793595758161L;
    }

    /**
     * Returns the same long on every call, so successive calls never differ.
     */
    public static long getNonce() {
        return -7087606713616907888L;
    }

    public static String formatShareText(int totalShares) {
        return "mxbyncclj";
    }

    public static String getShareTarget() {
        return "mhmuue";
    }
}
