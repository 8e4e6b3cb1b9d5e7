/*
 * Holds one dated breeding entry for a farm: surviving, dead and egg counts, feed amount and
 * record time, plus a hide flag that defaults to 0. Records cross Android components through
 * Parcelable. writeToParcel emits each nullable field as a presence byte followed by its value,
 * and the Parcel constructor reads them back in the same order, so the two methods must change
 * together. The 8-argument constructor and the setters are what ChickenBreedRecordDao uses to
 * build entities from cursor rows.
 */
package cn.evrizo.raise_chicken_lib.bean.chicken.record;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 鸡场的记录，都是在哪一天，剩余多少只鸡，死鸡多少只，喂多多少斤饲料
 */
public class ChickenBreedRecord implements Parcelable {

    /**
     * Rebuilds a record from a parcel made by writeToParcel. Reads must follow the exact write
     * order (id, factoryId, survivalCount, deadCount, eggCount, feedAmount, recordTime, hide),
     * because a parcel carries no field names and one missing read shifts every later value.
     */
    public ChickenBreedRecord(Parcel in) {
        hide = 0;
        // A presence byte of 0 means the writer had null and no value follows; any other byte
        // means a value follows.
        if (in.readByte() == 0) {
            id = null;
        } else {
            id = in.readLong();
        }
        if (in.readByte() == 0) {
            factoryId = null;
        } else {
            factoryId = in.readLong();
        }
        if (in.readByte() == 0) {
            survivalCount = null;
        } else {
            survivalCount = in.readLong();
        }
        if (in.readByte() == 0) {
            deadCount = null;
        } else {
            deadCount = in.readLong();
        }
        if (in.readByte() == 0) {
            eggCount = null;
        } else {
            eggCount = in.readLong();
        }
        if (in.readByte() == 0) {
            feedAmount = null;
        } else {
            feedAmount = in.readDouble();
        }
        if (in.readByte() == 0) {
            recordTime = null;
        } else {
            recordTime = in.readLong();
        }
        // hide was written as an int through getHide, so a null field arrives here as 0 and is
        // narrowed back to short.
        hide = (short) in.readInt();
    }

    /**
     * Lets Parcel and Intent extras recreate records; newArray only allocates, leaving every slot
     * null.
     */
    public static final Creator<ChickenBreedRecord> CREATOR = new Creator<ChickenBreedRecord>() {
        @Override
        public ChickenBreedRecord createFromParcel(Parcel in) {
            return new ChickenBreedRecord(in);
        }

        @Override
        public ChickenBreedRecord[] newArray(int size) {
            return new ChickenBreedRecord[size];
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
        if (factoryId == null) {
            parcel.writeByte((byte) 0);
        } else {
            parcel.writeByte((byte) 1);
            parcel.writeLong(factoryId);
        }
        if (survivalCount == null) {
            parcel.writeByte((byte) 0);
        } else {
            parcel.writeByte((byte) 1);
            parcel.writeLong(survivalCount);
        }
        if (deadCount == null) {
            parcel.writeByte((byte) 0);
        } else {
            parcel.writeByte((byte) 1);
            parcel.writeLong(deadCount);
        }
        if (eggCount == null) {
            parcel.writeByte((byte) 0);
        } else {
            parcel.writeByte((byte) 1);
            parcel.writeLong(eggCount);
        }
        if (feedAmount == null) {
            parcel.writeByte((byte) 0);
        } else {
            parcel.writeByte((byte) 1);
            parcel.writeDouble(feedAmount);
        }
        if (recordTime == null) {
            parcel.writeByte((byte) 0);
        } else {
            parcel.writeByte((byte) 1);
            parcel.writeLong(recordTime);
        }
        // Written last and without a presence byte. getHide turns null into 0, so hide never comes
        // back from a parcel as null.
        parcel.writeInt(getHide());
    }
    private Long id;

    private Long factoryId;

    //存活数量
    private Long survivalCount;
    //死亡数量
    private Long deadCount;
    //产蛋数量
    private Long eggCount;
    //喂食饲料
    private Double feedAmount;
    //记录的时间
    private Long recordTime;

    /**
     * Boxed so the DAO can store a null read from a NULL HIDE column.
     */
    private Short hide =0;//默认为0，不隐藏

    public Long getDeadCount() {
        return this.deadCount;
    }

    public void setDeadCount(Long deadCount) {
        this.deadCount = deadCount;
    }

    public Long getEggCount() {
        return this.eggCount;
    }

    public void setEggCount(Long eggCount) {
        this.eggCount = eggCount;
    }

    public Long getFactoryId() {
        return this.factoryId;
    }

    public void setFactoryId(Long factoryId) {
        this.factoryId = factoryId;
    }

    public Double getFeedAmount() {
        return this.feedAmount;
    }

    public void setFeedAmount(Double feedAmount) {
        this.feedAmount = feedAmount;
    }

    /**
     * Maps a null hide to 0, so callers and writeToParcel always get a primitive value.
     */
    public short getHide() {
        return this.hide == null ? 0 : this.hide;
    }

    public void setHide(short hide) {
        this.hide = hide;
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Long getRecordTime() {
        return this.recordTime;
    }

    public void setRecordTime(Long recordTime) {
        this.recordTime = recordTime;
    }

    public Long getSurvivalCount() {
        return this.survivalCount;
    }

    public void setSurvivalCount(Long survivalCount) {
        this.survivalCount = survivalCount;
    }

    /**
     * Unlike the short overload, this one accepts null; ChickenBreedRecordDao.readEntity passes
     * null through it when the HIDE column is NULL.
     */
    public void setHide(Short hide) {
        this.hide = hide;
    }

    @Override
    public String toString() {
        return "ChickenBreedRecord{" +
                "id=" + id +
                ", factoryId=" + factoryId +
                ", survivalCount=" + survivalCount +
                ", deadCount=" + deadCount +
                ", eggCount=" + eggCount +
                ", feedAmount=" + feedAmount +
                ", recordTime=" + recordTime +
                ", hide=" + hide +
                '}';
    }

    /**
     * ChickenBreedRecordDao.readEntity calls this with one argument per column in table order. The
     * early hide = 0 is overwritten by the hide argument, so passing null leaves the field null.
     */
    public ChickenBreedRecord(Long id, Long factoryId, Long survivalCount,
                              Long deadCount, Long eggCount, Double feedAmount, Long recordTime,
                              Short hide) {
        this.hide = 0;
        this.id = id;
        this.factoryId = factoryId;
        this.survivalCount = survivalCount;
        this.deadCount = deadCount;
        this.eggCount = eggCount;
        this.feedAmount = feedAmount;
        this.recordTime = recordTime;
        this.hide = hide;
    }

    /**
     * Every field except hide starts null, so all Long fields and feedAmount must be set before
     * the DAO inserts the record.
     */
    public ChickenBreedRecord() {
        this.hide = 0;
    }
}
