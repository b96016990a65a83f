/*
 * Service result carrying a list of CutType items that starts empty until it is filled.
 */
package com.peldefen.hotpot;

import com.peldefen.wcf.ServiceResult;

import java.util.ArrayList;
import java.util.List;

public class CutTypesRequestResult extends ServiceResult {
    public List<CutType> CutTypes = new ArrayList<CutType>();
}
