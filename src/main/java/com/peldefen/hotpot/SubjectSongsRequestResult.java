/*
 * ServiceResult subclass that carries a list of SubjectSong in a public field; the list starts as
 * an empty ArrayList, so readers see no songs rather than null.
 */
package com.peldefen.hotpot;

import com.peldefen.wcf.ServiceResult;

import java.util.ArrayList;
import java.util.List;

public class SubjectSongsRequestResult  extends ServiceResult {

    public SubjectSongsRequestResult()
    {
        super();

        SubjectSongs = new ArrayList<SubjectSong>();

    }

    public List<SubjectSong> SubjectSongs;
}
