/*
 * Static pass-throughs to MediaParser.InputReader, plus a cast from Object that throws
 * ClassCastException for any other type.
 */
package com.qualetro.obfuscated;

import android.media.MediaParser;

import java.io.IOException;

public final class MediaParserReaders {
    /**
     * Reads up to i2 bytes into bArr starting at offset i. It returns the number of bytes read, or
     * -1 at end of input.
     */
    public static int read(MediaParser.InputReader reader, byte[] bArr, int i, int i2) throws IOException {
        return reader.read(bArr, i, i2);
    }

    public static long getLength(MediaParser.InputReader reader) {
        return reader.getLength();
    }

    public static MediaParser.InputReader toInputReader(Object obj) {
        return (MediaParser.InputReader) obj;
    }
}
