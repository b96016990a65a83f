/*
 * A ServiceResult carrying one StarType, null until a caller assigns it.
 */
package com.peldefen.hotpot;

import com.peldefen.wcf.ServiceResult;

public class StarTypeRequestResult extends ServiceResult {
    public StarType StarType = null;
}
