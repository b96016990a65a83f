package com.peldefen.wcf;

/**
 * Receives the reply of a WCFTask or WCFGetTask on the main thread, with the caller's request code.
 */
public interface ITaskCallback {
	void OnCompleted(ServiceResult result, int requestCode);
}
