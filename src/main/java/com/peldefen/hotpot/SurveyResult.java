/*
 * Holds one survey result: a local id, a text ID, a date-time string, a room number and a phone.
 * It can pass between Android components as a Parcelable. CREATOR rebuilds an instance through the
 * Parcel constructor, which calls readFromParcel, and that method must read fields in the order
 * writeToParcel writes them. Copy overwrites all five fields from another instance.
 */
package com.peldefen.hotpot;

import android.os.Parcel;
import android.os.Parcelable;

public class SurveyResult implements Parcelable{
    private Long id;
    private String ID;
    private String SurveyDateTime;
    private String RoomNo;
    private String Phone;
	
	public SurveyResult(){
	}
	
    /**
     * Assigns references, so both objects afterwards share the same Long and String instances.
     */
    public void Copy(SurveyResult fromItem) {
    	id              = fromItem.id;
    	ID              = fromItem.ID;
    	SurveyDateTime  = fromItem.SurveyDateTime;
    	RoomNo          = fromItem.RoomNo;
    	Phone           = fromItem.Phone;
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

	public String getSurveyDateTime() {
		return SurveyDateTime;
	}

	public void setSurveyDateTime(String SurveyDateTime) {
		this.SurveyDateTime = SurveyDateTime;
	}

	public String getRoomNo() {
		return RoomNo;
	}

	public void setRoomNo(String RoomNo) {
		this.RoomNo = RoomNo;
	}

	public String getPhone() {
		return Phone;
	}

	public void setPhone(String Phone) {
		this.Phone = Phone;
	}

    /**
     * Android rebuilds SurveyResult objects from a Parcel through this field, which must be
     * public, static and named CREATOR.
     */
    public static final Parcelable.Creator<SurveyResult> CREATOR
	    = new Parcelable.Creator<SurveyResult>() {

		@Override
		public SurveyResult createFromParcel(Parcel source) {
		    return new SurveyResult(source);
		}

		@Override
		public SurveyResult[] newArray(int size) {
		    return new SurveyResult[size];
		}
	};

    public SurveyResult(Parcel in) {
	    readFromParcel(in);
	}

	@Override
	public int describeContents() {
	    // 0 because no file descriptors are written to the parcel.
	    return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
        // Write order must match readFromParcel exactly: id, ID, SurveyDateTime, RoomNo, Phone.
        // writeValue keeps a null id, as in a result not yet stored.
        dest.writeValue(id);
        dest.writeString(ID);
        dest.writeString(SurveyDateTime);
        dest.writeString(RoomNo);
        dest.writeString(Phone);
	}
	
    public void readFromParcel(Parcel source) {
        // readValue with Long's class loader returns the Long, or the null, that writeValue
        // stored.
        id = (Long) source.readValue(Long.class.getClassLoader());
		ID = source.readString();
		SurveyDateTime = source.readString();
		RoomNo = source.readString();
		Phone = source.readString();
	}
}
