/*
 * Holds one line item of a bill, including its own BillNo, as boxed fields that can be copied from
 * another line or sent between Android components as a Parcelable. writeToParcel and
 * readFromParcel must list fields in the same order, since the parcel stores values without names.
 * The Parcel constructor and CREATOR both rebuild through readFromParcel. Copy and the parcel pair
 * each cover all 28 fields. The class only stores and moves values; no price, discount or quantity
 * arithmetic happens here.
 */
package com.peldefen.hotpot;

import android.os.Parcel;
import android.os.Parcelable;

public class BillDetail implements Parcelable{
    /**
     * Identifiers, codes and timestamps are plain strings with no parsing or validation here; any
     * may be null, which writeString and readString carry through unchanged.
     */
    private  String BillDetailID,BillNo,BrandNo,BrandName,Size,UnitTypeID,FeeTypeID;
    private  String CreateDateTime,CreateBy,UpdateDateTime,UpdateBy,PrintingGroupID,SyncDateTime;
    /**
     * Prices, rates and cost start as null, and none is derived from the others in this class; all
     * must be set before parcelling, since writeFloat unboxes each one.
     */
    private Float SalePrice,Price,MemberPrice,PriceDiscountRate,PriceDiscountMoney,ServiceFeeRate,Cost;
    private  Float DiscountRate,DiscountMoney;
    /**
     * Quantity and PrintedQuantity are independent counters here, and nothing in this class keeps
     * one below the other. All three, id included, must be non-null before writeToParcel unboxes
     * them.
     */
    private  Long PrintedQuantity,id,Quantity;
    /**
     * Each is parcelled as its own one-element boolean array, so both need values before
     * writeToParcel.
     */
    private  Boolean IsPromoting,Synced;
    /**
     * Parcelled between UpdateBy and SalePrice, not beside the other strings declared above.
     */
    private  String RecordStatusID;

    public BillDetail(){
        super();
    }

    /**
     * Overwrites all 28 fields from fromItem, id included, so the copy carries the same identity.
     * Strings and boxed values are immutable, so a later setter on either object changes only that
     * object. A null fromItem throws NullPointerException.
     */
    public void Copy(BillDetail fromItem){
        this.id=fromItem.id;
        this.BillDetailID=fromItem.BillDetailID;
        this.BillNo=fromItem.BillNo;
        this.BrandNo=fromItem.BrandNo;
        this.BrandName=fromItem.BrandName;
        this.Size=fromItem.Size;
        this.Price=fromItem.Price;
        this.MemberPrice=fromItem.MemberPrice;
        this.PriceDiscountRate=fromItem.PriceDiscountRate;
        this.PriceDiscountMoney=fromItem.PriceDiscountMoney;
        this.IsPromoting=fromItem.IsPromoting;
        this.ServiceFeeRate=fromItem.ServiceFeeRate;
        this.Cost=fromItem.Cost;
        this.Quantity=fromItem.Quantity;
        this.DiscountRate=fromItem.DiscountRate;
        this.DiscountMoney=fromItem.DiscountMoney;
        this.UnitTypeID=fromItem.UnitTypeID;
        this.FeeTypeID=fromItem.FeeTypeID;
        this.PrintingGroupID=fromItem.PrintingGroupID;
        this.PrintedQuantity=fromItem.PrintedQuantity;
        this.CreateDateTime=fromItem.CreateDateTime;
        this.CreateBy=fromItem.CreateBy;
        this.UpdateDateTime=fromItem.UpdateDateTime;
        this.UpdateBy=fromItem.UpdateBy;
        this.RecordStatusID=fromItem.RecordStatusID;
        this.SalePrice=fromItem.SalePrice;
        this.Synced=fromItem.Synced;
        this.SyncDateTime=fromItem.SyncDateTime;
    }

    public Long getid() {
        return id;
    }

    public void setid(Long id) {
        this.id = id;
    }

    public String getBillDetailID() {
        return BillDetailID;
    }

    public void setBillDetailID(String BillDetailID) {
        this.BillDetailID = BillDetailID;
    }

    public String getBillNo() {
        return BillNo;
    }

    public void setBillNo(String BillNo) {
        this.BillNo = BillNo;
    }

    public String getBrandNo() {
        return BrandNo;
    }

    public void setBrandNo(String BrandNo) {
        this.BrandNo = BrandNo;
    }

    /**
     * Bill.getWaitcalls prints this name as the first part of each detail line.
     */
    public String getBrandName() {
        return BrandName;
    }

    public void setBrandName(String BrandName) {
        this.BrandName = BrandName;
    }

    public String getSize() {
        return Size;
    }

    public void setSize(String Size) {
        this.Size = Size;
    }

    public Float getPrice() {
        return Price;
    }

    public void setPrice(Float Price) {
        this.Price = Price;
    }

    public Float getMemberPrice() {
        return MemberPrice;
    }

    public void setMemberPrice(Float MemberPrice) {
        this.MemberPrice = MemberPrice;
    }

    public Float getPriceDiscountRate() {
        return PriceDiscountRate;
    }

    public void setPriceDiscountRate(Float PriceDiscountRate) {
        this.PriceDiscountRate = PriceDiscountRate;
    }

    public Float getPriceDiscountMoney() {
        return PriceDiscountMoney;
    }

    public void setPriceDiscountMoney(Float PriceDiscountMoney) {
        this.PriceDiscountMoney = PriceDiscountMoney;
    }

    public Boolean getIsPromoting() {
        return IsPromoting;
    }

