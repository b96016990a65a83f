/*
 * A QueryInfo subtype for languages that adds no members of its own.
 */
package com.peldefen.hotpot;

import com.peldefen.wcf.QueryInfo;

public class LanguageQueryInfo extends QueryInfo
{
}
