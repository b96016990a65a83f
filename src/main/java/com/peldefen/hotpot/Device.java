/*
 * Holds one device record and lets it pass between Android components as a Parcelable. Copy
 * overwrites every field from another Device. writeToParcel and readFromParcel must keep the same
 * field order, because a Parcel is read back in the order it was written. CREATOR builds each
 * instance through the Parcel constructor, which calls readFromParcel.
 */
package com.peldefen.hotpot;

import android.os.Parcel;
import android.os.Parcelable;

public class Device implements Parcelable
{
	private Long id;
	private String DeviceID;
	private String RoomNo;
	private String RoleType;
	private String IP;
	private Boolean Enabled;
	private String UpdateDateTime;
	private String Memo;
	public Device()
	{
		super();

	}
	/**
	 * Overwrites all eight fields from fromItem, sharing its object references, and a null
	 * fromItem throws NullPointerException.
	 */
	public void Copy(Device fromItem){
		this.id = fromItem.id;
		this.DeviceID = fromItem.DeviceID;
		this.RoomNo = fromItem.RoomNo;
		this.RoleType = fromItem.RoleType;
		this.IP = fromItem.IP;
		this.Enabled = fromItem.Enabled;
		this.UpdateDateTime = fromItem.UpdateDateTime;
		this.Memo = fromItem.Memo;
	}
	public Long getid()
	{
		return id;
	}
	
	public void setid(Long id)
	{
		this.id = id;
	}
	public String getDeviceID()
	{
		return DeviceID;
	}
	
	public void setDeviceID(String DeviceID)
	{
		this.DeviceID = DeviceID;
	}
	public String getRoomNo()
	{
		return RoomNo;
	}
	
	public void setRoomNo(String RoomNo)
	{
		this.RoomNo = RoomNo;
	}
	public String getRoleType()
	{
		return RoleType;
	}
	
	public void setRoleType(String RoleType)
	{
		this.RoleType = RoleType;
	}
	public String getIP()
	{
		return IP;
	}
	
	public void setIP(String IP)
	{
		this.IP = IP;
	}
	public Boolean getEnabled()
	{
		return Enabled;
	}
	
	public void setEnabled(Boolean Enabled)
	{
		this.Enabled = Enabled;
	}
	public String getUpdateDateTime()
	{
		return UpdateDateTime;
	}
	
	public void setUpdateDateTime(String UpdateDateTime)
	{
		this.UpdateDateTime = UpdateDateTime;
	}
	public String getMemo()
	{
		return Memo;
	}
	
	public void setMemo(String Memo)
	{
		this.Memo = Memo;
	}
	

	//Parcelable section=================
	public Device (Parcel source){
       readFromParcel(source);
	}
	@Override
	public int describeContents()
	{
		// Returns 0 because no file descriptors are written.
		return 0;
	}
	@Override
	public void writeToParcel(Parcel dest, int flags)
	{
		// writeValue keeps a null id or Enabled, as in a device not yet stored.
		dest.writeValue(id);
		dest.writeString(DeviceID);
		dest.writeString(RoomNo);
		dest.writeString(RoleType);
		dest.writeString(IP);
		dest.writeValue(Enabled);
		dest.writeString(UpdateDateTime);
		dest.writeString(Memo);
	}
	public void readFromParcel(Parcel source)
	{
		// Reads fields in the order writeToParcel writes them: id, DeviceID, RoomNo, RoleType, IP,
		// Enabled, UpdateDateTime, Memo. A change to one method must be matched in the other.
		this.id = (Long) source.readValue(Long.class.getClassLoader());
		this.DeviceID = source.readString();
		this.RoomNo = source.readString();
		this.RoleType = source.readString();
		this.IP = source.readString();
		this.Enabled = (Boolean) source.readValue(Boolean.class.getClassLoader());
		this.UpdateDateTime = source.readString();
		this.Memo = source.readString();
	}
	public static final Parcelable.Creator<Device> CREATOR = new Parcelable.Creator<Device>()
	{
		@Override
		public Device createFromParcel(Parcel source)
		{
			return new Device(source);
		}
		@Override
		public Device[] newArray(int size)
		{
			// Returns an array of the requested size whose slots are all null.
			return new Device[size];
		}
	};
}
