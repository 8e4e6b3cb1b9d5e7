/*
 * Hands the implementer the non-null AdListenerApi it should use for load events.
 */
package ad.sdk;

import androidx.annotation.NonNull;

import ad.bean.AdRequestParams.AdListenerApi;

public interface AdInfoCallback {
    void setLoadCallback(@NonNull AdListenerApi ad);
}
