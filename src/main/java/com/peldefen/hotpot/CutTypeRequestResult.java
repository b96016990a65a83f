/*
 * Service result that carries one CutType in a public field.
 */
package com.peldefen.hotpot;

import com.peldefen.wcf.ServiceResult;

public class CutTypeRequestResult extends ServiceResult {
    public CutType CutType;
}
