/*
 * Each invoke hands the read-channel content held since construction to one of two Ktor helpers
 * and returns the helper's result.
 */
package com.qualetro.obfuscated;

import io.ktor.client.engine.okhttp.OkHttpEngineKt;
import io.ktor.http.content.CompressedContentKt;
import io.ktor.http.content.OutgoingContent;

import kotlin.jvm.functions.Function0;

/**
 * {@link kotlin.jvm.functions.Function0} that reads from a {@link OutgoingContent.ReadChannelContent}
 * through a helper chosen by {@code kind}.
 */
public final class ReadChannelContentSupplier implements Function0 {

    public final int kind;
    public final OutgoingContent.ReadChannelContent content;

    public ReadChannelContentSupplier(OutgoingContent.ReadChannelContent content, int kind) {
        this.kind = kind;
        this.content = content;
    }

    @Override
    public final Object invoke() {
        // Kind 0 goes to the compressed-content helper and any other kind to the OkHttp engine
        // helper; nothing is cached, so each invoke calls the helper again.
        switch (kind) {
            case 0:
                return CompressedContentKt.a(content);
            default:
                return OkHttpEngineKt.c(content);
        }
    }
}
