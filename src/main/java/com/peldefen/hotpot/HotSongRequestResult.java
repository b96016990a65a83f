/*
 * Service result carrying a single HotSong in its public field.
 */
package com.peldefen.hotpot;

import com.peldefen.wcf.ServiceResult;

public class HotSongRequestResult extends ServiceResult {
	public HotSong HotSong;
}
