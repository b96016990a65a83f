/*
 * Collects bytes into a fixed 1024-byte array. getBuffer copies only the filled prefix, and reset
 * reuses the array by rewinding index.
 */
package com.peldefen.hotpot;

import java.util.Arrays;

public class ReaderBuffer {
    private byte[] buffer;
    private int index;

    public ReaderBuffer() {
        index = 0;
        buffer = new byte[1024];
    }

    public byte[] getBuffer() {
        return Arrays.copyOf(buffer, index);
    }

    public int getIndex() {
        return index;
    }

    /**
     * Returns the last byte added, so it needs at least one addValue since reset.
     */
    public byte getIndexBuf() {
        return buffer[index - 1];
    }

    public void reset() {
        index = 0;
    }

    public void addValue(byte val) {
        buffer[index] = val;
        index += 1;
    }
}
