/*
 * A get/set bean for a survey row; every field is a boxed type, so each reads null until its
 * setter runs, which tells an unset SeqNo or IsOnline apart from 0 or false.
 */
package com.peldefen.hotpot;

/**
 * One Surveys row; id holds the local _id column, and ID holds the separate ID column.
 */
public class Survey {
    private Long id;
    private String ID;
    private String Name;
    private Long SeqNo;
    /**
     * Boolean rather than boolean: unboxing a null getIsOnline result in a condition throws
     * NullPointerException.
     */
    private Boolean IsOnline;

    public Survey() {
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

    public Long getSeqNo() {
        return SeqNo;
    }

    public void setSeqNo(Long SeqNo) {
        this.SeqNo = SeqNo;
    }

    public Boolean getIsOnline() {
        return IsOnline;
    }

    public void setIsOnline(Boolean IsOnline) {
        this.IsOnline = IsOnline;
    }
}
