package com.softwinner.nfs;

/**
 * Stand-in for the device's NFS service (com.softwinner.nfs), which these machines lack:
 * a folder that a server shares, as NfsManager lists it from its shares file.
 */
public class NFSFolder {
	private final String mFolderPath;

	NFSFolder(String folderPath) {
		mFolderPath = folderPath;
	}

	public String getFolderPath() {
		return mFolderPath;
	}
}
