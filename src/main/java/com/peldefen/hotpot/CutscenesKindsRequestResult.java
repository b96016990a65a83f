/*
 * Carries a list of CutscenesKind items in a ServiceResult. The list starts empty, so readers
 * never see null unless the field is reassigned.
 */
package com.peldefen.hotpot;

import com.peldefen.wcf.ServiceResult;

import java.util.ArrayList;
import java.util.List;

public class CutscenesKindsRequestResult extends ServiceResult {
    public List<CutscenesKind> CutscenesKinds;
	public CutscenesKindsRequestResult(){
        CutscenesKinds=new ArrayList<CutscenesKind>();
    }
}
