/*
 * Subclasses QueryInfo without adding members, giving played-list queries a type.
 */
package com.peldefen.hotpot;

import com.peldefen.wcf.QueryInfo;

public class PlayedListQueryInfo extends QueryInfo {

}
