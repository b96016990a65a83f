/*
 * Service result carrying a list of SurveyAnswer records, initialised to an empty list.
 */
package com.peldefen.hotpot;

import com.peldefen.wcf.ServiceResult;

import java.util.ArrayList;
import java.util.List;

public class SurveyAnswersRequestResult extends ServiceResult {
    public List<SurveyAnswer> SurveyAnswers = new ArrayList<SurveyAnswer>();
}
