/*
 * Holds one menu entry's index, label text and drawable resource ID.
 */
package com.peldefen.hotpot;

public class MainFunction {
	public MainFunction(int index, String text,int resId) {
		Index = index;
		Text = text;
		ResourceID=resId;
	}

	public int Index;
	public String Text;
	public int ResourceID;
}
