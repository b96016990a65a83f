/*
 * Extends ServiceResult with one public field holding a single MonitoredSurvey.
 */
package com.peldefen.hotpot;

import com.peldefen.wcf.ServiceResult;

public class MonitoredSurveyRequestResult extends ServiceResult {
    public MonitoredSurvey MonitoredSurvey;
}
