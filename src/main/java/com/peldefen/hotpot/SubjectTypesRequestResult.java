/*
 * ServiceResult subclass carrying a list of SubjectTypes that starts as an empty list rather than
 * null.
 */
package com.peldefen.hotpot;

import com.peldefen.wcf.ServiceResult;

import java.util.ArrayList;
import java.util.List;

public class SubjectTypesRequestResult extends ServiceResult {

    public List<SubjectType> SubjectTypes = new ArrayList<SubjectType>();

    public SubjectTypesRequestResult() {
    }

}
