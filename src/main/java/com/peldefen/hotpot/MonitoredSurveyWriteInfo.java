/*
 * Extends WriteInfo with a public, initially empty list of MonitoredSurvey records.
 */
package com.peldefen.hotpot;

import com.peldefen.wcf.WriteInfo;

import java.util.ArrayList;
import java.util.List;

public class MonitoredSurveyWriteInfo extends WriteInfo {
    public List<MonitoredSurvey> MonitoredSurveys =new ArrayList<>();
}
