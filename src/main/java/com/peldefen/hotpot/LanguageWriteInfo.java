/*
 * A WriteInfo that carries a list of Language, empty rather than null by default.
 */
package com.peldefen.hotpot;

import com.peldefen.wcf.WriteInfo;

import java.util.ArrayList;
import java.util.List;

public class LanguageWriteInfo extends WriteInfo
{
	public List<Language> Languages = new ArrayList<Language>();
}
