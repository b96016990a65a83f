/*
 * Adds a Files list of strings to the common service result.
 */
package com.peldefen.hotpot;

import com.peldefen.wcf.ServiceResult;

import java.util.Collections;
import java.util.List;

public class ADVServiceResult extends ServiceResult {
	/**
	 * Starts as an immutable empty list, so reading it unset never gives null.
	 */
	public List<String> Files = Collections.emptyList();
}
