package com.peldefen.wcf;

/**
 * Base of the write bodies posted to the web service.
 */
public class WriteInfo {
}
