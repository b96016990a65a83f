/*
 * Response wrapper that carries a single SurveyResultDetail in its public field.
 */
package com.peldefen.hotpot;

import com.peldefen.wcf.ServiceResult;

public class SurveyResultDetailRequestResult extends ServiceResult {
	public SurveyResultDetail SurveyResultDetail;
}
