package com.softwinner.nfs;

/**
 * Stand-in for the device's NFS service (com.softwinner.nfs), which these machines lack:
 * a server that NfsManager lists from its shares file.
 */
public class NFSServer {
	private final String mServerIP;

	NFSServer(String serverIP) {
		mServerIP = serverIP;
	}

	public String getServerIP() {
		return mServerIP;
	}
}
