/*
 * Process-wide cache of loaded stars keyed by area ID, used by SingersByGroupFragment.
 */
package com.peldefen.hotpot;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SingerRepository {
    public final static Map<String, List<Star>> Singers =  new HashMap<String, List<Star>>();
}
