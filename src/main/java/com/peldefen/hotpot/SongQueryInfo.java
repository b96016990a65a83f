/*
 * A QueryInfo that adds a Type selector starting at 0; SongNameFragment sends Type 1.
 */
package com.peldefen.hotpot;

import com.peldefen.wcf.QueryInfo;

public class SongQueryInfo extends QueryInfo {
    public int Type;

    public SongQueryInfo(){
        super();

        this.Type = 0;
    }
}
