/*
 * Write request holding Devices to send, starting as an empty list.
 */
package com.peldefen.hotpot;

import com.peldefen.wcf.WriteInfo;

import java.util.ArrayList;
import java.util.List;

public class DeviceWriteInfo extends WriteInfo {
	public List<Device> Devices = new ArrayList<Device>();
}
