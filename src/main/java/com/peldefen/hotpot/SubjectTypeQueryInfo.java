/*
 * QueryInfo subclass for subject types that adds no members of its own.
 */
package com.peldefen.hotpot;

import com.peldefen.wcf.QueryInfo;

public class SubjectTypeQueryInfo extends QueryInfo {

    public SubjectTypeQueryInfo() {
    }

}
