/*
 * Holds the data for one cutscene row and can be sent between Android components through a Parcel.
 * writeToParcel and readFromParcel must handle the fields in the same order and with the same
 * types, because a Parcel carries no field names. Copy overwrites every field with the values of
 * another instance.
 */
package com.peldefen.hotpot;

import android.os.Parcel;
import android.os.Parcelable;

public class Cutscene implements Parcelable {
    private Long id;
    private Long ID;
    private String FileNo;
    private Long Volume;
    private Long Channel;
    private String CutTypeID;
    private Long LoopTimes;
    private Boolean CanCut;
    private Long SegNo;
    private String CutKindID;
    private String Description;

    public Cutscene() {

    }

    /**
     * fromItem must not be null. All eleven fields are assigned, so the Strings and boxed values
     * become shared references to fromItem's objects.
     */
    public void Copy(Cutscene fromItem){
        this.id=fromItem.id;
        this.ID=fromItem.ID;
        this.FileNo=fromItem.FileNo;
        this.Volume=fromItem.Volume;
        this.Channel=fromItem.Channel;
        this.CutTypeID=fromItem.CutTypeID;
        this.LoopTimes=fromItem.LoopTimes;
        this.CanCut=fromItem.CanCut;
        this.SegNo=fromItem.SegNo;
        this.CutKindID=fromItem.CutKindID;
        this.Description=fromItem.Description;
    }

    public Long getid() {
        return id;
    }

    public void setid(Long id) {
        this.id = id;
    }

    public Long getID() {
        return ID;
    }

    public void setID(Long ID) {
        this.ID = ID;
    }

    public String getFileNo() {
        return FileNo;
    }

    public void setFileNo(String FileNo) {
        this.FileNo = FileNo;
    }

    public Long getVolume() {
        return Volume;
    }

    public void setVolume(Long Volume) {
        this.Volume = Volume;
    }

    public Long getChannel() {
        return Channel;
    }

    public void setChannel(Long Channel) {
        this.Channel = Channel;
    }

    public String getCutTypeID() {
        return CutTypeID;
    }

    public void setCutTypeID(String CutTypeID) {
        this.CutTypeID = CutTypeID;
    }

    public Long getLoopTimes() {
        return LoopTimes;
    }

    public void setLoopTimes(Long LoopTimes) {
        this.LoopTimes = LoopTimes;
    }

    public Boolean getCanCut() {
        return CanCut;
    }

    public void setCanCut(Boolean CanCut) {
        this.CanCut = CanCut;
    }

    public Long getSegNo() {
        return SegNo;
    }

    public void setSegNo(Long SegNo) {
        this.SegNo = SegNo;
    }

    public String getCutKindID() {
        return CutKindID;
    }

    public void setCutKindID(String CutKindID) {
        this.CutKindID = CutKindID;
    }

    public String getDescription() {
        return Description;
    }

    public void setDescription(String Description) {
        this.Description = Description;
    }

    /**
     * CREATOR calls this to rebuild an instance, reading the fields in the order writeToParcel
     * wrote them.
     */
    public Cutscene(Parcel source) {
        readFromParcel(source);
    }

    @Override
    public int describeContents() {
        // Returns 0 because no file descriptors are written.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags)
    {
        // The Long fields and CanCut are unboxed when written, so id, ID, Volume, Channel,
        // LoopTimes, SegNo and CanCut must be non-null or writing throws a NullPointerException.
        // The String fields may be null.
        dest.writeLong(id);
        dest.writeLong(ID);
        dest.writeString(FileNo);
        dest.writeLong(Volume);
        dest.writeLong(Channel);
        dest.writeString(CutTypeID);
        dest.writeLong(LoopTimes);
        // The Boolean is sent as a one-element boolean array, which readFromParcel reads back into
        // an array of the same size.
        dest.writeBooleanArray(new boolean[]{CanCut});
        dest.writeLong(SegNo);
        dest.writeString(CutKindID);
        dest.writeString(Description);
    }

    public void readFromParcel(Parcel source)
    {
        // readBooleanArray needs an array whose length matches the written one, which is 1 here.
        boolean[] boolArray = new boolean[1];
        id=source.readLong();
        ID=source.readLong();
        FileNo=source.readString();
        Volume=source.readLong();
        Channel=source.readLong();
        CutTypeID=source.readString();
        LoopTimes=source.readLong();
        source.readBooleanArray(boolArray);
        CanCut=boolArray[0];
        SegNo=source.readLong();
        CutKindID=source.readString();
        Description=source.readString();
    }
    /**
     * Android looks up this static CREATOR field to rebuild Cutscene objects, and arrays of them,
     * from a Parcel.
     */
    public static final Parcelable.Creator<Cutscene> CREATOR = new Parcelable.Creator<Cutscene>()
    {
        @Override
        public Cutscene createFromParcel(Parcel source)
        {
            return new Cutscene(source);
        }

        @Override
        public Cutscene[] newArray(int size)
        {
            return new Cutscene[size];
        }

    };
}
