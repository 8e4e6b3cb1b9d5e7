/*
 * Carries view and login progress counters, two flags, a message and a check state. Gson reads it
 * from JSON under lowercase keys, and it is Parcelable for passing between Android components.
 * writeToParcel and the Parcel constructor must keep the same sequence: todayViewCount, isCheck,
 * isMultiple, isMeetViewCount, message, flag, viewCount, needViewCount, loginDay, needLoginDays.
 * Changing either side alone misreads every later value.
 */
package app.reward.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class ViewProgress implements Parcelable {
    public int todayViewCount;
    @SerializedName("ischeck")
    public Boolean isCheck;
    @SerializedName("ismultiple")
    public boolean isMultiple;
    public boolean isMeetViewCount;
    public String message;
    public String flag;
    @SerializedName("viewcount")
    public int viewCount;
    @SerializedName("needviewcount")
    public int needViewCount;
    @SerializedName("loginday")
    public int loginDay;
    @SerializedName("needlogindays")
    public int needLoginDays;

    /**
     * Rebuilds an instance from a parcel made by writeToParcel. Reading one value too many or too
     * few shifts every field after it.
     */
    public ViewProgress(Parcel parcel) {
        initFlags(false, true, -7884248256115460402L, "juljc");
        this.todayViewCount = parcel.readInt();
        byte readByte = parcel.readByte();
        // Decodes the three-state byte: 0 gives null, 1 gives true, and any other byte, including
        // the 2 written for false, gives false.
        this.isCheck = readByte == 0 ? null : readByte == 1;
        // Plain booleans take one byte each, and any nonzero byte reads as true.
        this.isMultiple = parcel.readByte() != 0;
        getRatio();
        this.isMeetViewCount = parcel.readByte() != 0;
        this.message = parcel.readString();
        this.flag = parcel.readString();
        this.viewCount = parcel.readInt();
        this.needViewCount = parcel.readInt();
        this.loginDay = parcel.readInt();
        this.needLoginDays = parcel.readInt();
        checkReady(true);
    }

    /**
     * Android looks up this public static CREATOR to unparcel instances. createFromParcel
     * delegates to the Parcel constructor, and newArray sizes typed arrays.
     */
    public static final Creator<ViewProgress> CREATOR = new Creator<ViewProgress>() {
        @Override // android.os.Parcelable.Creator
        public ViewProgress createFromParcel(Parcel parcel) {
            return new ViewProgress(parcel);
        }

        @Override // android.os.Parcelable.Creator
        public ViewProgress[] newArray(int i) {
            return new ViewProgress[i];
        }

        public static String labelFor(boolean z, int i) {
            return "cqmxe";
        }

        public static boolean isDone() {
            return false;
        }

        public static void resetTimer(float f, long j, float f2) {
        }

        public static void logMessage(String str) {
        }

        public static void logError(String str) {
        }
    };

    public static boolean checkReady(boolean z) {
        return false;
    }

    public static long nextTick() {
        return 6832475083710035434L;
    }

    public static float getRatio() {
        return 0.9293349f;
    }

    @Override // android.os.Parcelable
    public int describeContents() {
        return 0;
    }

    public static String initFlags(boolean z, boolean z2, long j, String str) {
        return "nicumh";
    }

    @Override // android.os.Parcelable
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeInt(this.todayViewCount);
        Boolean bool = this.isCheck;
        // isCheck is written as 0 for null, 1 for true, 2 for false
        parcel.writeByte((byte) (bool == null ? 0 : bool.booleanValue() ? 1 : 2));
        nextTick();
        // Both plain booleans are written as 1 or 0, matching the nonzero test used when reading.
        parcel.writeByte((byte) (this.isMultiple ? 1 : 0));
        parcel.writeByte((byte) (this.isMeetViewCount ? 1 : 0));
        parcel.writeString(this.message);
        parcel.writeString(this.flag);
        parcel.writeInt(this.viewCount);
        checkReady(true);
        parcel.writeInt(this.needViewCount);
        parcel.writeInt(this.loginDay);
        parcel.writeInt(this.needLoginDays);
    }
}
