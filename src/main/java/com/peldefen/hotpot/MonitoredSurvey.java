/*
 * Holds one survey-answer record as thirteen nullable fields with plain getters and setters, and
 * lets it pass between Android components as a Parcelable. writeToParcel and readFromParcel walk
 * the fields in one fixed order, and CREATOR calls the Parcel constructor, which delegates to
 * readFromParcel, so these three must change together. Copy overwrites every field of this
 * instance from another instance, one field at a time.
 */
package com.peldefen.hotpot;

import android.os.Parcel;
import android.os.Parcelable;

public class MonitoredSurvey implements Parcelable {

    /**
     * Shown in the same txt_id view that the cursor adapter fills from the _id column;
     * writeToParcel unboxes it, so it must be set before parceling.
     */
    private Long id;
    private String ID;
    private String RoomNo;
    private String SurveyID;
    private String SurveyName;
    private String AnswerID;
    private String AnswerName;
    private String SurveyDateTime;
    private String Phone;
    private String OperatorName;
    private String Reply;
    /**
     * Boxed, so it may be null in memory, but it must be non-null before writeToParcel, which
     * unboxes it into a boolean array.
     */
    private Boolean IsHandled;
    private String HandleDateTime;


    
    /**
     * Leaves every field null; callers fill it through the setters or Copy.
     */
    public MonitoredSurvey(){
        
    }
    /**
     * Assigns each of the thirteen fields from fromItem, so afterwards both objects hold the same
     * String and boxed references; fromItem must not be null.
     */
    public void Copy(MonitoredSurvey fromItem){
            this.id=fromItem.id;
            this.ID=fromItem.ID;
            this.RoomNo=fromItem.RoomNo;
            this.SurveyID=fromItem.SurveyID;
            this.SurveyName=fromItem.SurveyName;
            this.AnswerID=fromItem.AnswerID;
            this.AnswerName=fromItem.AnswerName;
            this.SurveyDateTime=fromItem.SurveyDateTime;
            this.Phone=fromItem.Phone;
            this.OperatorName=fromItem.OperatorName;
            this.Reply=fromItem.Reply;
            this.IsHandled=fromItem.IsHandled;
            this.HandleDateTime=fromItem.HandleDateTime;
    }
    public Long getid() {
        return this.id;
    }
    public void setid(Long id){
        this.id=id;
    }
    public String getID() {
        return this.ID;
    }
    public void setID(String ID){
        this.ID=ID;
    }

    public String getRoomNo() {
        return this.RoomNo;
    }
    public void setRoomNo(String RoomNo){
        this.RoomNo=RoomNo;
    }

    public String getSurveyID() {
        return this.SurveyID;
    }
    public void setSurveyID(String SurveyID){
        this.SurveyID=SurveyID;
    }

    public String getSurveyName() {
        return this.SurveyName;
    }
    public void setSurveyName(String SurveyName){
        this.SurveyName=SurveyName;
    }

    public String getAnswerID() {
        return this.AnswerID;
    }
    public void setAnswerID(String AnswerID){
        this.AnswerID=AnswerID;
    }

    public String getAnswerName() {
        return this.AnswerName;
    }
    public void setAnswerName(String AnswerName){
        this.AnswerName=AnswerName;
    }

    public String getSurveyDateTime() {
        return this.SurveyDateTime;
    }
    public void setSurveyDateTime(String SurveyDateTime){
        this.SurveyDateTime=SurveyDateTime;
    }

    public String getPhone() {
        return this.Phone;
    }
    public void setPhone(String Phone){
        this.Phone=Phone;
    }

    public String getOperatorName() {
        return this.OperatorName;
    }
    public void setOperatorName(String OperatorName){
        this.OperatorName=OperatorName;
    }

    public String getReply() {
        return this.Reply;
    }
    public void setReply(String Reply){
        this.Reply=Reply;
    }

    public Boolean getIsHandled() {
        return this.IsHandled;
    }
    public void setIsHandled(Boolean IsHandled){
        this.IsHandled=IsHandled;
    }

    public String getHandleDateTime() {
        return this.HandleDateTime;
    }
    public void setHandleDateTime(String HandleDateTime){
        this.HandleDateTime=HandleDateTime;
    }


    // example constructor that takes a Parcel and gives you an object populated with it's values
    public MonitoredSurvey(Parcel source) {
            // Fields come back in the exact order writeToParcel wrote them.
            readFromParcel(source);
    }

    @Override
    public int describeContents() {
            // Zero means the parcel carries no file descriptors.
            return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This order is the parcel layout: readFromParcel reads the same thirteen values in the
        // same sequence, so adding, removing or moving a field in only one of the two methods
        // shifts every later read.
        dest.writeLong(id);
        dest.writeString(ID);
        dest.writeString(RoomNo);
        dest.writeString(SurveyID);
        dest.writeString(SurveyName);
        dest.writeString(AnswerID);
        dest.writeString(AnswerName);
        dest.writeString(SurveyDateTime);
        dest.writeString(Phone);
        dest.writeString(OperatorName);
        dest.writeString(Reply);
        // The flag is written as a one-element boolean array; readFromParcel reads it back into a
        // matching one-element array.
        dest.writeBooleanArray(new boolean[] {IsHandled} );
        dest.writeString(HandleDateTime);
    }

    public void readFromParcel(Parcel source) {
        // Sized 1 to match the one-element array written by writeToParcel; readBooleanArray fills
        // it in place and needs the lengths to agree.
        boolean[] bools = new boolean[1];
        id=source.readLong();
        ID=source.readString();
        RoomNo=source.readString();
        SurveyID=source.readString();
        SurveyName=source.readString();
        AnswerID=source.readString();
        AnswerName=source.readString();
        SurveyDateTime=source.readString();
        Phone=source.readString();
        OperatorName=source.readString();
        Reply=source.readString();
        source.readBooleanArray(bools);
        // After this step the flag is never null: a written false comes back as Boolean.FALSE.
        IsHandled=bools[0];
        HandleDateTime=source.readString();
    }

    // this is used to regenerate your object. All Parcelables must have a CREATOR that implements these two methods
    public static final Parcelable.Creator<MonitoredSurvey> CREATOR = new Parcelable.Creator<MonitoredSurvey>() {
            @Override
            public MonitoredSurvey createFromParcel(Parcel source) {
                    // Android calls this to rebuild an instance when unparceling.
                    return new MonitoredSurvey(source);
            }

            @Override
            public MonitoredSurvey[] newArray(int size) {
                    // Returns an array of nulls sized for a batch read.
                    return new MonitoredSurvey[size];
            }
    };
}
