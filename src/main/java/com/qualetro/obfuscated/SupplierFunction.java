/*
 * Zero-argument Function0 that defers work on a captured list: modes 0 and 1 forward it to
 * serializer-cache helpers, and any other mode to a Url helper.
 */
package com.qualetro.obfuscated;

import io.ktor.http.Url;

import java.util.List;

import kotlin.jvm.functions.Function0;

import kotlinx.serialization.SerializersCacheKt;

public final class SupplierFunction implements Function0 {

    /**
     * Captured at construction and passed on at each invoke.
     */
    public final List list;
    // Selects which target method this instance forwards to.
    public final int mode;

    public SupplierFunction(List list,
            int mode) {
        this.mode = mode;
        this.list = list;
    }

    @Override
    public final Object invoke() {
        int mode = this.mode;
        switch (mode) {
            case 0:
                return SerializersCacheKt.c(list);
            case 1:
                return SerializersCacheKt.f(list);
            default:
                return Url.f(list);
        }
    }
}
