/*
 * A ServiceResult carrying the list of song-name lengths; the constructor starts the list empty,
 * so a freshly built result holds an empty list rather than null.
 */
package com.peldefen.hotpot;

import com.peldefen.wcf.ServiceResult;

import java.util.ArrayList;
import java.util.List;

public class SongWordCountsRequestResult extends ServiceResult {
    public List<Integer> SongWordCounts;

    public SongWordCountsRequestResult(){
        super();

        this.SongWordCounts = new ArrayList<>();
    }
}
