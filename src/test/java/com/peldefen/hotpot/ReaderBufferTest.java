/*
 * Plain JUnit test of ReaderBuffer: bytes come back in the order they were added, getIndex counts
 * them and getIndexBuf gives the last byte added.
 */
package com.peldefen.hotpot;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class ReaderBufferTest {
    @Test
    public void keepsTheBytesAddedInOrderUntilReset() {
        ReaderBuffer buffer = new ReaderBuffer();
        buffer.addValue((byte) 0x7E);
        buffer.addValue((byte) 0x01);
        buffer.addValue((byte) 0xEF);
        assertArrayEquals(new byte[] {0x7E, 0x01, (byte) 0xEF}, buffer.getBuffer());
        assertEquals(3, buffer.getIndex());
        assertEquals((byte) 0xEF, buffer.getIndexBuf());

        buffer.reset();
        // After reset, getBuffer returns an empty array rather than null, and the next byte is
        // stored from the front again.
        assertArrayEquals(new byte[0], buffer.getBuffer());
        buffer.addValue((byte) 0x02);
        assertArrayEquals(new byte[] {0x02}, buffer.getBuffer());
    }
}
