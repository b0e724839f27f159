/*
 * Puts access to a Ktor ByteReadChannel behind a no-argument function, letting either
 * DelegatedCall or DelegatedResponse produce the value from the same channel when it is invoked.
 */
package com.qualetro.obfuscated;

import io.ktor.client.plugins.observer.DelegatedCall;
import io.ktor.client.plugins.observer.DelegatedResponse;
import io.ktor.utils.io.ByteReadChannel;

import kotlin.jvm.functions.Function0;

public final class DelegatedChannelSupplier implements Function0 {
    public final int selector;
    public final ByteReadChannel channel;

    public DelegatedChannelSupplier(ByteReadChannel byteReadChannel, int selector) {
        this.selector = selector;
        this.channel = byteReadChannel;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // 0 goes to DelegatedCall; any other value goes to DelegatedResponse.
        switch (this.selector) {
            case 0:
                return DelegatedCall.c(this.channel);
            default:
                return DelegatedResponse.a(this.channel);
        }
    }
}
