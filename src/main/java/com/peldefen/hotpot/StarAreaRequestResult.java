/*
 * Service result holding one StarArea in a public field, null until assigned.
 */
package com.peldefen.hotpot;

import com.peldefen.wcf.ServiceResult;

public class StarAreaRequestResult extends ServiceResult {

	public StarArea StarArea;
	
    public StarAreaRequestResult() {
        super();
    }
    
}
