package com.peldefen.hotpot;

import com.peldefen.wcf.QueryInfo;

/**
 * 请求一个SurveyResult的参数条件类
 */
public class SurveyResultQueryInfo extends QueryInfo {

}
