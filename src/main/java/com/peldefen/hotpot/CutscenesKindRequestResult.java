package com.peldefen.hotpot;

import com.peldefen.wcf.ServiceResult;

/**
 * Carries a single CutscenesKind in a ServiceResult, and the public field starts as null.
 */
public class CutscenesKindRequestResult extends ServiceResult {
    public CutscenesKind CutscenesKind;
}
