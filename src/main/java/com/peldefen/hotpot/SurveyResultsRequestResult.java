/*
 * Service result carrying a list of SurveyResult objects that starts empty.
 */
package com.peldefen.hotpot;

import com.peldefen.wcf.ServiceResult;

import java.util.ArrayList;
import java.util.List;

public class SurveyResultsRequestResult extends ServiceResult {
    public List<SurveyResult> SurveyResults = new ArrayList<SurveyResult>();
}
