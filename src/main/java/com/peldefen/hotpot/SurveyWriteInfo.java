/*
 * WriteInfo carrying a list of Survey objects that starts empty.
 */
package com.peldefen.hotpot;

import com.peldefen.wcf.WriteInfo;

import java.util.ArrayList;
import java.util.List;

public class SurveyWriteInfo extends WriteInfo {
    public List<Survey> Surveys = new ArrayList<Survey>();
}
