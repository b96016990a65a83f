/*
 * Holds one played-song record as eighteen fields with getters and setters, and passes it between
 * Android components as a Parcelable. writeToParcel writes six Long fields with writeLong and
 * twelve String fields with writeString, and readFromParcel reads them back in that same order.
 * CREATOR rebuilds an instance from a Parcel through the Parcel constructor. Copy overwrites every
 * field of this object with another's. The fields follow the PlayedListTable columns, with the
 * Long id kept apart from the text ID.
 */
package com.peldefen.hotpot;

import android.os.Parcel;
import android.os.Parcelable;

public class PlayedList implements Parcelable{

	/**
	 * Boxed Long, so a field can be null; the no-argument constructor leaves every field null.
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
	private String OccureTime;
	private Long Times;
	private Long PlayLength;
	
	public PlayedList(){
		
	}
	
	/**
	 * Copies references field by field. String and Long are immutable, so the two objects share
	 * values, but a later setter call on one leaves the other unchanged. A null fromItem throws
	 * NullPointerException.
	 */
	public void Copy(PlayedList fromItem)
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
		this.OccureTime = fromItem.OccureTime;
		this.Times = fromItem.Times;
		this.PlayLength = fromItem.PlayLength;
	}
	
	
	public Long getid(){
		return this.id;		
	}
	public void setid(Long id){
		this.id = id;
	}
	
	
	public String getID() {
		return ID;
	}
	public void setID(String iD) {
		ID = iD;
	}
	
	
	public String getRoomNo() {
		return RoomNo;
	}
	public void setRoomNo(String roomNo) {
		RoomNo = roomNo;
	}
	
	
	public String getConsumeNo() {
		return ConsumeNo;
	}
	public void setConsumeNo(String consumeNo) {
		ConsumeNo = consumeNo;
	}
	
	
	public String getSongID() {
		return SongID;
	}
	public void setSongID(String songID) {
		SongID = songID;
	}
	
	
	public Long getSongNo() {
		return SongNo;
	}
	public void setSongNo(Long songNo) {
		SongNo = songNo;
	}
	
	
	public String getSongName() {
		return SongName;
	}
	public void setSongName(String songName) {
		SongName = songName;
	}
	
	
	public String getStarNos() {
		return StarNos;
	}
	public void setStarNos(String starNos) {
		StarNos = starNos;
	}
	
	
	public String getStarNames() {
		return StarNames;
	}
	public void setStarNames(String starNames) {
		StarNames = starNames;
	}
	
	
	public String getSongTypeID() {
		return SongTypeID;
	}
	public void setSongTypeID(String songTypeID) {
		SongTypeID = songTypeID;
	}
	
	
	public String getSongTypeName() {
		return SongTypeName;
	}
	public void setSongTypeName(String songTypeName) {
		SongTypeName = songTypeName;
	}
	
	
	public String getLanguageID() {
		return LanguageID;
	}
	public void setLanguageID(String languageID) {
		LanguageID = languageID;
	}
	
	
	public String getLanguageName() {
		return LanguageName;
	}
	public void setLanguageName(String languageName) {
		LanguageName = languageName;
	}
	
	
	public Long getPlayMode() {
		return PlayMode;
	}
	public void setPlayMode(Long playMode) {
		PlayMode = playMode;
	}
	
	
	public Long getPlayOrder() {
		return PlayOrder;
	}	
	public void setPlayOrder(Long playOrder) {
		PlayOrder = playOrder;
	}
	
	
	public String getOccureTime() {
		return OccureTime;
	}
	public void setOccureTime(String occureTime) {
		OccureTime = occureTime;
	}
	
	
	public Long getTimes() {
		return Times;
	}
	public void setTimes(Long times) {
		Times = times;
	}	
	

	public Long getPlayLength() {
		return PlayLength;
	}
	public void setPlayLength(Long playLength) {
		PlayLength = playLength;
	}
	
	/**
	 * Parcelable needs this: createFromParcel delegates to the Parcel constructor, and newArray
	 * returns an array whose entries are all null.
	 */
	public static final Parcelable.Creator<PlayedList> CREATOR =
			new Parcelable.Creator<PlayedList>() 
			{

				@Override
				public PlayedList createFromParcel(Parcel source) {
					return new PlayedList(source);
				}

				@Override
				public PlayedList[] newArray(int size) {
					return new PlayedList[size];
				}};
	
	/**
	 * Reads fields in writeToParcel's order, so the Parcel must be positioned at the start of one
	 * PlayedList's data.
	 */
	public PlayedList(Parcel source) {
		readFromParcel(source);
	}

	

	@Override
	public int describeContents() {
		// 0 because no field holds a file descriptor.
		return 0;
	}

	/**
	 * writeLong takes a primitive, so id, SongNo, PlayMode, PlayOrder, Times and PlayLength are
	 * unboxed here, and a null one throws NullPointerException; the String fields may be null.
	 */
	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeLong(this.id);
		dest.writeString(this.ID);
		dest.writeString(this.RoomNo);
		dest.writeString(this.ConsumeNo);
		dest.writeString(this.SongID);
		dest.writeLong(this.SongNo);
		dest.writeString(this.SongName);
		dest.writeString(this.StarNos);
		dest.writeString(this.StarNames);
		dest.writeString(this.SongTypeID);
		dest.writeString(this.SongTypeName);
		dest.writeString(this.LanguageID);
		dest.writeString(this.LanguageName);
		dest.writeLong(this.PlayMode);
		dest.writeLong(this.PlayOrder);
		dest.writeString(this.OccureTime);
		dest.writeLong(this.Times);
		dest.writeLong(this.PlayLength);
	}
	
	/**
	 * Must read the same types in the same order as writeToParcel: a readLong where a string was
	 * written shifts every value after it. Values from readLong are boxed, so after a round trip
	 * the six Long fields are never null.
	 */
	public void readFromParcel(Parcel source) {
		this.id = source.readLong();
		this.ID = source.readString();
		this.RoomNo = source.readString();
		this.ConsumeNo = source.readString();
		this.SongID = source.readString();
		this.SongNo = source.readLong();
		this.SongName = source.readString();
		this.StarNos = source.readString();
		this.StarNames = source.readString();
		this.SongTypeID = source.readString();
		this.SongTypeName = source.readString();
		this.LanguageID = source.readString();
		this.LanguageName = source.readString();
		this.PlayMode = source.readLong();
		this.PlayOrder = source.readLong();
		this.OccureTime = source.readString();
		this.Times = source.readLong();
		this.PlayLength = source.readLong();
	}
}
