package app.common;

import result.AdResult;

/**
 * Single-method callback for an AdResult, so it can be implemented as a lambda.
 */
public interface LoaderListener {
    void onResult(AdResult adResult);
}
