/*
 * Subclass of QueryInfo with no members of its own; its constructor only calls the base
 * constructor.
 */
package com.peldefen.hotpot;

import com.peldefen.wcf.QueryInfo;

public class SubjectSongQueryInfo extends QueryInfo {

    public SubjectSongQueryInfo()
    {
        super();
    }

}
