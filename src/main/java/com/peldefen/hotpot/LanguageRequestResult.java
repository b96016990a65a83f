/*
 * A ServiceResult that carries a single Language, null until assigned.
 */
package com.peldefen.hotpot;

import com.peldefen.wcf.ServiceResult;

public class LanguageRequestResult extends ServiceResult
{
	public Language Language;
}