    public void setIsPromoting(Boolean IsPromoting) {
        this.IsPromoting = IsPromoting;
    }

    public Float getServiceFeeRate() {
        return ServiceFeeRate;
    }

    public void setServiceFeeRate(Float ServiceFeeRate) {
        this.ServiceFeeRate = ServiceFeeRate;
    }

    public Float getCost() {
        return Cost;
    }

    public void setCost(Float Cost) {
        this.Cost = Cost;
    }

    /**
     * Bill.getWaitcalls prints this value after the brand name and " * ".
     */
    public Long getQuantity() {
        return Quantity;
    }

    public void setQuantity(Long Quantity) {
        this.Quantity = Quantity;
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

    public String getUnitTypeID() {
        return UnitTypeID;
    }

    public void setUnitTypeID(String UnitTypeID) {
        this.UnitTypeID = UnitTypeID;
    }

    public String getFeeTypeID() {
        return FeeTypeID;
    }

    public void setFeeTypeID(String FeeTypeID) {
        this.FeeTypeID = FeeTypeID;
    }

    public String getPrintingGroupID() {
        return PrintingGroupID;
    }

    public void setPrintingGroupID(String PrintingGroupID) {
        this.PrintingGroupID = PrintingGroupID;
    }

    public Long getPrintedQuantity() {
        return PrintedQuantity;
    }

    public void setPrintedQuantity(Long PrintedQuantity) {
        this.PrintedQuantity = PrintedQuantity;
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

    public String getRecordStatusID() {
        return RecordStatusID;
    }

    public void setRecordStatusID(String RecordStatusID) {
        this.RecordStatusID = RecordStatusID;
    }

    public Float getSalePrice() {
        return SalePrice;
    }

    public void setSalePrice(Float SalePrice) {
        this.SalePrice = SalePrice;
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
     * Rebuilds a line from a parcel produced by this class's writeToParcel.
     */
    public BillDetail(Parcel source){
        readFromParcel(source);
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so the result is zero.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Write order is the wire format shared with readFromParcel: 28 values, with IsPromoting
        // after PriceDiscountMoney and Synced after SalePrice, each as a one-element boolean
        // array. Any field change must go at the same position in both methods, or every value
        // after it is read into the wrong member.
        dest.writeLong(id);
        dest.writeString(BillDetailID);
        dest.writeString(BillNo);
        dest.writeString(BrandNo);
        dest.writeString(BrandName);
        dest.writeString(Size);
        dest.writeFloat(Price);
        dest.writeFloat(MemberPrice);
        dest.writeFloat(PriceDiscountRate);
        dest.writeFloat(PriceDiscountMoney);
        // IsPromoting must be non-null here, because the array initializer unboxes it.
        dest.writeBooleanArray(new boolean[]{IsPromoting});
        dest.writeFloat(ServiceFeeRate);
        dest.writeFloat(Cost);
        dest.writeLong(Quantity);
        dest.writeFloat(DiscountRate);
        dest.writeFloat(DiscountMoney);
        dest.writeString(UnitTypeID);
        dest.writeString(FeeTypeID);
        dest.writeString(PrintingGroupID);
        dest.writeLong(PrintedQuantity);
        dest.writeString(CreateDateTime);
        dest.writeString(CreateBy);
        dest.writeString(UpdateDateTime);
        dest.writeString(UpdateBy);
        dest.writeString(RecordStatusID);
        dest.writeFloat(SalePrice);
        dest.writeBooleanArray(new boolean[]{Synced});
        dest.writeString(SyncDateTime);
    }

    public void readFromParcel(Parcel source){
        // One array of length 1 serves both boolean reads. Its length must match the one-element
        // arrays written, and reuse works because each value is copied into its Boolean field
        // before the next read overwrites arr[0].
        boolean[] arr =new  boolean[1];
        // Each read must match the type and position of its write; reading a Float where a String
        // was written shifts the rest of the stream.
        this.id=source.readLong();
        this.BillDetailID=source.readString();
        this.BillNo=source.readString();
        this.BrandNo=source.readString();
        this.BrandName=source.readString();
        this.Size=source.readString();
        this.Price=source.readFloat();
        this.MemberPrice=source.readFloat();
        this.PriceDiscountRate=source.readFloat();
        this.PriceDiscountMoney=source.readFloat();
        source.readBooleanArray(arr);
        this.IsPromoting=arr[0];
        this.ServiceFeeRate=source.readFloat();
        this.Cost=source.readFloat();
        this.Quantity=source.readLong();
        this.DiscountRate=source.readFloat();
        this.DiscountMoney=source.readFloat();
        this.UnitTypeID=source.readString();
        this.FeeTypeID=source.readString();
        this.PrintingGroupID=source.readString();
        this.PrintedQuantity=source.readLong();
        this.CreateDateTime=source.readString();
        this.CreateBy=source.readString();
        this.UpdateDateTime=source.readString();
        this.UpdateBy=source.readString();
        this.RecordStatusID=source.readString();
        this.SalePrice=source.readFloat();
        source.readBooleanArray(arr);
        this.Synced=arr[0];
        this.SyncDateTime=source.readString();
    }

    /**
     * Android calls this static factory: createFromParcel delegates to the Parcel constructor, and
     * newArray returns an array of nulls of the given length.
     */
    public static final Parcelable.Creator<BillDetail> CREATOR=new Parcelable.Creator<BillDetail>() {
        @Override
        public BillDetail createFromParcel(Parcel source) {
            return new BillDetail(source);
        }

        @Override
        public BillDetail[] newArray(int size) {
            return new BillDetail[size];
        }
    };
}
