/*
 * A ServiceResult that adds one public field for a single PlayList.
 */
package com.peldefen.hotpot;

import com.peldefen.wcf.ServiceResult;

public class PlayListRequestResult extends ServiceResult {

	public PlayList PlayList;
}
