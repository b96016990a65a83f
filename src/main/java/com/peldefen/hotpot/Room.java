/*
 * A Parcelable room record, so rooms can travel in Intents or Bundles; toString returns RoomNo,
 * which is what an ArrayAdapter displays for each room.
 */
package com.peldefen.hotpot;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A room of the restaurant, as GetRooms lists it; its text is its RoomNo.
 */
public class Room implements Parcelable
{
	private Long id;
	private String RoomNo;
	private String RoomName;
	public Room()
	{
		super();
	}
	public void setid(Long id)
	{
		this.id = id;
	}
	public String getRoomNo()
	{
		return RoomNo;
	}

	public String getRoomName()
	{
		return RoomName;
	}

	@Override
	public String toString()
	{
		return RoomNo;
	}

	//Parcelable section=================
	public Room (Parcel source){
		readFromParcel(source);
	}
	@Override
	public int describeContents()
	{
		return 0;
	}
	@Override
	public void writeToParcel(Parcel dest, int flags)
	{
		// readFromParcel must read in exactly this order, id, RoomNo, RoomName, or the fields come
		// back shifted.
		dest.writeLong(id);
		dest.writeString(RoomNo);
		dest.writeString(RoomName);
	}
	public void readFromParcel(Parcel source)
	{
		this.id = source.readLong();
		this.RoomNo = source.readString();
		this.RoomName = source.readString();
	}
	public static final Parcelable.Creator<Room> CREATOR = new Parcelable.Creator<Room>()
	{
		@Override
		public Room createFromParcel(Parcel source)
		{
			return new Room(source);
		}
		@Override
		public Room[] newArray(int size)
		{
			return new Room[size];
		}
	};
}
