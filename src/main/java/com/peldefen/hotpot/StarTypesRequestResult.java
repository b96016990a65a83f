/*
 * A ServiceResult carrying a list of StarType records, starting empty, not null.
 */
package com.peldefen.hotpot;

import com.peldefen.wcf.ServiceResult;

import java.util.ArrayList;
import java.util.List;

public class StarTypesRequestResult extends ServiceResult {
    public List<StarType> StarTypes= new ArrayList<StarType>();
}
