package com.peldefen.wcf;

/**
 * Base of the query bodies posted to the web service.
 */
public class QueryInfo {
	public String Keyword;
}
