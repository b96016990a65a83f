/*
 * Extends ServiceResult with EmployeeID and UserName and makes them Parcelable, so a login result
 * can travel in a Bundle or an Intent extra. writeToParcel writes the superclass fields first and
 * then the two strings, and readFromParcel must read them back in that same order.
 */
package com.peldefen.hotpot;

import android.os.Parcel;
import android.os.Parcelable;

import com.peldefen.wcf.ServiceResult;

public class LoginServiceResult extends ServiceResult {
	public String EmployeeID;
	public String UserName;

	public LoginServiceResult() {
	}

	protected LoginServiceResult(Parcel p) {
		super(p);
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		super.writeToParcel(dest, flags);
		dest.writeString(this.EmployeeID);
		dest.writeString(this.UserName);
	}

	@Override
	public void readFromParcel(Parcel source) {
		super.readFromParcel(source);
		this.EmployeeID = source.readString();
		this.UserName = source.readString();

	}

	/**
	 * Android looks up this static CREATOR to rebuild the object from a Parcel, as getParcelable
	 * does in LoginActivity's handler.
	 */
	public static final Parcelable.Creator<LoginServiceResult> CREATOR = new Parcelable.Creator<LoginServiceResult>() {
		@Override
		public LoginServiceResult createFromParcel(Parcel source) {
			return new LoginServiceResult(source);
		}

		@Override
		public LoginServiceResult[] newArray(int size) {
			return new LoginServiceResult[size];
		}
	};
}
