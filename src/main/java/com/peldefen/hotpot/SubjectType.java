/*
 * Holds one subject type record with ten nullable fields and moves it between objects and Android
 * Parcels. Copy overwrites every field of this instance from another one. The Parcel constructor,
 * CREATOR and writeToParcel let an instance be written to a Parcel and rebuilt from it.
 * writeToParcel and readFromParcel must agree on field order and on how each value is encoded, so
 * a new field has to be added to both at the same position. The same fields match the SubjectTypes
 * table columns that the data source reads and writes.
 */
package com.peldefen.hotpot;

import android.os.Parcel;
import android.os.Parcelable;

public class SubjectType implements Parcelable {

    private Long id;
    private String ID;
    private String Name;
    private Long SeqNo;
    private Long SongNumber;
    private Boolean Canceled;
    private String CreateDateTime;
    private String CreateBy;
    private String UpdateDateTime;
    private String UpdateBy;

    public SubjectType()
    {
    }

    /**
     * Copies references field by field. String, Long and Boolean are immutable, so later setter
     * calls on either object leave the other unchanged. fromItem must not be null.
     */
    public void Copy(SubjectType fromItem) {
        id = fromItem.id;
        ID = fromItem.ID;
        Name = fromItem.Name;
        SeqNo = fromItem.SeqNo;
        SongNumber = fromItem.SongNumber;
        Canceled = fromItem.Canceled;
        CreateDateTime = fromItem.CreateDateTime;
        CreateBy = fromItem.CreateBy;
        UpdateDateTime = fromItem.UpdateDateTime;
        UpdateBy = fromItem.UpdateBy;
    }

    public Long getid() {
        return id;
    }
    public void setid(Long id) {
        this.id = id;
    }
    public String getID() {
        return ID;
    }
    public void setID(String ID) {
        this.ID = ID;
    }
    public String getName() {
        return Name;
    }
    public void setName(String Name) {
        this.Name = Name;
    }
    public Long getSeqNo() {
        return SeqNo;
    }
    public void setSeqNo(Long SeqNo) {
        this.SeqNo = SeqNo;
    }
    public Long getSongNumber() {
        return SongNumber;
    }
    public void setSongNumber(Long SongNumber) {
        this.SongNumber = SongNumber;
    }
    public Boolean getCanceled() {
        return Canceled;
    }
    public void setCanceled(Boolean Canceled) {
        this.Canceled = Canceled;
    }
    public String getCreateDateTime() {
        return CreateDateTime;
    }
    public void setCreateDateTime(String CreateDateTime) {
        this.CreateDateTime = CreateDateTime;
    }
    public String getCreateBy() {
        return CreateBy;
    }
    public void setCreateBy(String CreateBy) {
        this.CreateBy = CreateBy;
    }
    public String getUpdateDateTime() {
        return UpdateDateTime;
    }
    public void setUpdateDateTime(String UpdateDateTime) {
        this.UpdateDateTime = UpdateDateTime;
    }
    public String getUpdateBy() {
        return UpdateBy;
    }
    public void setUpdateBy(String UpdateBy) {
        this.UpdateBy = UpdateBy;
    }

    /**
     * Rebuilds an instance from a Parcel positioned at data that writeToParcel wrote.
     * CREATOR.createFromParcel uses this constructor.
     */
    public SubjectType(Parcel source)
   {
      readFromParcel( source );
   }

   public int describeContents() { return 0; }

   public static final Parcelable.Creator<SubjectType> CREATOR
        = new Parcelable.Creator<SubjectType>() {
    @Override
    public SubjectType createFromParcel(Parcel source) {
                return new SubjectType(source);
            }
    @Override
    public SubjectType[] newArray(int size) {
                return new SubjectType[size];
            }
        };

   @Override
   public void writeToParcel(Parcel dest, int flags) {
        // Fields are written in a fixed order that readFromParcel reads back exactly. Long fields
        // are written as primitive longs, and the Boolean goes through a one-element boolean
        // array.
        dest.writeLong(id);
        dest.writeString(ID);
        dest.writeString(Name);
        dest.writeLong(SeqNo);
        dest.writeLong(SongNumber);
        dest.writeBooleanArray(new boolean[] { Canceled });
        dest.writeString(CreateDateTime);
        dest.writeString(CreateBy);
        dest.writeString(UpdateDateTime);
        dest.writeString(UpdateBy);
   }

   public void readFromParcel(Parcel source) {
        // Receives the single Canceled flag that writeToParcel wrapped in a one-element array.
        boolean[] bools = new boolean[1];
        // Reads must follow the write order exactly; reading Name before ID, for example, would
        // put each string into the wrong field.
        id = source.readLong();
        ID = source.readString();
        Name = source.readString();
        SeqNo = source.readLong();
        SongNumber = source.readLong();
        source.readBooleanArray(bools);
        Canceled = bools[0];
        CreateDateTime = source.readString();
        CreateBy = source.readString();
        UpdateDateTime = source.readString();
        UpdateBy = source.readString();
   }

}
