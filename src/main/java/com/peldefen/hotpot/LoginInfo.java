/*
 * Carries the login ID and password that Gson turns into the JSON request body.
 */
package com.peldefen.hotpot;

public class LoginInfo {
	public String ID;
	public String Password;
}
