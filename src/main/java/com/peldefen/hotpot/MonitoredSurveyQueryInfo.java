/*
 * Declares a survey-specific QueryInfo subtype that adds no members.
 */
package com.peldefen.hotpot;

import com.peldefen.wcf.QueryInfo;

public class MonitoredSurveyQueryInfo extends QueryInfo {

}
