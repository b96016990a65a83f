/*
 * Keeps a single static HashMap from a String key to SubjectSong lists; it is shared across the
 * whole process and is not synchronized.
 */
package com.peldefen.hotpot;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SubjectSongRepositoryByCategory
{
    public static final Map<String, List<SubjectSong>> SubjectSongs = new HashMap<String, List<SubjectSong>>();

}
