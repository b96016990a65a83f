/*
 * Plain holder for a command string, a Parcelable payload and a data string.
 */
package com.peldefen.hotpot;

import android.os.Parcelable;

public class EventInfo {
	public String Command;
	public Parcelable Parcelable;
	public String Data;
}
