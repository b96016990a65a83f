/*
 * Service reply holding a list of Bill objects, with a helper that collects each bill's wait-call
 * string in list order.
 */
package com.peldefen.hotpot;

import com.peldefen.wcf.ServiceResult;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class WaitCallsRequestResult extends ServiceResult {
	public List<Bill> Bills;

	public WaitCallsRequestResult(){
		Bills = new ArrayList<Bill>();
	}

	public List<String> getWaitcalls(){
		List<String> waitcalls;
		// An empty bill list yields the shared immutable empty list, so callers must not add to
		// the result.
		if (this.Bills.size() == 0){
			waitcalls = Collections.emptyList();
		}else{
			waitcalls = new ArrayList<String>();
			for (Bill b : this.Bills){
				waitcalls.add(b.getWaitcalls());
			}
		}
		return waitcalls;
	}
}
