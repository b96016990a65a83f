/*
 * Declares a cut-type query that adds nothing to QueryInfo.
 */
package com.peldefen.hotpot;

import com.peldefen.wcf.QueryInfo;

public class CutTypeQueryInfo extends QueryInfo {
}
