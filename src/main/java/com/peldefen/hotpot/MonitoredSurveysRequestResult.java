/*
 * Service result carrying a MonitoredSurvey list that starts empty rather than null.
 */
package com.peldefen.hotpot;

import com.peldefen.wcf.ServiceResult;

import java.util.ArrayList;
import java.util.List;

public class MonitoredSurveysRequestResult extends ServiceResult {
	public List<MonitoredSurvey> MonitoredSurveys = new ArrayList<MonitoredSurvey>();
}
