package com.peldefen.hotpot;

import com.peldefen.wcf.QueryInfo;

/**
 * Names a QueryInfo subtype for CutscenesKind queries and adds no members of its own.
 */
public class CutscenesKindQueryInfo extends QueryInfo {

}
