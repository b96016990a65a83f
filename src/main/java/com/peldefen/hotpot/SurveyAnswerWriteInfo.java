/*
 * Write request carrying a list of SurveyAnswer records, initialised to an empty list.
 */
package com.peldefen.hotpot;

import com.peldefen.wcf.WriteInfo;

import java.util.ArrayList;
import java.util.List;

public class SurveyAnswerWriteInfo extends WriteInfo {
    public List<SurveyAnswer> SurveyAnswers = new ArrayList<SurveyAnswer>();
}
