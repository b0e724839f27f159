/*
 * A zero-argument function that holds a KoinApplication. It returns whatever one of four static
 * helpers yields for it: kinds 0, 1 and 2 have their own helpers and any other value uses the
 * fourth. All input comes from the stored application.
 */
package com.qualetro.obfuscated;

import kotlin.jvm.functions.Function0;

import org.koin.compose.KoinApplicationKt;
import org.koin.core.KoinApplication;

public final class KoinAppSupplier implements Function0 {

    // Selects which call invoke() forwards to.
    public final int kind;

    public final KoinApplication application;

    public KoinAppSupplier(KoinApplication application, int kind) {
        this.kind = kind;
        this.application = application;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                return KoinApplicationKt.g(application);
            case 1:
                return KoinApplicationKt.j(application);
            case 2:
                return KoinApplicationKt.q(application);
            default:
                return KoinApplicationKt.c(application);
        }
    }
}
