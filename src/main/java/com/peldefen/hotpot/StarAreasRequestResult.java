/*
 * Service result carrying a list of star areas. The list starts empty rather than null, so readers
 * can iterate it without checking.
 */
package com.peldefen.hotpot;

import com.peldefen.wcf.ServiceResult;

import java.util.ArrayList;
import java.util.List;

public class StarAreasRequestResult extends ServiceResult{
	
	public List<StarArea> StarAreas;
    
	public StarAreasRequestResult()
    {
        super();
        
        StarAreas = new ArrayList<StarArea> ();
    }
	
}
