package com.peldefen.hotpot;

import com.peldefen.wcf.WriteInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * Carries a list of CutscenesKind items in a WriteInfo, and the list starts empty rather than
 * null.
 */
public class CutscenesKindWriteInfo extends WriteInfo {
	public List<CutscenesKind> CutscenesKinds;
	public CutscenesKindWriteInfo(){
        CutscenesKinds=new ArrayList<CutscenesKind>();
    }
}
