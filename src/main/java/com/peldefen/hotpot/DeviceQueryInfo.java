/*
 * Device query parameters; this class adds nothing to QueryInfo.
 */
package com.peldefen.hotpot;

import com.peldefen.wcf.QueryInfo;

public class DeviceQueryInfo extends QueryInfo {

}
