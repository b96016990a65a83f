/*
 * A star-area query that adds no fields or behaviour to QueryInfo.
 */
package com.peldefen.hotpot;

import com.peldefen.wcf.QueryInfo;

public class StarAreaQueryInfo  extends QueryInfo{
	
	public StarAreaQueryInfo()
	{
		super();
	    
        
    
	}
    
    
}
