/*
 * Response wrapper that carries a single SurveyResult in its public field.
 */
package com.peldefen.hotpot;

import com.peldefen.wcf.ServiceResult;

public class SurveyResultRequestResult extends ServiceResult {
	public SurveyResult SurveyResult;
}
