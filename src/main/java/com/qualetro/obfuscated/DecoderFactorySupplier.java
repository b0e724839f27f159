/*
 * Lazily produces a value built from one Coil decoder factory. invoke runs one of three static
 * helpers, chosen by the type fixed at construction, and returns that helper's result unchanged.
 * Nothing is cached, so each invoke calls the helper again.
 */
package com.qualetro.obfuscated;

import coil3.ComponentRegistry;
import coil3.decode.Decoder;
import coil3.util.UtilsKt;

import kotlin.jvm.functions.Function0;

public final class DecoderFactorySupplier implements Function0 {
    public final int type;
    public final Decoder.Factory factory;

    public DecoderFactorySupplier(Decoder.Factory factory, int type) {
        this.type = type;
        this.factory = factory;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int type = this.type;
        Decoder.Factory factory = this.factory;
        switch (type) {
            case 0:
                return ComponentRegistry.Builder.a(factory);
            case 1:
                return ComponentRegistry.Builder.b(factory);
            default:
                return UtilsKt.a(factory);
        }
    }
}
