/*
 * ServiceResult subclass that carries one SubjectSong in a public field that starts as null.
 */
package com.peldefen.hotpot;

import com.peldefen.wcf.ServiceResult;

public class SubjectSongRequestResult extends ServiceResult {

    public SubjectSongRequestResult()
    {
        super();
    }

    public SubjectSong SubjectSong;
}
