/*
 * Service result that carries one Cutscene in a public field.
 */
package com.peldefen.hotpot;

import com.peldefen.wcf.ServiceResult;

public class CutsceneRequestResult extends ServiceResult {
    public Cutscene Cutscene;
}
