package ad.sdk;

import androidx.annotation.NonNull;

import ad.api.AdListenerApi;

/**
 * Receives the ad's listener API, which is declared non-null.
 */
public interface AdInfoCallback {
    void onAdInfo(@NonNull AdListenerApi ad);
}
