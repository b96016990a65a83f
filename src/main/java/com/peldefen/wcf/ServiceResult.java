package com.peldefen.wcf;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Base of every reply of the web service: IsOK and Message, as the JSON keys name them.
 */
public class ServiceResult implements Parcelable {
	public boolean IsOK;
	public String Message;

	public ServiceResult() {
	}

	protected ServiceResult(Parcel p) {
		readFromParcel(p);
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeByte((byte) (IsOK ? 1 : 0));
		dest.writeString(Message);
	}

	public void readFromParcel(Parcel source) {
		IsOK = source.readByte() != 0;
		Message = source.readString();
	}
}
