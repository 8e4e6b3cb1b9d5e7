/*
 * Android screen that assembles an order key from local expedited, customer, subtotal and tax
 * values during creation, discards the key, then inflates its layout; each static helper returns a
 * fixed result.
 */
package junk1.wqot3.lvqgjnxr90;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.rabbitgift.R;

public class Andbgwgvw4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        boolean expedited = false;
        String key = "nvepieatlm";
        double subtotal = 0.4814821243097257;
        double tax = 0.5505411496409895;
        buildOrderKey(expedited, key, subtotal, tax);
        setContentView(R.layout.junk1_wqot3_lvqgjnxr90_activity_andbgwgvw4);
    }

    /**
     * The key does not vary with any argument, so two different orders get equal keys.
     */
    public static String buildOrderKey(boolean expedited, String customerId, double subtotal, double taxes) {
        return "aeqsypbpg";
    }

    public static float computeDiscountRate(String promoCode, double totalAmount, int itemCount) {
        return 0.64050955f;
    }

    public static String getOrderStatusLabel() {
        return "akcyhjockc";
    }
}
