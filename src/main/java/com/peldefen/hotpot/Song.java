/*
 * Holds one song record whose nineteen nullable fields line up one-to-one with the SongTable
 * columns, and lets it travel between Android components as a Parcelable. Copy overwrites every
 * field from another instance, and the getters and setters expose each field. writeToParcel and
 * readFromParcel serialize the fields in one fixed order that the two methods must share. CREATOR
 * rebuilds an instance through the Parcel constructor, which delegates to readFromParcel.
 */
package com.peldefen.hotpot;

import android.os.Parcel;
import android.os.Parcelable;

public class Song implements Parcelable {

    /**
     * Row key matching SongTable's _id column; it is separate from the text ID field below, and
     * its accessors getid/setid differ from getID/setID only by case.
     */
    private Long id;
    /**
     * Text identifier stored in the ID column.
     */
    private String ID;
    private Long SongNo;
    private String SongName;
    private String FileName;
    private String PinYin;
    private Long PinYinLength;
    private String LanguageID;
    private String StarNos;
    private String StarNames;
    private String SongTypeID;
    private String SongInDateTime;
    private String PinYin2;
    private Long PlayTimes;
    /**
     * Boxed Boolean; writeToParcel sends it as a one-element boolean array.
     */
    private Boolean Canceled;
    private String CreateDateTime;
    private String CreateBy;
    private String UpdateDateTime;
    private String UpdateBy;

    public Song() {
    }

    /**
     * Used by CREATOR; fields are filled in the same order writeToParcel emitted them.
     */
    public Song(Parcel source) {
        readFromParcel(source);
    }

