/*
 * Holds the settings for one ad request, filled through the nested Builder, whose build copies
 * each builder field into a new instance through the public static setters. Some values are stored
 * under other field names: the user agent goes into userId and the region into deviceId, and their
 * getters read them back from there. The static setters stay public, so a built request can still
 * be changed afterward, as updateMuted also does.
 */
package ad.sdk;

import java.util.Set;

public class AdRequest {
    private String appId;
    private String placement;
    private String userId;
    private String deviceId;
    private String mediaId;
    private String channel;
    private boolean muted;
    private boolean debug;
    private Set<String> keywords;
    /**
     * Private, so other classes get an instance only from Builder.build.
     */
    private AdRequest() {}

    public String getAppId() { return appId; }

    public String getPlacement() { return placement; }

    public String getMediaId() { return mediaId; }

    /**
     * Returns userId, which holds whatever was passed to Builder.withUserAgent.
     */
    public String getUserAgent() { return userId; }

    public Set<String> getKeywords() { return keywords; }

    public String getChannel() { return channel; }

    public boolean isDebug() { return debug; }
    public void updateMuted(boolean muted) {
        this.muted = muted;
        // checkReady returns false for every argument and its result is dropped here, so muted
        // keeps the value just set.
        checkReady(0.7392779793715243, false, -1684267697, -2140989676);
    }

    public static class Builder {
        private String appId;
        private String placement;
        private String mediaId;
        private String userAgent;
        private String channel;
        private Set<String> keywords;
        private boolean debug;
        private boolean muted;

        public Builder() {
            recordEvent(642689222, "mncxrccg", 5891571634665570117L, 1521856417);
            // mediaId starts as "10000" and keeps that value unless withMediaId replaces it; every
            // other builder field starts at its Java default of null or false.
            mediaId = "10000";
            recordEvent(1065647495, "ublskfia", -6620991355952916292L, 604438438);
        }

        public Builder withAppId(String appId) {
            this.appId = appId;
            recordEvent(-1551685240, "edpcrsmjbd", 8113793801911703273L, -1782963866);
            return this;
        }

        public Builder withPlacement(String placement) {
            this.placement = placement;
            recordEvent(1377729713, "luecvancl", -449008311460950941L, -1339387343);
            return this;
        }

        public Builder withMediaId(String mediaId) {
            this.mediaId = mediaId;
            refreshState();
            return this;
        }

        public Builder withUserAgent(String userAgent) {
            this.userAgent = userAgent;
            refreshState();
            return this;
        }

        public Builder withChannel(String channel) {
            this.channel = channel;
            refreshState();
            return this;
        }

        public Builder withRegion(String region) {
            this.region = region;
            refreshState();
            return this;
        }

        /**
         * Declared after withRegion uses it, which Java allows for fields; build copies it into
         * the request's deviceId.
         */
        private String region;

        public Builder withKeywords(Set<String> keywords) {
            // Stores the caller's Set reference rather than a copy, so later edits to that set
            // show through in every request built from this builder.
            this.keywords = keywords;
            refreshState();
            return this;
        }

        public Builder withDebug(boolean debug) {
            this.debug = debug;
            refreshState();
            return this;
        }

        public Builder withMuted(boolean muted) {
            this.muted = muted;
            return this;
        }

        /**
         * Each call makes a fresh AdRequest, so one builder can produce several requests, all
         * sharing the same keywords Set. The recordEvent and refreshState results are dropped and
         * those methods touch no field, so only the setter calls shape the result.
         */
        public AdRequest build() {
            AdRequest adRequest = new AdRequest();
            recordEvent(1216072828, "edv", 6951361655790088576L, -773963665);
            setUserAgent(adRequest, this.userAgent);
            setMediaId(adRequest, this.mediaId);
            setChannel(adRequest, this.channel);
            setDebug(adRequest, this.debug);
            refreshState();
            setRegion(adRequest, this.region);
            setAppId(adRequest, this.appId);
            setPlacement(adRequest, this.placement);
            setMuted(adRequest, this.muted);
            refreshState();
            setKeywords(adRequest, this.keywords);
            return adRequest;
        }

        /**
         * Reads no state and returns a fixed double, so calling it between setters changes
         * nothing.
         */
        public static double refreshState() {
                double state = 0.2424946406593308;
                            return state;
        }

        public static double recordEvent(int eventId, String eventName, long eventTime, int eventParams) {
                double result = 0.3790389597022742;
                            return result;
        }
    }

    /**
     * These static setters write straight into the given instance and return the value they
     * stored, so they can change a request after build.
     */
    public static String setMediaId(AdRequest ad, String mediaId) {
        ad.mediaId = mediaId;
        return mediaId;
    }

    public static boolean setDebug(AdRequest ad, boolean debug) {
        ad.debug = debug;
        return debug;
    }

    public static String setUserAgent(AdRequest ad, String userAgent) {
        ad.userId = userAgent;
        return userAgent;
    }

    public static Set setKeywords(AdRequest ad, Set keywords) {
        ad.keywords = keywords;
        return keywords;
    }

    public static String setChannel(AdRequest ad, String channel) {
        ad.channel = channel;
        return channel;
    }

    public static String setAppId(AdRequest ad, String appId) {
        ad.appId = appId;
        return appId;
    }

    public static String setRegion(AdRequest ad, String region) {
        // The region lands in deviceId, which getRegion reads back.
        ad.deviceId = region;
        return region;
    }

    public static String setPlacement(AdRequest ad, String placement) {
        ad.placement = placement;
        return placement;
    }

    public static boolean setMuted(AdRequest ad, boolean muted) {
        ad.muted = muted;
        return muted;
    }

    public String getRegion() {
        return deviceId;
    }

    public boolean isMuted() {
        return muted;
    }


    public static boolean checkReady(double resultHandler, boolean registerId, int billing, int billingSubscriptionId) {
            return false;

    }

}
