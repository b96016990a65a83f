package com.peldefen.io;

/**
 * What FileHelper.readFromFile found: whether the file exists, and its text.
 */
public class FileReadResult {
	public boolean IsFileExists;
	public String Data;
}
