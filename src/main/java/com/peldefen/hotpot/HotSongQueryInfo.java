/*
 * HotSong query parameters; this class adds nothing to QueryInfo.
 */
package com.peldefen.hotpot;

import com.peldefen.wcf.QueryInfo;

public class HotSongQueryInfo extends QueryInfo {

}
