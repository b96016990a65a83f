package com.softwinner.nfs;

import android.content.Context;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the device's NFS service (com.softwinner.nfs), which these machines lack.
 * Instead of scanning the network it reads the servers and their shared folders from the text
 * file nfs-shares.txt in the app's files folder, one "server-ip folder-path" a line. Mounts are
 * kept in a table in memory; as on Linux, a mount onto a path already mounted stacks on it, and
 * each unmount takes the topmost one off.
 */
public class NfsManager {
	private static final String SHARES_FILE = "nfs-shares.txt";
	private static NfsManager sInstance;

	private final Context mContext;
	private final Map<String, Deque<String>> mMounts = new HashMap<String, Deque<String>>();

	private NfsManager(Context context) {
		mContext = context;
	}

	public static synchronized NfsManager getInstance(Context context) {
		Context app = context.getApplicationContext();
		if (sInstance == null || sInstance.mContext != app) {
			sInstance = new NfsManager(app);
		}
		return sInstance;
	}

	/** The servers named in the shares file, each once, in the file's order. */
	public ArrayList<NFSServer> getServers() {
		ArrayList<NFSServer> servers = new ArrayList<NFSServer>();
		ArrayList<String> seen = new ArrayList<String>();
		for (String[] share : readShares()) {
			if (!seen.contains(share[0])) {
				seen.add(share[0]);
				servers.add(new NFSServer(share[0]));
			}
		}
		return servers;
	}

	/** The folders that the shares file gives for this server. */
	public ArrayList<NFSFolder> getSharedFolders(NFSServer server) {
		ArrayList<NFSFolder> folders = new ArrayList<NFSFolder>();
		for (String[] share : readShares()) {
			if (share[0].equals(server.getServerIP())) {
				folders.add(new NFSFolder(share[1]));
			}
		}
		return folders;
	}

	/** Mounts serverIP:folderPath on mountPath, which must be a folder; the server must share it. */
	public synchronized boolean nfsMount(String folderPath, String mountPath, String serverIP) {
		boolean shared = false;
		for (String[] share : readShares()) {
			shared |= share[0].equals(serverIP) && share[1].equals(folderPath);
		}
		if (!shared || !new File(mountPath).isDirectory()) {
			return false;
		}
		Deque<String> stack = mMounts.get(mountPath);
		if (stack == null) {
			stack = new ArrayDeque<String>();
			mMounts.put(mountPath, stack);
		}
		stack.push(serverIP + ":" + folderPath);
		return true;
	}

	/** Takes the topmost mount off path; false when nothing is mounted there. */
	public synchronized boolean nfsUnmount(String path) {
		Deque<String> stack = mMounts.get(path);
		if (stack == null || stack.isEmpty()) {
			return false;
		}
		stack.pop();
		return true;
	}

	private ArrayList<String[]> readShares() {
		ArrayList<String[]> shares = new ArrayList<String[]>();
		File file = new File(mContext.getFilesDir(), SHARES_FILE);
		if (!file.isFile()) {
			return shares;
		}
		try (BufferedReader reader = new BufferedReader(new FileReader(file))) {
			String line;
			while ((line = reader.readLine()) != null) {
				String[] share = line.trim().split("\\s+", 2);
				if (share.length == 2) {
					shares.add(share);
				}
			}
		} catch (IOException e) {
			// An unreadable file lists no shares, as a scan that finds nothing.
		}
		return shares;
	}
}
