/*
 * A ServiceResult that carries a list of HotSong, empty rather than null by default.
 */
package com.peldefen.hotpot;

import com.peldefen.wcf.ServiceResult;

import java.util.ArrayList;
import java.util.List;

public class HotSongsRequestResult extends ServiceResult
{
	public List<HotSong> HotSongs = new ArrayList<HotSong>();
}
