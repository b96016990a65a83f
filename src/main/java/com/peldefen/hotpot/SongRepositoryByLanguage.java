/*
 * Process-wide static cache that maps a language key to its loaded song list.
 */
package com.peldefen.hotpot;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SongRepositoryByLanguage {
    // 歌曲存取字典
    public static final Map<String, List<Song>> Songs = new HashMap<String, List<Song>>();
}
