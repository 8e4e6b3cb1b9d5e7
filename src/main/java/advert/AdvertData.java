package advert;

/**
 * An ad the red packet page wants shown over it, or hidden: the ad kind ("feed" or "banner"), the
 * ad code, a layout type and the seconds after which the ad shows and hides again (0: at once,
 * never).
 */
public class AdvertData {

    public int adType;
    public int showTime;
    public int hideTime;
    public String adCode;
    public String type;
    public boolean hidden;

    public AdvertData(int adType, int showTime, int hideTime, String adCode, String type) {
        this.adType = adType;
        this.showTime = showTime;
        this.hideTime = hideTime;
        this.adCode = adCode;
        this.type = type;
    }

    public AdvertData(boolean hidden, String type) {
        this.hidden = hidden;
        this.type = type;
    }
}
