/*
 * Kotlin zero-argument function object that calls one of ten static factories, picked by the kind
 * given at construction. It returns that factory's result as an Object. The targets are in Room,
 * Ktor, Coil, lifecycle and Compose layout code.
 */
package com.qualetro.obfuscated;

import androidx.compose.foundation.layout.WindowInsetsPaddingKt;
import androidx.lifecycle.ViewModelLazy;
import androidx.room.TriggerBasedInvalidationTracker;

import coil3.disk.UtilsKt;

import io.ktor.client.plugins.cache.storage.UnlimitedCacheStorage;
import io.ktor.client.plugins.cache.storage.UnlimitedStorage;

import kotlin.jvm.functions.Function0;

public final class FactorySupplier implements Function0 {
    // Selects which factory is invoked.
    public final int kind;

    @Override
    public final Object invoke() {
        // Kinds 0–8 are explicit, and 9 or any other value reaches WindowInsetsPaddingKt.
        switch (this.kind) {
            case 0:
                return TriggerBasedInvalidationTracker.f();
            case 1:
                return TriggerBasedInvalidationTracker.d();
            case 2:
                return UnlimitedCacheStorage.c();
            case 3:
                return UnlimitedCacheStorage.b();
            case 4:
                return UnlimitedStorage.b();
            case 5:
                return UnlimitedStorage.a();
            case 6:
                return UtilsKt.a();
            case 7:
                // Written with its full name because the simple name UtilsKt already refers to the
                // imported Coil class.
                return io.ktor.network.util.UtilsKt.a();
            case 8:
                return ViewModelLazy.a();
            default:
                return WindowInsetsPaddingKt.a();
        }
    }

    public FactorySupplier(int kind) {
        this.kind = kind;
    }
}
