package danmu;

/**
 * An item DanMuView keeps for hit-testing taps.
 */
public interface DanMuItem {

    boolean isPersistent();

    boolean contains(float x, float y);
}
