/*
 * Binds a Ktor ByteChannel to one of three static handlers that take a Throwable, so the pair can
 * be passed where a one-argument function is expected.
 */
package com.qualetro.obfuscated;

import io.ktor.utils.io.ByteChannel;
import io.ktor.utils.io.ByteChannelUtilsKt;
import io.ktor.utils.io.ByteReadChannelOperationsKt;
import io.ktor.utils.io.ByteWriteChannelOperationsKt;

import kotlin.jvm.functions.Function1;

public final class ByteChannelFunction1 implements Function1 {
    public final int kind;
    public final ByteChannel channel;

    public ByteChannelFunction1(ByteChannel byteChannel, int i) {
        this.kind = i;
        this.channel = byteChannel;
    }

    @Override
    public final Object invoke(Object obj) {
        // Kinds 0 and 1 pick fixed handlers, and any other value goes to the write-side handler. A
        // null argument passes the cast, but a non-Throwable object throws.
        switch (this.kind) {
            case 0:
                return ByteChannelUtilsKt.a(this.channel, (Throwable) obj);
            case 1:
                return ByteReadChannelOperationsKt.a(this.channel, (Throwable) obj);
            default:
                return ByteWriteChannelOperationsKt.b(this.channel, (Throwable) obj);
        }
    }
}
