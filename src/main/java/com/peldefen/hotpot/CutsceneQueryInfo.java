/*
 * Declares a cutscene query that adds nothing to QueryInfo.
 */
package com.peldefen.hotpot;

import com.peldefen.wcf.QueryInfo;

public class CutsceneQueryInfo extends QueryInfo {
}
