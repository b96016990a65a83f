/*
 * Response wrapper holding a list of SurveyResultDetail records, empty rather than null until
 * filled.
 */
package com.peldefen.hotpot;

import com.peldefen.wcf.ServiceResult;

import java.util.ArrayList;
import java.util.List;

public class SurveyResultDetailsRequestResult extends ServiceResult {
    public List<SurveyResultDetail> SurveyResultDetails = new ArrayList<SurveyResultDetail>();
}
