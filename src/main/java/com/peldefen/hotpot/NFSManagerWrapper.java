/*
 * Mounts the NFS shared folders reported by NfsManager under local directories of the form
 * /mnt/nfs/<server IP>/<folder path>. The no-argument CreateMountPath walks the servers, creates a
 * directory for each one and passes it to the two-argument overload. That overload creates a
 * directory for each folder, unmounts that path and mounts the share there. mServer and mFolder
 * are replaced on each call, so after a full run mFolder holds only the last server's folders.
 */
package com.peldefen.hotpot;

import android.content.Context;
import android.util.Log;

import com.softwinner.nfs.NFSFolder;
import com.softwinner.nfs.NFSServer;
import com.softwinner.nfs.NfsManager;

import java.io.File;
import java.util.ArrayList;

public class NFSManagerWrapper {
	public String rootPath = "/mnt/nfs";
	ArrayList<NFSServer> mServer = new ArrayList<NFSServer>();
	ArrayList<NFSFolder> mFolder = new ArrayList<NFSFolder>();
	
	private Context mContext;
	private NfsManager nm;
	
	public NFSManagerWrapper(Context c){
		mContext = c;
		nm = NfsManager.getInstance(mContext);
	}
	
	public void CreateMountPath(){
		mServer = nm.getServers();
		for(NFSServer s: mServer ){
			Log.i("YiFeng", "" + s.getServerIP());
			File mFile = new File(rootPath + "/" + s.getServerIP());
			if(!mFile.isDirectory()){
				mFile.mkdirs();
			}
			CreateMountPath(s, mFile.getAbsolutePath());
		}
	}
	
	public void CreateMountPath(NFSServer server, String ServerPath){
		mFolder = nm.getSharedFolders(server);
		for(NFSFolder f: mFolder){
			File mFile = new File(ServerPath + "/" + f.getFolderPath());
			if(!mFile.isDirectory()){
				mFile.mkdirs();
			}
			// Unmounting first means a repeated run remounts a path that is already mounted.
			nm.nfsUnmount(mFile.getAbsolutePath());
			nm.nfsMount(f.getFolderPath(), mFile.getAbsolutePath(), server.getServerIP());
		}
	}
}
