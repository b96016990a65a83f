/*
 * WriteInfo subclass whose public SubjectSongs list starts empty, so callers can add songs right
 * after construction without a null check.
 */
package com.peldefen.hotpot;

import com.peldefen.wcf.WriteInfo;

import java.util.ArrayList;
import java.util.List;

public class SubjectSongWriteInfo extends  WriteInfo{
    public SubjectSongWriteInfo()
    {
        super();

        SubjectSongs = new ArrayList<SubjectSong>();

    }

    public List<SubjectSong> SubjectSongs;
}
