/*
 * ServiceResult subclass that carries one SubjectType in a public field.
 */
package com.peldefen.hotpot;

import com.peldefen.wcf.ServiceResult;

public class SubjectTypeRequestResult extends ServiceResult {

    public SubjectType SubjectType;

    public SubjectTypeRequestResult() {
    }

}
