package com.peldefen.utilities;

import com.google.gson.Gson;

/**
 * The one Gson set-up of the app: field names are the JSON keys.
 */
public class GsonHelper {
	public Gson getGson() {
		return new Gson();
	}
}
