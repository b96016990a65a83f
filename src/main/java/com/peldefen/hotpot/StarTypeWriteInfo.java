/*
 * A WriteInfo carrying a list of StarType records, starting empty, not null.
 */
package com.peldefen.hotpot;

import com.peldefen.wcf.WriteInfo;

import java.util.ArrayList;
import java.util.List;

public class StarTypeWriteInfo extends WriteInfo {
    public List<StarType> StarTypes= new ArrayList<StarType>();
}
