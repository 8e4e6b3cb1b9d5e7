package danmu;

/**
 * Told by DanMuView about a tap that hit no clickable item: on an empty view or on items.
 */
public interface ParentTouchCallback {

    void onEmptyTouch();

    void onDanMuTouch();
}
