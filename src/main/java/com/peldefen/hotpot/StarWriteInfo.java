/*
 * A WriteInfo carrying a list of Star records, starting empty.
 */
package com.peldefen.hotpot;

import com.peldefen.wcf.WriteInfo;

import java.util.ArrayList;
import java.util.List;

public class StarWriteInfo extends WriteInfo {
    public List<Star> Stars= new ArrayList<Star>();
}
