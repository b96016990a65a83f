/*
 * Write request for star areas. Its list starts empty and mutable, so callers can add items to it
 * directly.
 */
package com.peldefen.hotpot;

import com.peldefen.wcf.WriteInfo;

import java.util.ArrayList;
import java.util.List;

public class StarAreaWriteInfo extends WriteInfo {
    
    public List<StarArea> StarAreas;
    
    public StarAreaWriteInfo()
    {
        super();
        
        StarAreas = new ArrayList<StarArea>();
    }
    
    
}
