package com.peldefen.hotpot;

import com.peldefen.wcf.QueryInfo;

/**
 * 请求一个SurveyResultDetail的参数条件类
 */
public class SurveyResultDetailQueryInfo extends QueryInfo {

}
