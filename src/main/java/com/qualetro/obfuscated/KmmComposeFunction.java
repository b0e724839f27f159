/*
 * Captures a title, a subtitle, a timestamp and an index. A later two-argument Compose call then
 * renders a row through KmmComposeScreenKt.invokeLayerRow with those values.
 */
package com.qualetro.obfuscated;

import androidx.compose.runtime.Composer;

import com.quarero.mobile.renletec.KmmComposeScreenKt;

import kotlin.jvm.functions.Function2;

public final class KmmComposeFunction implements Function2 {
    public final String title;
    public final String subtitle;
    public final long timestamp;
    public final int index;

    /**
     * The constructor takes index before timestamp, while invokeLayerRow receives timestamp before
     * index. A call site mixing up the two orders would still compile, because index is an int and
     * would widen to long.
     */
    public KmmComposeFunction(String title, String subtitle, int index, long timestamp) {
        this.title = title;
        this.subtitle = subtitle;
        this.timestamp = timestamp;
        this.index = index;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composer, Object changed) {
        return KmmComposeScreenKt.invokeLayerRow(this.title, this.subtitle, this.timestamp, this.index, (Composer) composer, ((Integer) changed).intValue());
    }
}
