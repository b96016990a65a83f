/*
 * Service result that carries a room list, which starts out empty rather than null.
 */
package com.peldefen.hotpot;

import com.peldefen.wcf.ServiceResult;

import java.util.ArrayList;
import java.util.List;

public class RoomsRequestResult extends ServiceResult {
    public List<Room> Rooms = new ArrayList<Room>();
}
