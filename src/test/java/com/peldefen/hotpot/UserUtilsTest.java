/*
 * Checks UserUtils.getUserName and getPassword against fixed expected strings, including a
 * non-ASCII input and an empty second argument.
 */
package com.peldefen.hotpot;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class UserUtilsTest {

    @Test
    public void credentialsAreShiftedByTheOtherLengthThenEscaped() {
        assertEquals("%5Dga", UserUtils.getUserName("abc", "1234"));
        assertEquals(".62%3A", UserUtils.getPassword("1234", "abc"));
        assertEquals("%u738Bz", UserUtils.getUserName("王y", ""));
    }
}
