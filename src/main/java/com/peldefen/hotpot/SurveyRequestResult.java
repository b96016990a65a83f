/*
 * Service result carrying a single Survey beside the inherited ServiceResult data.
 */
package com.peldefen.hotpot;

import com.peldefen.wcf.ServiceResult;

public class SurveyRequestResult extends ServiceResult {
    public Survey Survey;
}
