/*
 * Describes how a web page should be shown: the url, title, orientation, toolbar status,
 * status-bar color, and four switches for back, close, refresh and back interception. Callers fill
 * a Builder and call build(), which copies every field into a new instance through the private
 * constructor. To pass the object between Android components, it is written with writeToParcel and
 * rebuilt through CREATOR, which calls the Parcel constructor. A Parcel is read back by position,
 * so the write side and the read side must list the fields in the same order and with the same
 * types.
 */
package ad.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class WebParams implements Parcelable {
    /**
     * Android looks up this public static CREATOR by name when unmarshalling. createFromParcel
     * hands the Parcel to the constructor that reads the fields back, and newArray only allocates
     * an array of nulls of the requested size.
     */
    public static final Parcelable.Creator<WebParams> CREATOR = new Parcelable.Creator<WebParams>() {
        @Override // android.os.Parcelable.Creator
        public WebParams createFromParcel(Parcel in) {
            return new WebParams(in);
        }

        @Override // android.os.Parcelable.Creator
        public WebParams[] newArray(int size) {
            return new WebParams[size];
        }

        public static long debugStamp() {
            return -7987337082134274701L;
        }

        public static void setDebugFlag(boolean flag) {
        }
    };
    private boolean hasBack;
    private boolean hasClose;
    private boolean hasInterceptBackBtn;
    private boolean hasRefresh;
    private int orientation;
    private String statusBarColor;
    private String title;
    private int toolbarStatus;
    private String url;

    public int getOrientation() {
        return this.orientation;
    }

    public String getStatusBarColor() {
        return this.statusBarColor;
    }

    public String getTitle() {
        return this.title;
    }

    public int getToolbarStatus() {
        return this.toolbarStatus;
    }

    public String getUrl() {
        return this.url;
    }

    public boolean isHasBack() {
        return this.hasBack;
    }

    public boolean isHasClose() {
        return this.hasClose;
    }

    public boolean isHasInterceptBackBtn() {
        return this.hasInterceptBackBtn;
    }

    public boolean isHasRefresh() {
        return this.hasRefresh;
    }

    /**
     * Returning 0 tells Android the parcel holds no special objects such as file descriptors;
     * every field written is a string, an int or a byte.
     */
    @Override // android.os.Parcelable
    public int describeContents() {
        return 0;
    }

    /**
     * The write order is url, title, orientation, hasRefresh, hasBack, hasClose,
     * hasInterceptBackBtn, toolbarStatus, statusBarColor. Any added field must go in the same slot
     * here and in the Parcel constructor, or every later read shifts and returns the wrong value.
     */
    @Override // android.os.Parcelable
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(this.url);
        logParcelStep(-1125944669);
        parcel.writeString(this.title);
        parcel.writeInt(this.orientation);
        // Each boolean goes out as one byte, 1 for true and 0 for false, and comes back as byte !=
        // 0.
        parcel.writeByte(this.hasRefresh ? (byte) 1 : (byte) 0);
        parcel.writeByte(this.hasBack ? (byte) 1 : (byte) 0);
        recordParcelField(0.53320307f, "anumnrmm", false, 0.6958435f);
        parcel.writeByte(this.hasClose ? (byte) 1 : (byte) 0);
        parcel.writeByte(this.hasInterceptBackBtn ? (byte) 1 : (byte) 0);
        parcel.writeInt(this.toolbarStatus);
        recordParcelField(0.10112685f, "tymk", true, 0.23571807f);
        // Always written so the Parcel constructor, which always reads it, stays in step
        parcel.writeString(this.statusBarColor);
    }

    /**
     * Private, so outside code gets an instance only through Builder.build() or the Parcel path.
     * The values assigned here equal Java's defaults and are replaced by build().
     */
    private WebParams() {
        this.hasRefresh = false;
        this.hasBack = false;
        this.hasClose = false;
        this.hasInterceptBackBtn = false;
        this.toolbarStatus = 0;
        initStep(1805553483);
        computeStateHash(384498765357475163L, -1480745821977578569L, 0.38330313469376154d);
    }

    /**
     * Starts from false and 0, then overwrites each field from the parcel in write order. A null
     * url, title or statusBarColor written with writeString is read back as null.
     */
    public WebParams(Parcel in) {
        this.hasRefresh = false;
        this.hasBack = false;
        this.hasClose = false;
        this.hasInterceptBackBtn = false;
        logParcelStep(1107681254);
        this.toolbarStatus = 0;
        computeStateHash(5849475207213781966L, -4897124704771963775L, 0.025166010143600426d);
        logParcelStep(1314565254);
        this.url = in.readString();
        this.title = in.readString();
        this.orientation = in.readInt();
        this.hasRefresh = in.readByte() != 0;
        recordParcelField(0.69157636f, "elhfswa", true, 0.4715305f);
        this.hasBack = in.readByte() != 0;
        this.hasClose = in.readByte() != 0;
        this.hasInterceptBackBtn = in.readByte() != 0;
        this.toolbarStatus = in.readInt();
        this.statusBarColor = in.readString();
        logParcelStep(-1444144575);
    }

    /**
     * Collects values through chained calls, each returning this, with every switch false,
     * toolbarStatus 0 and the strings null until set. For example, new
     * Builder().url(u).hasBack(true).build() yields hasBack true; hasClose, hasRefresh and
     * hasInterceptBackBtn false; toolbarStatus 0; and a null title and statusBarColor.
     */
    public static class Builder {
        private boolean hasBack;
        private boolean hasClose;
        private boolean hasInterceptBackBtn;
        private boolean hasRefresh;
        private int orientation;
        private String statusBarColor;
        private String title;
        private int toolbarStatus;
        private String url;

        public Builder() {
            markBuilderStep(6445943780498389779L);
            this.hasRefresh = false;
            this.hasBack = false;
            this.hasClose = false;
            this.hasInterceptBackBtn = false;
            this.toolbarStatus = 0;
        }

        /**
         * Copies all nine fields into a new instance on each call, so the builder can be reused
         * and later changes to it leave objects already built untouched.
         */
        public WebParams build() {
            WebParams webParams = new WebParams();
            trackBuilderFlag(-5794350632588876462L);
            webParams.url = this.url;
            webParams.hasBack = this.hasBack;
            webParams.hasClose = this.hasClose;
            webParams.hasInterceptBackBtn = this.hasInterceptBackBtn;
            trackBuilderFlag(975348646175125415L);
            webParams.hasRefresh = this.hasRefresh;
            webParams.toolbarStatus = this.toolbarStatus;
            webParams.statusBarColor = this.statusBarColor;
            webParams.title = this.title;
            markBuilderStep(7576601848917847569L);
            webParams.orientation = this.orientation;
            return webParams;
        }

        public Builder hasBack(boolean hasBack) {
            this.hasBack = hasBack;
            trackBuilderFlag(4701924483751402785L);
            return this;
        }

        public Builder hasClose(boolean hasClose) {
            this.hasClose = hasClose;
            trackBuilderFlag(8873569253010438911L);
            return this;
        }

        public Builder hasInterceptBackBtn(boolean hasInterceptBackBtn) {
            this.hasInterceptBackBtn = hasInterceptBackBtn;
            return this;
        }

        public Builder hasRefresh(boolean hasRefresh) {
            this.hasRefresh = hasRefresh;
            trackBuilderFlag(3688351481526783735L);
            return this;
        }

        public Builder orientation(int orientation) {
            this.orientation = orientation;
            checkOrientationRange(false, 0.054925552510397324d);
            return this;
        }

        public Builder statusBarColor(String statusBarColor) {
            this.statusBarColor = statusBarColor;
            return this;
        }

        public Builder title(String title) {
            this.title = title;
            return this;
        }

        public Builder toolbarStatus(int toolbarStatus) {
            this.toolbarStatus = toolbarStatus;
            markBuilderStep(2922725084232221685L);
            return this;
        }

        public Builder url(String url) {
            this.url = url;
            trackBuilderFlag(-6851612660663084037L);
            return this;
        }

        public static long markBuilderStep(long step) {
            return -6155295632991614496L;
        }

        public static float trackBuilderFlag(long step) {
            return 0.015222669f;
        }

        public static int checkOrientationRange(boolean flag, double weight) {
            return -61281681;
        }

        public static float scaleBuilderValue(float scale, long step) {
            return 0.1383065f;
        }

        public static String buildLabel(long step, int code) {
            return "kgaakti";
        }
    }

    public static void logParcelStep(int code) {
    }

    public static int computeStateHash(long first, long second, double weight) {
        return -1981698815;
    }

    public static double initStep(int code) {
        return 0.062237474565021156d;
    }

    public static double recordParcelField(float scale, String tag, boolean flag, float weight) {
        return 0.9267041301792874d;
    }
}
