/*
 * Holds one survey answer detail record with getters and setters for its five fields, and lets it
 * travel between Android components as a Parcelable. writeToParcel and readFromParcel must handle
 * the fields in the same order, id first, because a Parcel is read back by position, not by name.
 * CREATOR rebuilds instances through the Parcel constructor.
 */
package com.peldefen.hotpot;

import android.os.Parcel;
import android.os.Parcelable;

public class SurveyResultDetail implements Parcelable  {
	
	private Long id;
	private String DetailID;
	private String MasterID;
	private String SurveyID;
	private String AnswerID;

	public SurveyResultDetail() {
		
	}
	
	/**
	 * Copies every field from fromItem into this object; the String fields end up shared, which is
	 * harmless because Strings are immutable.
	 */
	public void Copy(SurveyResultDetail fromItem) {
		this.id = fromItem.id;
		this.DetailID = fromItem.DetailID;
		this.MasterID = fromItem.MasterID;
		this.SurveyID = fromItem.SurveyID;
		this.AnswerID = fromItem.AnswerID;
	}
	
	public Long getid() {
		return this.id;
		}
	
	public void setid(Long id) {
		this.id = id;
		}
	
	public String getDetailID() {
		return this.DetailID;
		}
	
	public void setDetailID(String DetailID) {
		this.DetailID = DetailID;
		}
	
	public String getMasterID() {
		return this.MasterID;
		}
	
	public void setMasterID(String MasterID) {
		this.MasterID = MasterID;
		}
	
	public String getSurveyID() {
		return this.SurveyID;
		}
	
	public void setSurveyID(String SurveyID) {
		this.SurveyID = SurveyID;
		}
	
	public String getAnswerID() {
		return this.AnswerID;
		}
	
	public void setAnswerID(String AnswerID) {
		this.AnswerID = AnswerID;
		}
	
	public static final Parcelable.Creator<SurveyResultDetail> CREATOR = new 
			Parcelable.Creator<SurveyResultDetail>() {
		public SurveyResultDetail createFromParcel(Parcel in) {
			return new SurveyResultDetail(in);
			}
		public SurveyResultDetail[] newArray(int size) {
			return new SurveyResultDetail[size];
			}
		};
	
	public SurveyResultDetail(Parcel source) {
		readFromParcel(source);
		}
	
	public int describeContents() {
		return 0;
		}
	
	public void writeToParcel(Parcel dest, int flags) {
		// The Long id is unboxed to a primitive long here, so it must be set before the record is
		// written.
		dest.writeLong(id);
		dest.writeString(DetailID);
		dest.writeString(MasterID);
		dest.writeString(SurveyID);
		dest.writeString(AnswerID);
		}
	
	public void readFromParcel(Parcel source) {
		id = source.readLong();
		DetailID = source.readString();
		MasterID = source.readString();
		SurveyID = source.readString();
		AnswerID = source.readString();
		}
	
}
