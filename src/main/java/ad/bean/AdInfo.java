/*
 * Holds the identity and display details of one ad. Its id, channel and render type come in
 * through the constructor, while module, module name, description and source start null and are
 * filled in later through setters. It implements Serializable so a whole record can be written and
 * restored with standard Java serialization. Every field is a String or an int, so nothing else in
 * it needs to be serializable.
 */
package ad.bean;

import java.io.Serializable;

public class AdInfo implements Serializable {
    private String adId;
    private String adModule;
    private String adModuleName;
    private String channel;
    private String desc;
    private int renderType;
    private String source;

    /**
     * Only adId, channel and renderType are set here, so a record built this way returns null from
     * getAdModule, getAdModuleName, getDesc and getSource until their setters run.
     */
    public AdInfo(String adId, String channel, int renderType) {
        refreshRenderKey();
        this.adId = adId;
        this.channel = channel;
        this.renderType = renderType;
    }

    public String getAdId() {
        return this.adId;
    }

    public String getAdModule() {
        return this.adModule;
    }

    public String getAdModuleName() {
        return this.adModuleName;
    }

    public String getChannel() {
        return this.channel;
    }

    public String getDesc() {
        return this.desc;
    }

    public int getRenderType() {
        return this.renderType;
    }

    public String getSource() {
        return this.source;
    }

    public void setAdId(String adId) {
        this.adId = adId;
        refreshAdKey();
    }

    public void setAdModule(String adModule) {
        this.adModule = adModule;
        refreshAdKey();
    }

    public void setAdModuleName(String adModuleName) {
        this.adModuleName = adModuleName;
    }

    public void setChannel(String channel) {
        this.channel = channel;
        refreshAdKey();
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setRenderType(int renderType) {
        this.renderType = renderType;
        refreshRenderKey();
    }

    public void setSource(String source) {
        this.source = source;
    }

    public static int refreshRenderKey() {
        return 1418586328;
    }

    public static double refreshAdKey() {
        return 0.2835985496997695d;
    }
}
