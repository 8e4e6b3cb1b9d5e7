package callback;

/**
 * Outcome of a reward flow: true when the reward was granted.
 */
public interface ResultCallback {
    void onResult(boolean success);
}
