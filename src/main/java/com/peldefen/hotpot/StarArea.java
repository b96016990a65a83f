/*
 * Holds one star area's row data and passes it between Android components as a Parcelable,
 * following the same pattern as Star with fewer fields. The Parcel constructor hands the work to
 * readFromParcel, which must read the fields in exactly the order writeToParcel writes them.
 */
package com.peldefen.hotpot;

import android.os.Parcel;
import android.os.Parcelable;

public class StarArea implements Parcelable {

    private Long id;
    private String ID;
    private String Name;
    private Boolean Canceled;
    private String CreateDateTime;
    private String CreateBy;
    private String UpdateDateTime;
    private String UpdateBy;

    /**
     * Assigns each field from fromItem; all of them are immutable types, so the copy shares no
     * mutable state with the source.
     */
    public void Copy(StarArea fromItem) {
        this.id = fromItem.id;
        this.ID = fromItem.ID;
        this.Name = fromItem.Name;
        this.Canceled = fromItem.Canceled;
        this.CreateDateTime = fromItem.CreateDateTime;
        this.CreateBy = fromItem.CreateBy;
        this.UpdateDateTime = fromItem.UpdateDateTime;
        this.UpdateBy = fromItem.UpdateBy;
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

    public StarArea()  {}



        // Parcelling part
        public StarArea(Parcel source){
            /*
             * Reconstruct from the Parcel
             */
            readFromParcel(source);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * id and Canceled are unboxed when written, so both must be non-null, while the String
         * fields may be null.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeLong(this.id);
            dest.writeString(this.ID);
            dest.writeString(this.Name);
            // Canceled is wrapped in a one-element array, which readFromParcel reads back into an
            // array of that same length.
            dest.writeBooleanArray(new boolean[] { this.Canceled });
            dest.writeString(this.CreateDateTime);
            dest.writeString(this.CreateBy);
            dest.writeString(this.UpdateDateTime);
            dest.writeString(this.UpdateBy);
        }
        /**
         * The framework looks up this public static CREATOR to rebuild StarArea objects from a
         * parcel.
         */
        public static final Creator<StarArea> CREATOR = new Creator<StarArea>(){

            @Override
            public StarArea createFromParcel(Parcel source) {
                return new StarArea(source);
            }

            @Override
            public StarArea[] newArray(int size) {
                return new StarArea[size];
            }

        };
        /* Read it back in the same way that it was written. */
        public void readFromParcel(Parcel source){
            // Same order as writeToParcel: a long, two strings, the boolean array, then four
            // strings.
            this.id = source.readLong();
            this.ID = source.readString();
            this.Name = source.readString();
            boolean[] boolArray = new boolean[1];
            source.readBooleanArray(boolArray);
            this.Canceled = boolArray[0];
            this.CreateDateTime = source.readString();
            this.CreateBy = source.readString();
            this.UpdateDateTime = source.readString();
            this.UpdateBy = source.readString();
        }
}
