/*
 * Declares a callback that receives an integer result code and an Intent.
 */
package app.config3;

import android.content.Intent;

public interface ResultCallback {
    void onResult(int code, Intent data);
}
