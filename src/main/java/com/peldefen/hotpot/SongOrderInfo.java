/*
 * Public-field holder for one song order: room, song, ordering and play mode.
 */
package com.peldefen.hotpot;

public class SongOrderInfo {
    public String RoomNo;
    public int SongNo;
    public String SongID;
    public int OrderBy;
    public int PlayMode;
}
