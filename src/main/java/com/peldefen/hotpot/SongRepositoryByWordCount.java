/*
 * Process-wide static caches shared by the song-name fragments: the list of name lengths, and the
 * songs for each length.
 */
package com.peldefen.hotpot;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SongRepositoryByWordCount {
    // 字部
    public static List<Integer> WordCounts = null;

    // 字部歌曲存取字典
    public static final Map<Integer, List<Song>> Songs = new HashMap<Integer, List<Song>>();
}
