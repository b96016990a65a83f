/*
 * Carries a list of Cutscene items in a ServiceResult, and the list starts empty rather than null.
 */
package com.peldefen.hotpot;

import com.peldefen.wcf.ServiceResult;

import java.util.ArrayList;
import java.util.List;

public class CutscenesRequestResult extends ServiceResult {
    public List<Cutscene> Cutscenes;
	public CutscenesRequestResult(){
        Cutscenes=new ArrayList<Cutscene>();
    }
}
