/*
 * Gives survey-answer queries their own type, adding nothing to QueryInfo.
 */
package com.peldefen.hotpot;

import com.peldefen.wcf.QueryInfo;

public class SurveyAnswerQueryInfo extends QueryInfo {
}
