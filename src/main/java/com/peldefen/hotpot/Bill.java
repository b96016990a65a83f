/*
 * Holds one bill's header as boxed fields plus a mutable list of BillDetail lines, and lets it
 * travel between Android components as a Parcelable. writeToParcel and readFromParcel must keep
 * the same field order, because the parcel stores values only, not names. The Parcel constructor
 * and CREATOR both rebuild through readFromParcel. Copy and the parcel round trip move the 24
 * scalar fields but never BillDetails, and getWaitcalls turns the detail list into text.
 */
package com.peldefen.hotpot;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

/**
 * 定义Bill表，记载主单信息
 */

public class Bill implements Parcelable{
    /**
     * Dates and times are plain strings with no parsing or format check here, and any of these may
     * be null until set; writeString accepts null.
     */
    private  String BillStatusID,BillNo,TableID,OrderNo,MemberID,MemberName,ServiceBy,CreateDateTime,CreateBy;
    private  String StationID,UpdateDateTime,UpdateBy,BillingDateTime,BillingBy,BillDate,SyncDateTime;
    /**
     * Boxed Floats start as null and must all be set before writeToParcel, which unboxes them.
     */
    private Float DiscountRate,DiscountMoney,ExtraMoney,ToiletFee,FlavorPrice;
    /**
     * Both start null; writeToParcel unboxes them, so each needs a value before the bill is
     * parcelled.
     */
    private  Long People,id;
    /**
     * Created empty and never reassigned here, so getWaitcalls can call size() without a null
     * check.
     */
    public  List<BillDetail> BillDetails = new ArrayList<BillDetail>();
    /**
     * Must be non-null when parcelled, because the one-element boolean array initializer unboxes
     * it.
     */
    private  Boolean Synced;

    public Bill(){
        super();
    }

    /**
     * Returns an empty string when there are no detail lines; otherwise the bill number on its own
     * line, then one line per detail in list order as brand name, " * ", quantity. For example,
     * BillNo B01 with details Beef x2 and Tofu x1 gives B01\nBeef * 2\nTofu * 1\n, ending with a
     * newline. A null name or quantity appears as the text null.
     */
    public String getWaitcalls(){
        String result = "";
        if (BillDetails.size()==0){
            return result;
        }

        result = BillNo +"\n";
        for (BillDetail billDetail : BillDetails) {
            result += billDetail.getBrandName()+" * "+String.valueOf(billDetail.getQuantity())+"\n";
        }
        return result;
    }


    /**
     * Overwrites every scalar field from fromItem, id included, so both objects carry the same
     * identity value; the target keeps its own BillDetails list. Strings and boxed numbers are
     * immutable, so sharing their references acts like copying. A null fromItem throws
     * NullPointerException.
     */
    public void Copy(Bill fromItem){
        this.id=fromItem.id;
        this.BillNo=fromItem.BillNo;
        this.TableID=fromItem.TableID;
        this.People=fromItem.People;
        this.OrderNo=fromItem.OrderNo;
        this.BillDate=fromItem.BillDate;
        this.BillingDateTime=fromItem.BillingDateTime;
        this.BillingBy=fromItem.BillingBy;
        this.BillStatusID=fromItem.BillStatusID;
        this.StationID=fromItem.StationID;
        this.MemberID=fromItem.MemberID;
        this.MemberName=fromItem.MemberName;
        this.ServiceBy=fromItem.ServiceBy;
        this.DiscountRate=fromItem.DiscountRate;
        this.DiscountMoney=fromItem.DiscountMoney;
        this.ExtraMoney=fromItem.ExtraMoney;
        this.FlavorPrice=fromItem.FlavorPrice;
        this.ToiletFee=fromItem.ToiletFee;
        this.CreateDateTime=fromItem.CreateDateTime;
        this.CreateBy=fromItem.CreateBy;
        this.UpdateDateTime=fromItem.UpdateDateTime;
        this.UpdateBy=fromItem.UpdateBy;
        this.Synced=fromItem.Synced;
        this.SyncDateTime=fromItem.SyncDateTime;
    }

    public Long getid() {
        return id;
    }

    public void setid(Long id) {
        this.id = id;
    }

    public String getBillNo() {
        return BillNo;
    }

    public void setBillNo(String BillNo) {
        this.BillNo = BillNo;
    }

    public String getTableID() {
        return TableID;
    }

    public void setTableID(String TableID) {
        this.TableID = TableID;
    }

    public Long getPeople() {
        return People;
    }

    public void setPeople(Long People) {
        this.People = People;
    }

    public String getOrderNo() {
        return OrderNo;
    }

    public void setOrderNo(String OrderNo) {
        this.OrderNo = OrderNo;
    }

    public String getBillDate() {
        return BillDate;
    }

    public void setBillDate(String BillDate) {
        this.BillDate = BillDate;
    }

    public String getBillingDateTime() {
        return BillingDateTime;
    }

    public void setBillingDateTime(String BillingDateTime) {
        this.BillingDateTime = BillingDateTime;
    }

    public String getBillingBy() {
        return BillingBy;
    }

