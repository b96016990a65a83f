/*
 * Write request carrying a list of CutType items that starts empty.
 */
package com.peldefen.hotpot;

import com.peldefen.wcf.WriteInfo;

import java.util.ArrayList;
import java.util.List;

public class CutTypeWriteInfo extends WriteInfo {
    public List<CutType> CutTypes = new ArrayList<CutType>();
}
