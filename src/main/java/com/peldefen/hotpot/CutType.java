package com.peldefen.hotpot;

/**
 * One CutTypes row; id holds the local _id column, and ID holds the separate ID column.
 */
public class CutType {
    private Long id;
    private String ID;
    private String Name;

    public CutType() {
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
}
