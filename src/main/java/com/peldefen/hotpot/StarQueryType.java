/*
 * Two query kinds in declaration order: Type has ordinal 0 and Area has ordinal 1.
 */
package com.peldefen.hotpot;

public enum StarQueryType {
    Type,
    Area;
    private StarQueryType(){}
}
