/*
 * Star query that adds an integer Type field, which defaults to 0.
 */
package com.peldefen.hotpot;

import com.peldefen.wcf.QueryInfo;

public class StarQueryInfo extends QueryInfo{
    
    public Integer Type;
        
    public StarQueryInfo()
    {
        super();
        Type = 0;
    }
    
}
