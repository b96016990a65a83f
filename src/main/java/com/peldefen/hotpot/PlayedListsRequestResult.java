/*
 * Service result carrying a list of PlayedList records, created empty so it starts non-null.
 */
package com.peldefen.hotpot;

import com.peldefen.wcf.ServiceResult;

import java.util.ArrayList;
import java.util.List;

public class PlayedListsRequestResult extends ServiceResult {
    public List<PlayedList> PlayedLists;

    public PlayedListsRequestResult() {
        PlayedLists = new ArrayList<PlayedList>();
    }
}
