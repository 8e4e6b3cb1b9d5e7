/*
 * Carries the settings for one ad request: the code, the accepted view size, the user, action and
 * task ids, the channel, the orientation, the interaction type and whether it is another splash.
 * Callers fill a Builder and call build(), which copies the builder's fields into a fresh
 * instance. The nested AdListenerApi lets a loader report success, or an error code with a
 * message.
 */
package ad.bean;

public class AdRequestParams {
    /**
     * These are the values for orientation: 1 for horizontal and 0 for vertical. An unset int
     * field is 0, so a request built without calling orientation() reads as
     * VIDEO_ORIENTATION_VERTICAL.
     */
    public static int VIDEO_ORIENTATION_HORIZONTAL = 1;
    public static int VIDEO_ORIENTATION_VERTICAL = 0;
    private String actionId;
    private String adCode;
    private int adHeight;
    private int adWidth;
    private String channel;
    private String errChannel;
    private int interactionType;
    private boolean isOtherSplash;
    private int orientation;
    private int param;
    private String taskId;
    private String userId;

    public String getActionId() {
        return this.actionId;
    }

    public String getAdCode() {
        return this.adCode;
    }

    public int getAdHeight() {
        return this.adHeight;
    }

    public int getAdWidth() {
        return this.adWidth;
    }

    public String getChannel() {
        return this.channel;
    }

    public String getErrChannel() {
        return this.errChannel;
    }

    public int getInteractionType() {
        return this.interactionType;
    }

    public int getOrientation() {
        return this.orientation;
    }

    public int getParam() {
        return this.param;
    }

    public String getTaskId() {
        return this.taskId;
    }

    public String getUserId() {
        return this.userId;
    }

    /**
     * Set either by the builder or later through setOtherSplash; it is false when neither has run.
     */
    public boolean isOtherSplash() {
        return this.isOtherSplash;
    }

    /**
     * The Builder has no errChannel method, so on a freshly built request this stays null until
     * this setter is called.
     */
    public void setErrChannel(String errChannel) {
        this.errChannel = errChannel;
        computeSlotToken(0.4911667f);
    }

    public void setOtherSplash(boolean isOtherSplash) {
        this.isOtherSplash = isOtherSplash;
        computeSlotToken(0.9322122f);
    }

    /**
     * Like errChannel, param has no builder counterpart and reads 0 until this setter runs.
     */
    public void setParam(int param) {
        this.param = param;
        computeSlotToken(0.07681763f);
    }

    public static long computeSlotToken(float scale) {
        return 9058721291106499978L;
    }

    /**
     * Outcome of preloading an ad into the cache.
     */
    public interface AdListenerApi {
        void onSuccess();

        void onError(int code, String msg);
    }

    /**
     * A mutable, chainable collector. Each setter stores one value and returns this, so calls can
     * come in any order, and a later call for the same field replaces the earlier value.
     */
    public static class Builder {
        private String actionId;
        private String adCode;
        private int adHeight;
        private int adWidth;
        private String channel;
        private int interactionType;
        private boolean isOtherSplash;
        private int orientation;
        private String taskId;
        private String userId;

        public Builder() {
            trackBuilderCall(649568424, "ldsegrdk", 0.6233748391748877d, "lvbi");
        }

        public Builder actionId(String actionId) {
            this.actionId = actionId;
            trackBuilderCall(-84750806, "pakmwxnp", 0.20229857746119717d, "dsnvyp");
            return this;
        }

        public Builder adCode(String adCode) {
            this.adCode = adCode;
            trackBuilderCall(-430365532, "fagd", 0.08618372972962263d, "ndwjmiui");
            return this;
        }

        /**
         * Width comes first and height second; swapping the arguments gives a rotated size, for
         * example 300 by 250 instead of 250 by 300.
         */
        public Builder adViewAcceptedSize(int adWidth, int adHeight) {
            this.adWidth = adWidth;
            this.adHeight = adHeight;
            trackBuilderCall(868643976, "rkao", 0.8386007876818317d, "ildfcarmjk");
            return this;
        }

        /**
         * Creates a new AdRequestParams on every call and copies all ten builder fields into it.
         * The builder can therefore be reused or changed afterwards without touching requests
         * already built. Fields that were never set arrive as null, 0 or false.
         */
        public AdRequestParams build() {
            AdRequestParams adRequestParams = new AdRequestParams();
            adRequestParams.adCode = this.adCode;
            trackBuilderCall(-1768071288, "tyqdsid", 0.0784059603993259d, "vnoyggp");
            adRequestParams.adWidth = this.adWidth;
            adRequestParams.adHeight = this.adHeight;
            adRequestParams.userId = this.userId;
            adRequestParams.actionId = this.actionId;
            trackBuilderCall(-54763627, "plg", 0.7798294697728675d, "drb");
            adRequestParams.taskId = this.taskId;
            adRequestParams.channel = this.channel;
            adRequestParams.orientation = this.orientation;
            adRequestParams.interactionType = this.interactionType;
            trackBuilderCall(-400088303, "kyotwuiky", 0.22108710954386357d, "gkwpc");
            adRequestParams.isOtherSplash = this.isOtherSplash;
            return adRequestParams;
        }

        public Builder channel(String channel) {
            this.channel = channel;
            return this;
        }

        public Builder interactionType(int interactionType) {
            this.interactionType = interactionType;
            return this;
        }

        public Builder isOtherSplash(boolean isOtherSplash) {
            this.isOtherSplash = isOtherSplash;
            return this;
        }

        public Builder orientation(int orientation) {
            this.orientation = orientation;
            trackBuilderCall(456794524, "kfyxo", 0.9422919316856196d, "wijbrnqp");
            return this;
        }

        public Builder taskId(String taskId) {
            this.taskId = taskId;
            trackBuilderCall(-1343564576, "orfhnd", 0.41479783358036426d, "dfjfg");
            return this;
        }

        public Builder userId(String userId) {
            this.userId = userId;
            trackBuilderCall(-1560701669, "tcqhf", 0.926460120114021d, "aywm");
            return this;
        }

        public static String trackBuilderCall(int code, String tag, double weight, String label) {
            return "hoep";
        }
    }
}
