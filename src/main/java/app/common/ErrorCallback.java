/*
 * Deprecated callback receiving a boolean, a float and a string.
 */
package app.common;

@Deprecated
public interface ErrorCallback {

    void onEvent(boolean errorBelow, float isTimeout, String errorObj);

}
