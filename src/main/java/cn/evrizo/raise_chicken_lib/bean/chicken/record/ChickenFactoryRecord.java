/*
 * Holds a chicken farm entry (a name, a surviving count, a hide flag and a creation time) and
 * makes it Parcelable. writeToParcel and the Parcel constructor share one field order: id, name,
 * survivalCount, hide, createTime, with each nullable Long preceded by a presence byte. isChange
 * lives only in memory. It is neither parceled nor printed by toString, so a copy rebuilt from a
 * parcel starts with false.
 */
package cn.evrizo.raise_chicken_lib.bean.chicken.record;

import android.os.Parcel;
import android.os.Parcelable;

public class ChickenFactoryRecord implements Parcelable {
    /**
     * Reads in the order writeToParcel writes. Here hide sits between survivalCount and
     * createTime, whereas ChickenBreedRecord writes it last, so code copied between the two
     * classes would misalign the fields.
     */
    public ChickenFactoryRecord(Parcel in) {
        hide = 0;
        if (in.readByte() == 0) {
            id = null;
        } else {
            id = in.readLong();
        }
        // readString restores a null name without a presence byte, because writeString records
        // null itself.
        name = in.readString();
        if (in.readByte() == 0) {
            survivalCount = null;
        } else {
            survivalCount = in.readLong();
        }
        hide = (short) in.readInt();
        if (in.readByte() == 0) {
            createTime = null;
        } else {
            createTime = in.readLong();
        }
    }

    public static final Creator<ChickenFactoryRecord> CREATOR = new Creator<ChickenFactoryRecord>() {
        @Override
        public ChickenFactoryRecord createFromParcel(Parcel in) {
            return new ChickenFactoryRecord(in);
        }

        @Override
        public ChickenFactoryRecord[] newArray(int size) {
            return new ChickenFactoryRecord[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        if (id == null) {
            parcel.writeByte((byte) 0);
        } else {
            parcel.writeByte((byte) 1);
            parcel.writeLong(id);
        }
        parcel.writeString(name);
        if (survivalCount == null) {
            parcel.writeByte((byte) 0);
        } else {
            parcel.writeByte((byte) 1);
            parcel.writeLong(survivalCount);
        }
        // getHide maps a null hide to 0, so hide is written as a plain int and read back as a
        // short.
        parcel.writeInt(getHide());
        if (createTime == null) {
            parcel.writeByte((byte) 0);
        } else {
            parcel.writeByte((byte) 1);
            parcel.writeLong(createTime);
        }
    }
    private Long id;
    //养鸡场名字
    private String name;
    //控制修改
    private boolean isChange;
    //存货数
    private Long survivalCount;
    //是否隐藏
    private Short hide =0;
    //创建时间
    private Long createTime;

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getName() {
        return this.name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean isChange() {
        return isChange;
    }

    public void setChange(boolean change) {
        isChange = change;
    }

    public Long getSurvivalCount() {
        return this.survivalCount;
    }

    public void setSurvivalCount(Long survivalNum) {
        this.survivalCount = survivalNum;
    }

    public short getHide() {
        return this.hide == null ? 0 : this.hide;
    }

    public void setHide(short hide) {
        this.hide = hide;
    }

    /**
     * This overload accepts null; getHide still reports 0 for a null field.
     */
    public void setHide(Short hide) {
        this.hide = hide;
    }

    public Long getCreateTime() {
        return this.createTime;
    }

    public void setCreateTime(Long createTime) {
        this.createTime = createTime;
    }

    @Override
    public String toString() {
        return "ChickenFactoryRecord{" +
                "id=" + id +
                ", name='" + name + '\'' +
                ", survivalCount=" + survivalCount +
                ", hide=" + hide +
                ", createTime=" + createTime +
                '}';
    }    public ChickenFactoryRecord(Long id, String name, Long survivalCount, Short hide, Long createTime) {
        // The argument assigned two lines later replaces this hide = 0, so a null hide argument
        // leaves the field null.
        this.hide = 0;
        this.id = id;
        this.name = name;
        this.survivalCount = survivalCount;
        this.hide = hide;
        this.createTime = createTime;
    }

    /**
     * Every field except hide starts null, and isChange starts false.
     */
    public ChickenFactoryRecord() {
        this.hide = 0;
    }

}
