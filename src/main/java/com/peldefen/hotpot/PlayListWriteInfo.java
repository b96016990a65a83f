/*
 * A WriteInfo that adds a public list of PlayList records, initially empty.
 */
package com.peldefen.hotpot;

import com.peldefen.wcf.WriteInfo;

import java.util.ArrayList;
import java.util.List;

public class PlayListWriteInfo extends WriteInfo {

	public List<PlayList> PlayLists = new ArrayList<PlayList>();
}
