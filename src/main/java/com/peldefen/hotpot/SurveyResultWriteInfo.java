/*
 * Carries SurveyResult records in a list that starts empty, so callers can add to it directly.
 */
package com.peldefen.hotpot;

import com.peldefen.wcf.WriteInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * 更新/删除SurveyResult的输入参数类
 */
public class SurveyResultWriteInfo extends WriteInfo {
	public List<SurveyResult> SurveyResults = new ArrayList<SurveyResult>();
}
