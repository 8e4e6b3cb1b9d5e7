/*
 * Callback contract that delivers a single success-or-failure outcome to its caller.
 */
package app.velmetro;

public interface BooleanCallback {
    void onResult(boolean success);
}
