/*
 * Holds one language record and passes it between components as a Parcelable. Its fields mirror
 * the Languages table: id holds the _id row key and ID holds the separate text column.
 * writeToParcel and readFromParcel must handle the fields in the same order, because a parcel is
 * read back by position. The Parcel constructor and CREATOR both go through readFromParcel.
 */
package com.peldefen.hotpot;

import android.os.Parcel;
import android.os.Parcelable;

public class Language implements Parcelable {
	private Long id;
	private String ID;
	private String Name;
	private Long SongTotal;
	private Boolean Canceled;
	private String CreateDateTime;
	private String CreateBy;
	private String UpdateDateTime;
	private String UpdateBy;

	/**
	 * Assigns every field from fromItem. All the fields are String, Long or Boolean, which are
	 * immutable, so sharing the references still leaves the two objects independent.
	 */
	public void Copy(Language fromItem) {
		this.id = fromItem.id;
		this.ID = fromItem.ID;
		this.Name = fromItem.Name;
		this.SongTotal = fromItem.SongTotal;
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

	public Long getSongTotal() {
		return SongTotal;
	}

	public void setSongTotal(Long SongTotal) {
		this.SongTotal = SongTotal;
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

	// Parcelable
	public Language() {
	}

	public Language(Parcel in) {
		readFromParcel(in);
	}

	/**
	 * 0 means this object's parcel holds no special contents such as file descriptors.
	 */
	public int describeContents() {
		return 0;
	}

	public void writeToParcel(Parcel out, int flags) {

		// writeValue keeps a null id, SongTotal or Canceled, as in a row not yet stored.
		out.writeValue(id);
		out.writeString(ID);
		out.writeString(Name);
		out.writeValue(SongTotal);
		out.writeValue(Canceled);
		out.writeString(CreateDateTime);
		out.writeString(CreateBy);
		out.writeString(UpdateDateTime);
		out.writeString(UpdateBy);
	}

	/**
	 * Android looks for this static field named CREATOR to rebuild a Language from a parcel;
	 * newArray lets it unmarshal typed arrays.
	 */
	public static final Parcelable.Creator<Language> CREATOR = new Parcelable.Creator<Language>() {
		public Language createFromParcel(Parcel in) {
			return new Language(in);
		}

		public Language[] newArray(int size) {
			return new Language[size];
		}

	};

	public void readFromParcel(Parcel in) {

		// readValue gives back whatever writeValue stored, null or boxed; the class loader
		// resolves the boxed type.
		id = (Long) in.readValue(Long.class.getClassLoader());
		ID = in.readString();
		Name = in.readString();
		SongTotal = (Long) in.readValue(Long.class.getClassLoader());
		Canceled = (Boolean) in.readValue(Boolean.class.getClassLoader());
		CreateDateTime = in.readString();
		CreateBy = in.readString();
		UpdateDateTime = in.readString();
		UpdateBy = in.readString();
	}

}
