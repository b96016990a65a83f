/*
 * Write request carrying a list of Cutscene items that starts empty.
 */
package com.peldefen.hotpot;

import com.peldefen.wcf.WriteInfo;

import java.util.ArrayList;
import java.util.List;

public class CutsceneWriteInfo extends WriteInfo {
    public List<Cutscene> Cutscenes = new ArrayList<Cutscene>();
}
