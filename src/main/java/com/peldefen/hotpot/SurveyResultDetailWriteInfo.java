/*
 * Carries SurveyResultDetail records in a list that starts empty, so callers can add to it
 * directly.
 */
package com.peldefen.hotpot;

import com.peldefen.wcf.WriteInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * 更新/删除SurveyResultDetail的输入参数类
 */
public class SurveyResultDetailWriteInfo extends WriteInfo {
	public List<SurveyResultDetail> SurveyResultDetails = new ArrayList<SurveyResultDetail>();
}
