/*
 * Holds one survey answer record with six nullable fields and moves it between objects and
 * Parcels. Copy overwrites each field from another instance. writeToParcel and readFromParcel
 * serialize the same six fields in one fixed order, which both methods must keep in step.
 */
package com.peldefen.hotpot;

import android.os.Parcel;
import android.os.Parcelable;

public class SurveyAnswer implements Parcelable {

    private Long id;
    private String ID;
    private String SurveyID;
    private String AnswerName;
    private Long SeqNo;
    private Boolean IsMonitored;

    public SurveyAnswer()
    {
    }

    /**
     * Copies references. The field types are immutable, so changing either object later through
     * its setters does not affect the other. fromItem must not be null.
     */
    public void Copy(SurveyAnswer fromItem) {
        id = fromItem.id;
        ID = fromItem.ID;
        SurveyID = fromItem.SurveyID;
        AnswerName = fromItem.AnswerName;
        SeqNo = fromItem.SeqNo;
        IsMonitored = fromItem.IsMonitored;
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
    public String getSurveyID() {
        return SurveyID;
    }
    public void setSurveyID(String SurveyID) {
        this.SurveyID = SurveyID;
    }
    public String getAnswerName() {
        return AnswerName;
    }
    public void setAnswerName(String AnswerName) {
        this.AnswerName = AnswerName;
    }
    public Long getSeqNo() {
        return SeqNo;
    }
    public void setSeqNo(Long SeqNo) {
        this.SeqNo = SeqNo;
    }
    public Boolean getIsMonitored() {
        return IsMonitored;
    }
    public void setIsMonitored(Boolean IsMonitored) {
        this.IsMonitored = IsMonitored;
    }

    /**
     * Used by CREATOR; expects a Parcel holding data that writeToParcel wrote.
     */
    public SurveyAnswer(Parcel source)
   {
      readFromParcel( source );
   }

   public int describeContents() { return 0; }

   public static final Parcelable.Creator<SurveyAnswer> CREATOR
        = new Parcelable.Creator<SurveyAnswer>() {
    @Override
    public SurveyAnswer createFromParcel(Parcel source) {
                return new SurveyAnswer(source);
            }
    @Override
    public SurveyAnswer[] newArray(int size) {
                return new SurveyAnswer[size];
            }
        };

   @Override
   public void writeToParcel(Parcel dest, int flags) {
        // The order here must match readFromParcel: id, ID, SurveyID, AnswerName, SeqNo, then
        // IsMonitored as a one-element boolean array.
        dest.writeLong(id);
        dest.writeString(ID);
        dest.writeString(SurveyID);
        dest.writeString(AnswerName);
        dest.writeLong(SeqNo);
        dest.writeBooleanArray(new boolean[] { IsMonitored });
   }

   public void readFromParcel(Parcel source) {
        // Sized 1 to receive the single IsMonitored flag; readBooleanArray fills this array in
        // place.
        boolean[] bools = new boolean[1];
        id = source.readLong();
        ID = source.readString();
        SurveyID = source.readString();
        AnswerName = source.readString();
        // SeqNo is read as a primitive long, mirroring writeLong, before the boolean array that
        // follows it in the Parcel.
        SeqNo = source.readLong();
        source.readBooleanArray(bools);
        IsMonitored = bools[0];
   }

}
