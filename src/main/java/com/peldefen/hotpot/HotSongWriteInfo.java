/*
 * Write request holding HotSongs to send, starting as an empty list.
 */
package com.peldefen.hotpot;

import com.peldefen.wcf.WriteInfo;

import java.util.ArrayList;
import java.util.List;

public class HotSongWriteInfo extends WriteInfo {
	public List<HotSong> HotSongs = new ArrayList<HotSong>();
}
