/*
 * Service result carrying a single SurveyAnswer beside the inherited ServiceResult data.
 */
package com.peldefen.hotpot;

import com.peldefen.wcf.ServiceResult;

public class SurveyAnswerRequestResult extends ServiceResult {
    public SurveyAnswer SurveyAnswer;
}
