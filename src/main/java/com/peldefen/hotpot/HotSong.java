package com.peldefen.hotpot;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A hot song entry.
 */
public class HotSong implements Parcelable {

	/**
	 * The field order here must match between writeToParcel and readFromParcel.
	 */
	private Long id;
	private Long SongNo;
	private String SongName;
	private String FileName;
	private String PinYin;
	private String LanguageID;
	private String StarNos;
	private String StarNames;
	private Long PlayTimes;
	private Boolean IsNewSong;
	private Long RankType;
	private Long Week;

	/**
	 * This is the default constructor.
	 */
	public HotSong() {
	}

	/**
	 * Copies values from one object to another.
	 * 
	 * @param fromItem
	 *            The object to copy from.
	 */
	public void Copy(HotSong fromItem) {
		// A field-by-field copy; nothing is deep-copied.
		id = fromItem.id;
		SongNo = fromItem.SongNo;
		SongName = fromItem.SongName;
		FileName = fromItem.FileName;
		PinYin = fromItem.PinYin;
		LanguageID = fromItem.LanguageID;
		StarNos = fromItem.StarNos;
		StarNames = fromItem.StarNames;
		PlayTimes = fromItem.PlayTimes;
		IsNewSong = fromItem.IsNewSong;
		RankType = fromItem.RankType;
		Week = fromItem.Week;
	}

	/**
	 * Returns the value of the id.
	 * 
	 * @return The id.
	 */
	public Long getid() {
		return id;
	}

	/**
	 * Sets the value of the id.
	 * 
	 * @param id
	 *            The id to set.
	 */
	public void setid(Long id) {
		this.id = id;
	}

	/**
	 * Returns the value of the SongNo.
	 * 
	 * @return The SongNo.
	 */
	public Long getSongNo() {
		return SongNo;
	}

	/**
	 * Sets the value of the SongNo.
	 * 
	 * @param SongNo
	 *            The SongNo to set.
	 */
	public void setSongNo(Long SongNo) {
		this.SongNo = SongNo;
	}

	/**
	 * Returns the value of the SongName.
	 * 
	 * @return The SongName.
	 */
	public String getSongName() {
		return SongName;
	}

	/**
	 * Sets the value of the SongName.
	 * 
	 * @param SongName
	 *            The SongName to set.
	 */
	public void setSongName(String SongName) {
		this.SongName = SongName;
	}

	/**
	 * Returns the value of the FileName.
	 * 
	 * @return The FileName.
	 */
	public String getFileName() {
		return FileName;
	}

	/**
	 * Sets the value of the FileName.
	 * 
	 * @param FileName
	 *            The FileName to set.
	 */
	public void setFileName(String FileName) {
		this.FileName = FileName;
	}

	/**
	 * Returns the value of the PinYin.
	 * 
	 * @return The PinYin.
	 */
	public String getPinYin() {
		return PinYin;
	}

	/**
	 * Sets the value of the PinYin.
	 * 
	 * @param PinYin
	 *            The PinYin to set.
	 */
	public void setPinYin(String PinYin) {
		this.PinYin = PinYin;
	}

	/**
	 * Returns the value of the LanguageID.
	 * 
	 * @return The LanguageID.
	 */
	public String getLanguageID() {
		return LanguageID;
	}

	/**
	 * Sets the value of the LanguageID.
	 * 
	 * @param LanguageID
	 *            The LanguageID to set.
	 */
	public void setLanguageID(String LanguageID) {
		this.LanguageID = LanguageID;
	}

	/**
	 * Returns the value of the StarNos.
	 * 
	 * @return The StarNos.
	 */
	public String getStarNos() {
		return StarNos;
	}

	/**
	 * Sets the value of the StarNos.
	 * 
	 * @param StarNos
	 *            The StarNos to set.
	 */
	public void setStarNos(String StarNos) {
		this.StarNos = StarNos;
	}

	/**
	 * Returns the value of the StarNames.
	 * 
	 * @return The StarNames.
	 */
	public String getStarNames() {
		return StarNames;
	}

	/**
	 * Sets the value of the StarNames.
	 * 
	 * @param StarNames
	 *            The StarNames to set.
	 */
	public void setStarNames(String StarNames) {
		this.StarNames = StarNames;
	}

	/**
	 * Returns the value of the PlayTimes.
	 * 
	 * @return The PlayTimes.
	 */
	public Long getPlayTimes() {
		return PlayTimes;
	}

	/**
	 * Sets the value of the PlayTimes.
	 * 
	 * @param PlayTimes
	 *            The PlayTimes to set.
	 */
	public void setPlayTimes(Long PlayTimes) {
		this.PlayTimes = PlayTimes;
	}

	/**
	 * Returns the value of the IsNewSong.
	 * 
	 * @return The IsNewSong.
	 */
	public Boolean getIsNewSong() {
		return IsNewSong;
	}

	/**
	 * Sets the value of the IsNewSong.
	 * 
	 * @param IsNewSong
	 *            The IsNewSong to set.
	 */
	public void setIsNewSong(Boolean IsNewSong) {
		this.IsNewSong = IsNewSong;
	}

	/**
	 * Returns the value of the RankType.
	 * 
	 * @return The RankType.
	 */
	public Long getRankType() {
		return RankType;
	}

	/**
	 * Sets the value of the RankType.
	 * 
	 * @param RankType
	 *            The RankType to set.
	 */
	public void setRankType(Long RankType) {
		this.RankType = RankType;
	}

	/**
	 * Returns the value of the Week.
	 * 
	 * @return The Week.
	 */
	public Long getWeek() {
		return Week;
	}

	/**
	 * Sets the value of the Week.
	 * 
	 * @param Week
	 *            The Week to set.
	 */
	public void setWeek(Long Week) {
		this.Week = Week;
	}

	//region Parcelable
	public static final Parcelable.Creator<HotSong> CREATOR = new Parcelable.Creator<HotSong>() {
		@Override
		public HotSong createFromParcel(Parcel source) {
			return new HotSong(source);
		}

		@Override
		public HotSong[] newArray(int size) {
			return new HotSong[size];
		}
	};

	/**
	 * Used by CREATOR; fields are read in the same order writeToParcel wrote them.
	 */
	public HotSong(Parcel source) {
		readFromParcel(source);
	}

	@Override
	public int describeContents() {
		// Zero because no file descriptors are written.
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// writeLong unboxes, so id, SongNo, PlayTimes, RankType, Week and IsNewSong must be set
		// before parceling; the strings may be null.
		dest.writeLong(id);
		dest.writeLong(SongNo);
		dest.writeString(SongName);
		dest.writeString(FileName);
		dest.writeString(PinYin);
		dest.writeString(LanguageID);
		dest.writeString(StarNos);
		dest.writeString(StarNames);
		dest.writeLong(PlayTimes);
		// Boolean has no single-value writer here, so it travels as a one-element array.
		dest.writeBooleanArray(new boolean[] {IsNewSong});
		dest.writeLong(RankType);
		dest.writeLong(Week);
	}

	public void readFromParcel(Parcel source) {
		id = source.readLong();
		SongNo = source.readLong();
		SongName = source.readString();
		FileName = source.readString();
		PinYin = source.readString();
		LanguageID = source.readString();
		StarNos = source.readString();
		StarNames = source.readString();
		PlayTimes = source.readLong();
		
		// readBooleanArray needs an array of the written length, which is 1.
		boolean[] bools = new boolean[1];
		source.readBooleanArray(bools);
		IsNewSong = bools[0];
		
		RankType = source.readLong();
		Week = source.readLong();
	}
	//endregion
}
