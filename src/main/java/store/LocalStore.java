package store;

/**
 * Gson model of the money box state: seconds until the next reward, and whether a reward can be
 * taken now.
 */
public class LocalStore {
    public long countDownTime;
    public boolean isCanAward;
}
