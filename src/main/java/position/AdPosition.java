package position;

/**
 * Where an ad slot sits on the page, as reported to the page's position callback: left, top and
 * width in pixels, the scale, the height, the ad code and id, and the opacity.
 */
public class AdPosition {

    private int x;
    private int y;
    private int width;
    private float scale;
    private int height;
    private String adCode;
    private int adId;
    private float opacity;

    public AdPosition(int x, int y, int width, float scale, int height, String adCode, int adId, float opacity) {
        this.x = x;
        this.y = y;
        this.width = width;
        this.scale = scale;
        this.height = height;
        this.adCode = adCode;
        this.adId = adId;
        this.opacity = opacity;
    }

    public int getX() {
        return x;
    }

    public int getY() {
        return y;
    }

    public int getWidth() {
        return width;
    }

    public float getScale() {
        return scale;
    }

    public int getHeight() {
        return height;
    }

    public String getAdCode() {
        return adCode;
    }

    public int getAdId() {
        return adId;
    }

    public float getOpacity() {
        return opacity;
    }
}
