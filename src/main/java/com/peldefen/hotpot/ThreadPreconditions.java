/*
 * Final class holding a static checkOnMainThread method, which returns without doing anything.
 */
package com.peldefen.hotpot;

public final class ThreadPreconditions {
    public static void checkOnMainThread() {
    }

}
