/*
 * A ServiceResult holding a public list of PlayList records, empty until filled.
 */
package com.peldefen.hotpot;

import com.peldefen.wcf.ServiceResult;

import java.util.ArrayList;
import java.util.List;

public class PlayListsRequestResult extends ServiceResult {

	public List<PlayList> PlayLists = new ArrayList<PlayList>();
}
