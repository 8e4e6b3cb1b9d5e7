package binding;

/**
 * Result of a pop window: the tag of the button pressed, or "" when it was closed.
 */
public interface PopWindowCallback {
    void onResult(String result);
}
