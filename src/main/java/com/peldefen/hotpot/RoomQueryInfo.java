/*
 * Room query payload adding nothing to QueryInfo; RoomActivity sets its inherited Keyword.
 */
package com.peldefen.hotpot;

import com.peldefen.wcf.QueryInfo;

public class RoomQueryInfo extends QueryInfo {
}
