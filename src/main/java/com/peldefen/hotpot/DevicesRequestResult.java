/*
 * Service result carrying a list of Devices, initialised to an empty list.
 */
package com.peldefen.hotpot;

import com.peldefen.wcf.ServiceResult;

import java.util.ArrayList;
import java.util.List;

public class DevicesRequestResult extends ServiceResult {
	public List<Device> Devices = new ArrayList<Device>();
}
