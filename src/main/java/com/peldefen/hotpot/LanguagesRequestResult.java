/*
 * A ServiceResult that carries a list of Language, empty rather than null by default.
 */
package com.peldefen.hotpot;

import com.peldefen.wcf.ServiceResult;

import java.util.ArrayList;
import java.util.List;

public class LanguagesRequestResult extends ServiceResult {
	public List<Language> Languages = new ArrayList<Language>();
}
