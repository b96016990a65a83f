/*
 * Service result carrying a single Device in its public field.
 */
package com.peldefen.hotpot;

import com.peldefen.wcf.ServiceResult;

public class DeviceRequestResult extends ServiceResult {
	public Device Device;
}
