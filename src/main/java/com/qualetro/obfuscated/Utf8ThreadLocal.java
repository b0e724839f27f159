/*
 * A per-thread holder whose first get on each thread creates that thread's value through
 * Utf8Old.a, rather than using a value set by the caller.
 */
package com.qualetro.obfuscated;

import androidx.emoji2.text.flatbuffer.Utf8Old;

public final class Utf8ThreadLocal extends ThreadLocal {
    public final BuilderSupplier supplier;

    public Utf8ThreadLocal(BuilderSupplier builderSupplier) {
        this.supplier = builderSupplier;
    }

    @Override // java.lang.ThreadLocal
    public final Object initialValue() {
        // This acts only as a null check: a null supplier throws NullPointerException on the first
        // access from any thread.
        this.supplier.getClass();
        return Utf8Old.a();
    }
}
