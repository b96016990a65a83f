/*
 * Carries PlayedList records on top of WriteInfo; the list starts empty, ready for appending.
 */
package com.peldefen.hotpot;

import com.peldefen.wcf.WriteInfo;

import java.util.ArrayList;
import java.util.List;

public class PlayedListWriteInfo extends WriteInfo {
    public List<PlayedList> PlayedLists;

    public PlayedListWriteInfo() {
        PlayedLists = new ArrayList<PlayedList>();
    }
}
