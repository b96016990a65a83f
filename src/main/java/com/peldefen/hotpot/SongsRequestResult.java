/*
 * Carries a service result together with a song list that starts empty rather than null.
 */
package com.peldefen.hotpot;

import com.peldefen.wcf.ServiceResult;

import java.util.ArrayList;
import java.util.List;

public class SongsRequestResult extends ServiceResult {
    public List<Song> Songs;

    public SongsRequestResult()
    {
        Songs = new ArrayList<Song>();
    }
}
