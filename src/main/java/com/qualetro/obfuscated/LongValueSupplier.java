/*
 * A deferred producer that hands a stored long to one of two library routines when invoked. Kind 0
 * sends it to the context-menu popup position provider, and any other kind sends it to the memory
 * cache builder.
 */
package com.qualetro.obfuscated;

import androidx.compose.foundation.contextmenu.ContextMenuPopupPositionProvider;

import coil3.memory.MemoryCache;

import kotlin.jvm.functions.Function0;

public final class LongValueSupplier implements Function0 {
    public final int kind;
    public final long value;

    public LongValueSupplier(long j, int i) {
        this.kind = i;
        this.value = j;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return ContextMenuPopupPositionProvider.a(this.value);
            default:
                return MemoryCache.Builder.b(this.value);
        }
    }
}