    public void setBillingBy(String BillingBy) {
        this.BillingBy = BillingBy;
    }

    public String getBillStatusID() {
        return BillStatusID;
    }

    public void setBillStatusID(String BillStatusID) {
        this.BillStatusID = BillStatusID;
    }

    public String getStationID() {
        return StationID;
    }

    public void setStationID(String StationID) {
        this.StationID = StationID;
    }

    public String getMemberID() {
        return MemberID;
    }

    public void setMemberID(String MemberID) {
        this.MemberID = MemberID;
    }

    public String getMemberName() {
        return MemberName;
    }

    public void setMemberName(String MemberName) {
        this.MemberName = MemberName;
    }

    public String getServiceBy() {
        return ServiceBy;
    }

    public void setServiceBy(String ServiceBy) {
        this.ServiceBy = ServiceBy;
    }

    public Float getDiscountRate() {
        return DiscountRate;
    }

    public void setDiscountRate(Float DiscountRate) {
        this.DiscountRate = DiscountRate;
    }

    public Float getDiscountMoney() {
        return DiscountMoney;
    }

    public void setDiscountMoney(Float DiscountMoney) {
        this.DiscountMoney = DiscountMoney;
    }

    public Float getExtraMoney() {
        return ExtraMoney;
    }

    public void setExtraMoney(Float ExtraMoney) {
        this.ExtraMoney = ExtraMoney;
    }

    public Float getFlavorPrice() {
        return FlavorPrice;
    }

    public void setFlavorPrice(Float FlavorPrice) {
        this.FlavorPrice = FlavorPrice;
    }

    public Float getToiletFee() {
        return ToiletFee;
    }

    public void setToiletFee(Float ToiletFee) {
        this.ToiletFee = ToiletFee;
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

    public Boolean getSynced() {
        return Synced;
    }

    public void setSynced(Boolean Synced) {
        this.Synced = Synced;
    }

    public String getSyncDateTime() {
        return SyncDateTime;
    }

    public void setSyncDateTime(String SyncDateTime) {
        this.SyncDateTime = SyncDateTime;
    }

    /**
     * BillDetails stays at its fresh empty list here, because the parcel holds no detail lines.
     */
    public Bill(Parcel source){
        readFromParcel(source);
    }

    @Override
    public int describeContents() {
        // Zero declares that the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This order is the wire format: readFromParcel must read the same types in exactly this
        // sequence, so adding, removing or moving a field means changing both methods at the same
        // position, or every later value lands in the wrong member.
        dest.writeLong(id);
        dest.writeString(BillNo);
        dest.writeString(TableID);
        dest.writeLong(People);
        dest.writeString(OrderNo);
        dest.writeString(BillDate);
        dest.writeString(BillingDateTime);
        dest.writeString(BillingBy);
        dest.writeString(BillStatusID);
        dest.writeString(StationID);
        dest.writeString(MemberID);
        dest.writeString(MemberName);
        dest.writeString(ServiceBy);
        dest.writeFloat(DiscountRate);
        dest.writeFloat(DiscountMoney);
        dest.writeFloat(ExtraMoney);
        dest.writeFloat(FlavorPrice);
        dest.writeFloat(ToiletFee);
        dest.writeString(CreateDateTime);
        dest.writeString(CreateBy);
        dest.writeString(UpdateDateTime);
        dest.writeString(UpdateBy);
        dest.writeBooleanArray(new boolean[]{Synced});
        dest.writeString(SyncDateTime);
    }

    public void readFromParcel(Parcel source){
        // Length 1 matches the one-element array written for Synced; readBooleanArray fills a
        // caller-supplied array and rejects a length that differs from the one written.
        boolean[] arr =new  boolean[1];
        this.id=source.readLong();
        this.BillNo=source.readString();
        this.TableID=source.readString();
        this.People=source.readLong();
        this.OrderNo=source.readString();
        this.BillDate=source.readString();
        this.BillingDateTime=source.readString();
        this.BillingBy=source.readString();
        this.BillStatusID=source.readString();
        this.StationID=source.readString();
        this.MemberID=source.readString();
        this.MemberName=source.readString();
        this.ServiceBy=source.readString();
        this.DiscountRate=source.readFloat();
        this.DiscountMoney=source.readFloat();
        this.ExtraMoney=source.readFloat();
        this.FlavorPrice=source.readFloat();
        this.ToiletFee=source.readFloat();
        this.CreateDateTime=source.readString();
        this.CreateBy=source.readString();
        this.UpdateDateTime=source.readString();
        this.UpdateBy=source.readString();
        source.readBooleanArray(arr);
        this.Synced=arr[0];
        this.SyncDateTime=source.readString();
    }

    /**
     * Android calls this static field to rebuild bills: createFromParcel delegates to the Parcel
     * constructor, and newArray returns an array of nulls of the requested size.
     */
    public static final Parcelable.Creator<Bill> CREATOR=new Parcelable.Creator<Bill>() {
        @Override
        public Bill createFromParcel(Parcel source) {
            return new Bill(source);
        }

        @Override
        public Bill[] newArray(int size) {
            return new Bill[size];
        }
    };
}
