/*
 * Maps numeric error codes to localized message strings through two parallel arrays.
 */
package com.peldefen.hotpot;

import android.content.Context;

public class ErrorUtils {
	/**
	 * The code at index i selects the message at index i, so both arrays must keep the same length
	 * and order.
	 */
	public static int errnos[] = new int[] {
		Constants.E_UNKNOWN_ERROR, Constants.E_NETWORK_NOT_AVAILABLE, Constants.E_SERVER_BUSY, 103, 203
	};

	public static int errmsgs[] = new int[] {
		R.string.unknown_error,
		R.string.network_not_available,
		R.string.server_busy, 
		R.string.username_empty,
		R.string.password_empty
	};

	public static String getMsg(int errno) {
		int errmsgno = 0;

		int i = 0, max = errnos.length;
		// For example, errno 103 stops at i = 3 and yields username_empty, while an unlisted code
		// runs on to i = max.
		while (i < max && errnos[i] != errno)
			i++;
		// unlisted error numbers fall back to the unknown error message
		errmsgno = errmsgs[i < max ? i : 0];

		Context ctx = YiFengApplication.getContext();
		return ctx.getResources().getString(errmsgno);
	}
}
