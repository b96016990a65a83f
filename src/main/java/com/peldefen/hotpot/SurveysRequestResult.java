package com.peldefen.hotpot;

import com.peldefen.wcf.ServiceResult;

import java.util.ArrayList;
import java.util.List;

/**
 * Service result whose list holds Survey objects. The list starts empty.
 */
public class SurveysRequestResult extends ServiceResult {
    public List<Survey> Surveys = new ArrayList<Survey>();
}
