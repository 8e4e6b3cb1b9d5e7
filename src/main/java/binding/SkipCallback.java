package binding;

/**
 * Implemented next to a video callback by callers that want to know when the user skipped the
 * video.
 */
public interface SkipCallback {
    void onSkipped();
}
