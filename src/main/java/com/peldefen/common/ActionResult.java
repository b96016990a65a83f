package com.peldefen.common;

/**
 * Outcome of an action: OK until SetError records what went wrong.
 */
public class ActionResult {
	private boolean ok = true;
	private String message;

	public void SetError(String message) {
		this.ok = false;
		this.message = message;
	}

	public boolean isOK() {
		return ok;
	}

	public String getMessage() {
		return message;
	}
}
