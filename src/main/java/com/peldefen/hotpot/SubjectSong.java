/*
 * Holds one subject-song record as a mutable bean that can also be flattened into an Android
 * Parcel. The Parcel constructor and CREATOR both go through readFromParcel. writeToParcel and
 * readFromParcel must list the fields in the same order and with the same Parcel types, because a
 * Parcel stores no field names. The same thirteen fields appear elsewhere in the package as table
 * columns and cursor reads.
 */
package com.peldefen.hotpot;

import android.os.Parcel;
import android.os.Parcelable;

public class SubjectSong implements Parcelable {

    /**
     * Long row key that matches the _id column of the local table; it is distinct from the String
     * ID below, which is stored in the ID column.
     */
    private Long id;
    private String ID;
    private String SubjectTypeID;
    private Long SongNo;
    private String SongName;
    private String FileName;
    private String SongPinYin;
    private String LanguageID;
    private String StarNos;
    private String StarNames;
    private String StarTypeID;
    private String SongInDateTime;
    /**
     * Boxed, so it can be null when set directly; the Parcel round trip and cursor reads always
     * produce a non-null true or false.
     */
    private Boolean Canceled;

    public SubjectSong() {

    }

    /**
     * Overwrites every field of this object with the values from fromItem. String, Long and
     * Boolean values are immutable, so the two objects share nothing that either can change
     * through the other. A null fromItem throws NullPointerException on the first read.
     */
    public void Copy(SubjectSong fromItem) {
        this.id = fromItem.id;
        this.ID = fromItem.ID;
        this.SubjectTypeID = fromItem.SubjectTypeID;
        this.SongNo = fromItem.SongNo;
        this.SongName = fromItem.SongName;
        this.FileName = fromItem.FileName;
        this.SongPinYin = fromItem.SongPinYin;
        this.LanguageID = fromItem.LanguageID;
        this.StarNos = fromItem.StarNos;
        this.StarNames = fromItem.StarNames;
        this.StarTypeID = fromItem.StarTypeID;
        this.SongInDateTime = fromItem.SongInDateTime;
        this.Canceled = fromItem.Canceled;
    }

    public Long getid() {
        return this.id;
    }

    public void setid(Long id) {
        this.id = id;
    }

    public String getID() {
        return this.ID;
    }

    public void setID(String ID) {
        this.ID = ID;
    }

    public String getSubjectTypeID() {
        return this.SubjectTypeID;
    }

    public void setSubjectTypeID(String SubjectTypeID) {
        this.SubjectTypeID = SubjectTypeID;
    }

    public Long getSongNo() {
        return this.SongNo;
    }

    public void setSongNo(Long SongNo) {
        this.SongNo = SongNo;
    }

    public String getSongName() {
        return this.SongName;
    }

    public void setSongName(String SongName) {
        this.SongName = SongName;
    }

    public String getFileName() {
        return this.FileName;
    }

    public void setFileName(String FileName) {
        this.FileName = FileName;
    }

    public String getSongPinYin() {
        return this.SongPinYin;
    }

    public void setSongPinYin(String SongPinYin) {
        this.SongPinYin = SongPinYin;
    }

    public String getLanguageID() {
        return this.LanguageID;
    }

    public void setLanguageID(String LanguageID) {
        this.LanguageID = LanguageID;
    }

    public String getStarNos() {
        return this.StarNos;
    }

    public void setStarNos(String StarNos) {
        this.StarNos = StarNos;
    }

    public String getStarNames() { return this.StarNames;}

    public void setStarNames(String StarNames) { this.StarNames = StarNames; }

    public String getStarTypeID() {
        return this.StarTypeID;
    }

    public void setStarTypeID(String StarTypeID) {
        this.StarTypeID = StarTypeID;
    }

    public String getSongInDateTime() {
        return this.SongInDateTime;
    }

    public void setSongInDateTime(String SongInDateTime) {
        this.SongInDateTime = SongInDateTime;
    }

    public Boolean getCanceled() {
        return this.Canceled;
    }

    public void setCanceled(Boolean Canceled) {
        this.Canceled = Canceled;
    }

    /**
     * Rebuilds an instance from data written by writeToParcel; the Parcel's read position must be
     * at the start of this object's data.
     */
    public SubjectSong(Parcel source)
    {

        readFromParcel(source);
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    @Override
    public int describeContents() {

        return 0;
    }

    /**
     * Writes the thirteen fields in declaration order: id and SongNo as primitive longs, ten
     * Strings, then Canceled wrapped in a one-element boolean array. readFromParcel reads them
     * back in the same order, so adding or moving a field means changing both methods together.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {

        dest.writeLong(this.id);
        dest.writeString(this.ID);
        dest.writeString(this.SubjectTypeID);
        dest.writeLong(this.SongNo);
        dest.writeString(this.SongName);
        dest.writeString(this.FileName);
        dest.writeString(this.SongPinYin);
        dest.writeString(this.LanguageID);
        dest.writeString(this.StarNos);
        dest.writeString(this.StarNames);
        dest.writeString(this.StarTypeID);
        dest.writeString(this.SongInDateTime);
        dest.writeBooleanArray(new boolean[]{this.Canceled});
    }

    /**
     * Required by the Parcelable contract. createFromParcel delegates to the Parcel constructor,
     * and newArray returns an array of nulls of the requested size.
     */
    public static final Parcelable.Creator<SubjectSong> CREATOR = new Parcelable.Creator<SubjectSong>() {

        public SubjectSong createFromParcel(Parcel in) {

            return new SubjectSong(in);
        }

        public SubjectSong[] newArray(int size) {

            return new SubjectSong[size];
        }

    };

    /**
     * Public, so an existing instance can be refilled in place; every field is overwritten.
     */
    public void readFromParcel(Parcel source)
    {

        this.id = source.readLong();
        this.ID = source.readString();
        this.SubjectTypeID = source.readString();
        this.SongNo = source.readLong();
        this.SongName = source.readString();
        this.FileName = source.readString();
        this.SongPinYin = source.readString();
        this.LanguageID = source.readString();
        this.StarNos = source.readString();
        this.StarNames = source.readString();
        this.StarTypeID = source.readString();
        this.SongInDateTime = source.readString();
        // Canceled was written as a boolean array, so an array of the same length, one, is
        // allocated and filled, and its single element becomes the Boolean field.
        boolean[] bools = new boolean[1];
        source.readBooleanArray(bools);
        this.Canceled = bools[0];
    }
}
