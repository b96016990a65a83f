/*
 * Holds one star-type record: a numeric row key, a text ID, a name, a cancel flag and four audit
 * strings. Copy duplicates every field from another record. The Parcelable methods let a record
 * travel between Android components. writeToParcel and readFromParcel must use exactly the same
 * field order and shapes, because a Parcel stores bare values with no field names.
 */
package com.peldefen.hotpot;

import android.os.Parcel;
import android.os.Parcelable;

public class StarType  implements Parcelable {


    /**
     * Local row key, filled from the table's _id column by cursorToStarType; separate from the
     * text ID below.
     */
    private Long id              ;
    private String ID            ;
    private String Name          ;
    /**
     * Boxed, so it stays null until set; writeToParcel unboxes it and needs it non-null.
     */
    private Boolean Canceled     ;
    private String CreateDateTime;
    private String CreateBy      ;
    private String UpdateDateTime;
    private String UpdateBy      ;


    public StarType() {
        }

    /**
     * Assigns all eight fields from fromItem, so both objects then share the same String and
     * wrapper references; a null fromItem throws NullPointerException.
     */
    public void Copy(StarType fromItem) {
        this.id              = fromItem.id             ;
        this.ID              = fromItem.ID             ;
        this.Name            = fromItem.Name           ;
        this.Canceled        = fromItem.Canceled       ;
        this.CreateDateTime  = fromItem.CreateDateTime ;
        this.CreateBy        = fromItem.CreateBy       ;
        this.UpdateDateTime  = fromItem.UpdateDateTime ;
        this.UpdateBy        = fromItem.UpdateBy       ;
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
     * Used by CREATOR; fills every field in the same order that writeToParcel wrote them.
     */
    public StarType(Parcel source) {
        readFromParcel(source);
    }

    @Override
    public int describeContents() {
        // Zero means the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        //此方法是为了序列化，使用中需要注意读取数据要按照写入的顺序
        dest.writeLong(this.id);
        // writeLong above unboxes id, so id must be set before a record is parcelled.
        dest.writeString(this.ID);
        dest.writeString(this.Name);
        // The flag travels as a one-element boolean array, and readFromParcel reads it back into a
        // one-element array, so both sides must keep this shape.
        dest.writeBooleanArray(new boolean[]{this.Canceled});
        dest.writeString(this.CreateDateTime);
        dest.writeString(this.CreateBy);
        dest.writeString(this.UpdateDateTime);
        dest.writeString(this.UpdateBy);
    }

    /**
     * Reads one long, two strings, the one-element boolean array and four strings, mirroring
     * writeToParcel; reordering either side shifts every later field.
     */
    public void readFromParcel(Parcel source) {
        this.id = source.readLong();
        this.ID = source.readString();
        this.Name = source.readString();

        boolean[] array = new boolean[1];
        source.readBooleanArray(array);
        this.Canceled = array[0];

        this.CreateDateTime = source.readString();
        this.CreateBy = source.readString();
        this.UpdateDateTime = source.readString();
        this.UpdateBy = source.readString();
    }

    /**
     * Parcelable requires this static CREATOR to rebuild records and arrays from a Parcel.
     */
    public static final Parcelable.Creator<StarType> CREATOR = new Parcelable.Creator<StarType>() {
        @Override
        public StarType createFromParcel(Parcel source) {
            return new StarType(source);
        }

        @Override
        public StarType[] newArray(int size) {
            return new StarType[size];
        }
    };

}
