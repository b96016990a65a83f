/*
 * A ServiceResult that adds one public field for a single PlayedList.
 */
package com.peldefen.hotpot;

import com.peldefen.wcf.ServiceResult;

public class PlayedListRequestResult extends ServiceResult {

	public PlayedList PlayedList;
}
