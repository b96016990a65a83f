/*
 * Holds one star's row data and moves it between Android components as a Parcelable. Copy takes
 * every field from another instance, and the getters and setters expose the fields one at a time.
 * The Parcel constructor rebuilds an instance by calling readFromParcel. writeToParcel and
 * readFromParcel must handle the fields in the same order and with the same types, because a
 * Parcel carries no field names.
 */
package com.peldefen.hotpot;

import android.os.Parcel;
import android.os.Parcelable;

public class Star implements Parcelable {

    /**
     * id and ID are separate fields: id is a Long read through getid, and ID is a String read
     * through getID.
     */
    private Long id;
    private String ID;
    private Long StarNo;
    private String StarName;
    private String PinYin;
    private Long PinYinLength;
    private String StarAreaID;
    private String StarTypeID;
    private String PictureName;
    private Long PlayTimes;
    private Long SongNumber;
    private Boolean Canceled;
    private String CreateDateTime;
    private String CreateBy;
    private String UpdateDateTime;
    private String UpdateBy;

    /**
     * Copies field references one by one; all fields are Strings, Longs or a Boolean, which are
     * immutable, so the two objects share no mutable state afterwards.
     */
    public void Copy(Star fromItem) {
        this.id = fromItem.id;
        this.ID = fromItem.ID;
        this.StarNo = fromItem.StarNo;
        this.StarName = fromItem.StarName;
        this.PinYin = fromItem.PinYin;
        this.PinYinLength = fromItem.PinYinLength;
        this.StarAreaID = fromItem.StarAreaID;
        this.StarTypeID = fromItem.StarTypeID;
        this.PictureName = fromItem.PictureName;
        this.PlayTimes = fromItem.PlayTimes;
        this.SongNumber = fromItem.SongNumber;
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

    public Long getStarNo() {
        return StarNo;
    }

    public void setStarNo(Long StarNo) {
        this.StarNo = StarNo;
    }

    public String getStarName() {
        return StarName;
    }

    public void setStarName(String StarName) {
        this.StarName = StarName;
    }

    public String getPinYin() {
        return PinYin;
    }

    public void setPinYin(String PinYin) {
        this.PinYin = PinYin;
    }

    public Long getPinYinLength() {
        return PinYinLength;
    }

    public void setPinYinLength(Long PinYinLength) {
        this.PinYinLength = PinYinLength;
    }

    public String getStarAreaID() {
        return StarAreaID;
    }

    public void setStarAreaID(String StarAreaID) {
        this.StarAreaID = StarAreaID;
    }

    public String getStarTypeID() {
        return StarTypeID;
    }

    public void setStarTypeID(String StarTypeID) {
        this.StarTypeID = StarTypeID;
    }

    public String getPictureName() {
        return PictureName;
    }

    public void setPictureName(String PictureName) {
        this.PictureName = PictureName;
    }

    public Long getPlayTimes() {
        return PlayTimes;
    }

    public void setPlayTimes(Long PlayTimes) {
        this.PlayTimes = PlayTimes;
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
     * Creates an empty instance to be filled through the setters or Copy.
     */
    public Star()  {}



        // Parcelling part
        public Star(Parcel source){
            /*
             * Reconstruct from the Parcel
             */
            readFromParcel(source);
        }

        /**
         * Zero because no file descriptors are written to the parcel.
         */
        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * writeLong unboxes its argument, so id, StarNo, PinYinLength, PlayTimes and SongNumber
         * must be non-null here, and so must Canceled when it is placed in the array.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeLong(this.id);
            dest.writeString(this.ID);
            dest.writeLong(this.StarNo);
            dest.writeString(this.StarName);
            dest.writeString(this.PinYin);
            dest.writeLong(this.PinYinLength);
            dest.writeString(this.StarAreaID);
            dest.writeString(this.StarTypeID);
            dest.writeString(this.PictureName);
            dest.writeLong(this.PlayTimes);
            dest.writeLong(this.SongNumber);
            // Canceled travels as a one-element boolean array; readFromParcel must read it back
            // into an array of the same length.
            dest.writeBooleanArray(new boolean[] { this.Canceled });
            dest.writeString(this.CreateDateTime);
            dest.writeString(this.CreateBy);
            dest.writeString(this.UpdateDateTime);
            dest.writeString(this.UpdateBy);
        }
        /**
         * Parcelable needs this public static CREATOR to rebuild instances during unmarshalling;
         * createFromParcel hands the work to the Parcel constructor.
         */
        public static final Creator<Star> CREATOR = new Creator<Star>(){

            @Override
            public Star createFromParcel(Parcel source) {
                return new Star(source);
            }

            @Override
            public Star[] newArray(int size) {
                // Returns an array of nulls for the framework to fill.
                return new Star[size];
            }

        };
        /* Read it back in the same way that it was written. */
        public void readFromParcel(Parcel source){
            // Each read mirrors a write in writeToParcel; swapping two reads would shift every
            // later value, for example reading a string where a long was written.
            this.id = source.readLong();
            this.ID = source.readString();
            this.StarNo = source.readLong();
            this.StarName = source.readString();
            this.PinYin = source.readString();
            this.PinYinLength = source.readLong();
            this.StarAreaID = source.readString();
            this.StarTypeID = source.readString();
            this.PictureName = source.readString();
            this.PlayTimes = source.readLong();
            this.SongNumber = source.readLong();
            // The array length of 1 must match the length written; its single element is boxed
            // back into Canceled.
            boolean[] boolArray = new boolean[1];
            source.readBooleanArray(boolArray);
            this.Canceled = boolArray[0];
            this.CreateDateTime = source.readString();
            this.CreateBy = source.readString();
            this.UpdateDateTime = source.readString();
            this.UpdateBy = source.readString();
        }
}
