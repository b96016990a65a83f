/*
 * A ServiceResult carrying a list of Star records, starting empty.
 */
package com.peldefen.hotpot;

import com.peldefen.wcf.ServiceResult;

import java.util.ArrayList;
import java.util.List;

public class StarsRequestResult extends ServiceResult {
    public List<Star> Stars= new ArrayList<Star>();
}