    /**
     * Copies references field by field, so both objects then share the same String and boxed
     * values; since those are immutable, a later setter on either object does not change the
     * other.
     */
    public void Copy(Song fromItem){
        this.id = fromItem.id;
        this.ID = fromItem.ID;
        this.SongNo = fromItem.SongNo;
        this.SongName = fromItem.SongName;
        this.FileName = fromItem.FileName;
        this.PinYin = fromItem.PinYin;
        this.PinYinLength = fromItem.PinYinLength;
        this.LanguageID = fromItem.LanguageID;
        this.StarNos = fromItem.StarNos;
        this.StarNames = fromItem.StarNames;
        this.SongTypeID = fromItem.SongTypeID;
        this.SongInDateTime = fromItem.SongInDateTime;
        this.PinYin2 = fromItem.PinYin2;
        this.PlayTimes = fromItem.PlayTimes;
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

    public Long getSongNo() {
        return SongNo;
    }

    public void setSongNo(Long songNo) {
        this.SongNo = songNo;
    }

    public String getSongName() {
        return SongName;
    }

    public void setSongName(String songName) {
        this.SongName = songName;
    }

    public String getFileName() {
        return FileName;
    }

    public void setFileName(String fileName) {
        this.FileName = fileName;
    }

    public String getPinYin() {
        return PinYin;
    }

    public void setPinYin(String pinYin) {
        this.PinYin = pinYin;
    }

    public Long getPinYinLength() {
        return PinYinLength;
    }

    public void setPinYinLength(Long pinYinLength) {
        this.PinYinLength = pinYinLength;
    }

    public String getLanguageID() {
        return LanguageID;
    }

    public void setLanguageID(String languageID) {
        this.LanguageID = languageID;
    }

    public String getStarNos() {
        return StarNos;
    }

    public void setStarNos(String starNos) {
        this.StarNos = starNos;
    }

    public String getStarNames() {
        return StarNames;
    }

    public void setStarNames(String starNames) {
        this.StarNames = starNames;
    }

    public String getSongTypeID() {
        return SongTypeID;
    }

    public void setSongTypeID(String songTypeID) {
        this.SongTypeID = songTypeID;
    }

    public String getSongInDateTime() {
        return SongInDateTime;
    }

    public void setSongInDateTime(String songInDateTime) {
        this.SongInDateTime = songInDateTime;
    }

    public String getPinYin2() {
        return PinYin2;
    }

    public void setPinYin2(String pinYin2) {
        this.PinYin2 = pinYin2;
    }

    public Long getPlayTimes() {
        return PlayTimes;
    }

    public void setPlayTimes(Long playTimes) {
        this.PlayTimes = playTimes;
    }

    public Boolean getCanceled() {
        return Canceled;
    }

    public void setCanceled(Boolean canceled) {
        this.Canceled = canceled;
    }

    public String getCreateDateTime() {
        return CreateDateTime;
    }

    public void setCreateDateTime(String createDateTime) {
        this.CreateDateTime = createDateTime;
    }

    public String getCreateBy() {
        return CreateBy;
    }

    public void setCreateBy(String createBy) {
        this.CreateBy = createBy;
    }

    public String getUpdateDateTime() {
        return UpdateDateTime;
    }

    public void setUpdateDateTime(String updateDateTime) {
        this.UpdateDateTime = updateDateTime;
    }

    public String getUpdateBy() {
        return UpdateBy;
    }

    public void setUpdateBy(String updateBy) {
        this.UpdateBy = updateBy;
    }

    /**
     * Android uses this static field to rebuild Song instances from a Parcel and to allocate typed
     * arrays when a list of songs is unparcelled.
     */
    public static final Parcelable.Creator<Song> CREATOR = new Parcelable.Creator<Song>() {
        @Override
        public Song createFromParcel(Parcel in) {
            return new Song(in);
        }

        @Override
        public Song[] newArray(int size) {
            return new Song[size];
        }
    };

    @Override
    public int describeContents() {
        // No file descriptors are written, so no special content flags are reported.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // The order of writes is the wire format: each write must line up with the matching read
        // in readFromParcel, or every later field is read from the wrong position. For example,
        // id, ID and SongNo go out as long, string, long and must come back the same way.
        out.writeLong(this.id);
        out.writeString(this.ID);
        out.writeLong(this.SongNo);
        out.writeString(this.SongName);
        out.writeString(this.FileName);
        out.writeString(this.PinYin);
        out.writeLong(this.PinYinLength);
        out.writeString(this.LanguageID);
        out.writeString(this.StarNos);
        out.writeString(this.StarNames);
        out.writeString(this.SongTypeID);
        out.writeString(this.SongInDateTime);
        out.writeString(this.PinYin2);
        out.writeLong(this.PlayTimes);
        // Canceled goes out wrapped in a one-element array so that readFromParcel can read it back
        // with readBooleanArray.
        out.writeBooleanArray(new boolean[]{this.Canceled});
        out.writeString(this.CreateDateTime);
        out.writeString(this.CreateBy);
        out.writeString(this.UpdateDateTime);
        out.writeString(this.UpdateBy);
    }

    // Reads the values from the `Parcel` one by one, in the order they were written.
    public void readFromParcel(Parcel in) {
        // Preallocated with length 1 because readBooleanArray fills an existing array whose length
        // must match the one that was written.
        boolean canceled[] = new boolean[1];
        this.id = in.readLong();
        this.ID = in.readString();
        this.SongNo = in.readLong();
        this.SongName = in.readString();
        this.FileName = in.readString();
        this.PinYin = in.readString();
        this.PinYinLength = in.readLong();
        this.LanguageID = in.readString();
        this.StarNos = in.readString();
        this.StarNames = in.readString();
        this.SongTypeID = in.readString();
        this.SongInDateTime = in.readString();
        this.PinYin2 = in.readString();
        this.PlayTimes = in.readLong();
        in.readBooleanArray(canceled);
        // Autoboxed from index 0 back into the Boolean field.
        this.Canceled = canceled[0];
        this.CreateDateTime = in.readString();
        this.CreateBy = in.readString();
        this.UpdateDateTime = in.readString();
        this.UpdateBy = in.readString();
    }

}
