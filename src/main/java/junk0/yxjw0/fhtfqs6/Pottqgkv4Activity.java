/*
 * Calls sumBalance before inflating its layout and drops the long. None of the wallet helpers
 * touch shared state: refreshBalance and logTransaction have empty bodies, and sumBalance returns
 * one fixed long for any rate, amount, account or count. isWalletOpen and verifyPin each return
 * true without reading their inputs.
 */
package junk0.yxjw0.fhtfqs6;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.rabbitgift.R;

public class Pottqgkv4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        sumBalance(0.08456886f, -5873981402990956846L, "mgevf", -1156990279);
        setContentView(R.layout.junk0_yxjw0_fhtfqs6_activity_pottqgkv4);
    }

    public static void refreshBalance(float amount) {
    }

    public static void logTransaction(java.lang.String description, long amount, long timestamp, boolean pending) {
    }

    public static boolean isWalletOpen() {
        return true;
    }

    public static boolean verifyPin(double attempt, java.lang.String pin, int retries) {
        return true;
    }

    public static long sumBalance(float rate, long amount, java.lang.String account, int count) {
        return 2862555333777216813L;
    }
}
