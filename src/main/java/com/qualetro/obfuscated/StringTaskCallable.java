/*
 * A Callable that runs string-based work selected by kind. Kind 0 loads through
 * DCGlobalUtil.loadFromString, kind 1 parses subtitle streams, and any other kind parses streams
 * from the input string.
 */
package com.qualetro.obfuscated;

import com.qualetro.util.DCGlobalUtil;
import com.qualetro.util.ParsePlayList;

import java.io.IOException;
import java.util.concurrent.Callable;

public final class StringTaskCallable implements Callable {
    public final int kind;
    public final String input;

    public StringTaskCallable(String str, int i) {
        this.kind = i;
        this.input = str;
    }

    /**
     * call() declares IOException, so checked I/O failures from the callees propagate to whoever
     * invokes call().
     */
    @Override // java.util.concurrent.Callable
    public final Object call() throws IOException {
        int i = this.kind;
        String str = this.input;
        switch (i) {
            case 0:
                return DCGlobalUtil.loadFromString(str);
            case 1:
                return ParsePlayList.parseSubtitleStreams(str);
            default:
                return ParsePlayList.parseStreams(str);
        }
    }
}
