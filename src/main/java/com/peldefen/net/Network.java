package com.peldefen.net;

import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.util.Collections;

/**
 * Reads the addresses of the machine's network interfaces.
 */
public class Network {
	/**
	 * The first address of a non-loopback interface, IPv4 or IPv6 as asked; "" when there is none.
	 */
	public static String getIPAddress(boolean useIPv4) {
		try {
			for (NetworkInterface intf : Collections.list(NetworkInterface.getNetworkInterfaces())) {
				for (InetAddress addr : Collections.list(intf.getInetAddresses())) {
					if (addr.isLoopbackAddress() || (addr instanceof Inet4Address) != useIPv4) {
						continue;
					}
					String text = addr.getHostAddress();
					int zone = text.indexOf('%');
					return zone < 0 ? text : text.substring(0, zone);
				}
			}
		} catch (Exception ignored) {
		}
		return "";
	}

	/**
	 * The hardware address of the named interface (of the first that has one when the name is
	 * null), as "AA:BB:CC:DD:EE:FF"; "" when there is none.
	 */
	public static String getMACAddress(String interfaceName) {
		try {
			for (NetworkInterface intf : Collections.list(NetworkInterface.getNetworkInterfaces())) {
				if (interfaceName != null && !intf.getName().equalsIgnoreCase(interfaceName)) {
					continue;
				}
				byte[] mac = intf.getHardwareAddress();
				if (mac == null || mac.length == 0) {
					continue;
				}
				StringBuilder buf = new StringBuilder();
				for (byte b : mac) {
					if (buf.length() > 0) {
						buf.append(':');
					}
					buf.append(String.format("%02X", b));
				}
				return buf.toString();
			}
		} catch (Exception ignored) {
		}
		return "";
	}
}
