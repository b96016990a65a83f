/*
 * Stores data as files in the context's private files directory: writeToFile saves a string as
 * UTF-8, writeObjectToFile saves an object through Java serialization, and readFromFile reads a
 * file back as UTF-8 text into a FileReadResult. I/O errors are printed and swallowed, so callers
 * see a failed read only as null Data.
 */
package com.peldefen.io;

import android.content.Context;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectOutputStream;
import java.nio.charset.StandardCharsets;

/**
 * Reads and writes files in the app's files folder.
 */
public class FileHelper {
	public static void writeToFile(Context context, String fileName, String data) {
		// MODE_PRIVATE replaces any existing file of that name rather than appending to it.
		try (FileOutputStream out = context.openFileOutput(fileName, Context.MODE_PRIVATE)) {
			out.write(data.getBytes(StandardCharsets.UTF_8));
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	public static FileReadResult readFromFile(Context context, String fileName) {
		FileReadResult result = new FileReadResult();
		File file = new File(context.getFilesDir(), fileName);
		// A missing file gives IsFileExists false and Data null; an existing file that fails to
		// read gives true with Data still null.
		result.IsFileExists = file.exists();
		if (result.IsFileExists) {
			try (FileInputStream in = new FileInputStream(file)) {
				ByteArrayOutputStream data = new ByteArrayOutputStream();
				byte[] buffer = new byte[1024];
				int count;
				while ((count = in.read(buffer)) != -1) {
					data.write(buffer, 0, count);
				}
				result.Data = data.toString("UTF-8");
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
		return result;
	}

	public static void writeObjectToFile(Context context, String fileName, Object obj) {
		try (ObjectOutputStream out =
				new ObjectOutputStream(context.openFileOutput(fileName, Context.MODE_PRIVATE))) {
			out.writeObject(obj);
		} catch (IOException e) {
			e.printStackTrace();
		}
	}
}
