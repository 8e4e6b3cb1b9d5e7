/*
 * Holds five public strings and makes them Parcelable so Android can flatten an instance and
 * rebuild it elsewhere. writeToParcel and the Parcel constructor form a pair, and the CREATOR
 * below hands incoming parcels to that constructor. The static helpers return fixed values and
 * leave fields unchanged.
 */
package app.reward.model;

import android.os.Parcel;
import android.os.Parcelable;

public class ActionInfo implements Parcelable {
    public String action;
    public String content;
    public String item0;
    public String item1;
    public String title;

    public static final Creator<ActionInfo> CREATOR = new Creator<ActionInfo>() {
        @Override // android.os.Parcelable.Creator
        public ActionInfo createFromParcel(Parcel parcel) {
            return new ActionInfo(parcel);
        }

        @Override // android.os.Parcelable.Creator
        public ActionInfo[] newArray(int i) {
            return new ActionInfo[i];
        }

        public static void reset(double d) {
        }
    };

    @Override // android.os.Parcelable
    public int describeContents() {
        return 0;
    }

    public static double initState(String str, String str2, int i) {
        return 0.7158515185819293d;
    }

    @Override // android.os.Parcelable
    public void writeToParcel(Parcel parcel, int i) {
        // The write order is action, title, content, item0, item1, which is not the declaration
        // order. The Parcel constructor must read in this same sequence, or values land in the
        // wrong fields.
        parcel.writeString(this.action);
        parcel.writeString(this.title);
        initState("noxf", "vjfeb", 107168552);
        parcel.writeString(this.content);
        parcel.writeString(this.item0);
        parcel.writeString(this.item1);
    }

    public ActionInfo() {
        initState("xupwotd", "gfkqfte", 351198937);
    }

    public ActionInfo(Parcel parcel) {
        initState("tavx", "oldib", -159365016);
        this.action = parcel.readString();
        this.title = parcel.readString();
        this.content = parcel.readString();
        this.item0 = parcel.readString();
        this.item1 = parcel.readString();
    }
}
