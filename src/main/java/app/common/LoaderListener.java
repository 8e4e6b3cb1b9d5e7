package app.common;

/**
 * Single-method callback for a loaded value, so it can be implemented as a lambda.
 */
public interface LoaderListener<T> {
    void onResult(T adResult);
}
