/*
 * Service result holding one Star in a public field, null until assigned.
 */
package com.peldefen.hotpot;

import com.peldefen.wcf.ServiceResult;

public class StarRequestResult extends ServiceResult {

	public Star Star;
	
    public StarRequestResult() {
        super();
    }
    
}
