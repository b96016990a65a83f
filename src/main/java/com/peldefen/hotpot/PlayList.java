/*
 * Holds one play-list entry as sixteen fields and lets it pass between Android components as a
 * Parcelable. writeToParcel and readFromParcel must handle the fields in the same order with the
 * same types, because a Parcel carries no field names. CREATOR rebuilds an object through the
 * Parcel constructor. Copy overwrites an existing instance in place, so references held elsewhere,
 * such as in a list, see the new values.
 */
package com.peldefen.hotpot;

import android.os.Parcel;
import android.os.Parcelable;

public class PlayList implements Parcelable {
	/**
	 * PlayListActivity passes this value as the first argument to updatePlayList, apart from the
	 * String ID.
	 */
	private Long id;
	private String ID;
	private String RoomNo;
	private String ConsumeNo;
	private String SongID;
	private Long SongNo;
	private String SongName;
	private String StarNos;
	private String StarNames;
	private String SongTypeID;
	private String SongTypeName;
	private String LanguageID;
	private String LanguageName;
	private Long PlayMode;
	private Long PlayOrder;	
	private Long Times;
	
	public PlayList() {

	}
	
	/**
	 * Copies every field, id included, so afterwards the target stands for the same entry as
	 * fromItem. The String and Long values are immutable, so a later setter on either object
	 * leaves the other unchanged.
	 */
	public void Copy(PlayList fromItem)
	{
		this.id = fromItem.id;
		this.ID = fromItem.ID;
		this.RoomNo = fromItem.RoomNo;
		this.ConsumeNo = fromItem.ConsumeNo;
		this.SongID = fromItem.SongID;
		this.SongNo = fromItem.SongNo;
		this.SongName = fromItem.SongName;
		this.StarNos = fromItem.StarNos;
		this.StarNames = fromItem.StarNames;
		this.SongTypeID = fromItem.SongTypeID;
		this.SongTypeName = fromItem.SongTypeName;
		this.LanguageID = fromItem.LanguageID;
		this.LanguageName = fromItem.LanguageName;
		this.PlayMode = fromItem.PlayMode;
		this.PlayOrder = fromItem.PlayOrder;
		this.Times = fromItem.Times;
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

	public String getRoomNo() {
		return RoomNo;
	}

	public void setRoomNo(String RoomNo) {
		this.RoomNo = RoomNo;
	}

	public String getConsumeNo() {
		return ConsumeNo;
	}

	public void setConsumeNo(String ConsumeNo) {
		this.ConsumeNo = ConsumeNo;
	}
	
	public String getSongID() {
		return SongID;
	}

	public void setSongID(String SongID) {
		this.SongID = SongID;
	}

	public Long getSongNo() {
		return SongNo;
	}

	public void setSongNo(Long SongNo) {
		this.SongNo = SongNo;
	}
	
	public String getSongName() {
		return SongName;
	}

	public void setSongName(String SongName) {
		this.SongName = SongName;
	}

	public String getStarNos() {
		return StarNos;
	}

	public void setStarNos(String StarNos) {
		this.StarNos = StarNos;
	}

	public String getStarNames() {
		return StarNames;
	}

	public void setStarNames(String StarNames) {
		this.StarNames = StarNames;
	}
	
	public String getSongTypeID() {
		return SongTypeID;
	}

	public void setSongTypeID(String SongTypeID) {
		this.SongTypeID = SongTypeID;
	}
	
	public String getSongTypeName() {
		return SongTypeName;
	}

	public void setSongTypeName(String SongTypeName) {
		this.SongTypeName = SongTypeName;
	}
	
	public String getLanguageID() {
		return LanguageID;
	}

	public void setLanguageID(String LanguageID) {
		this.LanguageID = LanguageID;
	}
	
	public String getLanguageName() {
		return LanguageName;
	}

	public void setLanguageName(String LanguageName) {
		this.LanguageName = LanguageName;
	}

	public Long getPlayMode() {
		return PlayMode;
	}

	public void setPlayMode(Long PlayMode) {
		this.PlayMode = PlayMode;
	}
	
	public Long getPlayOrder() {
		return PlayOrder;
	}

	public void setPlayOrder(Long PlayOrder) {
		this.PlayOrder = PlayOrder;
	}	
	
	public Long getTimes() {
		return Times;
	}

	public void setTimes(Long Times) {
		this.Times = Times;
	}
	
	/**
	 * Android uses CREATOR to rebuild PlayList objects and arrays from a Parcel; newArray only
	 * allocates slots, all of them null.
	 */
	public static final Creator<PlayList> CREATOR = new Creator<PlayList>() {  
        @Override  
        public PlayList createFromParcel(Parcel in) {  
            return new PlayList(in);  
        }  
  
        @Override  
        public PlayList[] newArray(int size) {   
            return new PlayList[size];  
        }  
    };  
	
	/**
	 * Fills every field from the Parcel in the order writeToParcel wrote them.
	 */
	public PlayList(Parcel source) {
		readFromParcel(source);
	}
	
	@Override  
	public int describeContents() {  
	  // 0 means the parcel holds no file descriptors.
	  return 0;     
	}  
	  
	@Override  
	public void writeToParcel(Parcel dest, int flags) {  
		// writeLong takes a primitive, so id, SongNo, PlayMode, PlayOrder and Times must be
		// non-null here or unboxing throws NullPointerException. The String fields may be null.
		dest.writeLong(id);
		dest.writeString(ID);
		dest.writeString(RoomNo);
		dest.writeString(ConsumeNo);
		dest.writeString(SongID);
		dest.writeLong(SongNo);	
		dest.writeString(SongName);
		dest.writeString(StarNos);
		dest.writeString(StarNames);
		dest.writeString(SongTypeID);
		dest.writeString(SongTypeName);
		dest.writeString(LanguageID);
		dest.writeString(LanguageName);
		dest.writeLong(PlayMode);
		dest.writeLong(PlayOrder);
		dest.writeLong(Times);		
	}  	  
	
	/**
	 * Must mirror writeToParcel exactly. A mismatch shifts values into the wrong fields; for
	 * example, swapping two readString calls swaps RoomNo and ConsumeNo. The Long fields always
	 * come back non-null.
	 */
	public void readFromParcel(Parcel source) {  
		id = source.readLong();
		ID = source.readString();
		RoomNo	= source.readString();	
		ConsumeNo = source.readString();
		SongID = source.readString();
		SongNo = source.readLong();
		SongName = source.readString();
		StarNos = source.readString();
		StarNames = source.readString();
		SongTypeID = source.readString();
		SongTypeName = source.readString();
		LanguageID = source.readString();
		LanguageName = source.readString();
		PlayMode = source.readLong();
		PlayOrder = source.readLong();
		Times = source.readLong();		
	}  
}
