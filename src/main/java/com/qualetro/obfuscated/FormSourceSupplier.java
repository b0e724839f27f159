/*
 * Supplies a value built from a held kotlinx-io Source by calling one of two static form helpers
 * chosen by mode. The same Source object is passed on every invoke.
 */
package com.qualetro.obfuscated;

import io.ktor.client.request.forms.FormDslKt;

import kotlin.jvm.functions.Function0;

import kotlinx.io.Source;

public final class FormSourceSupplier implements Function0 {
    public final int mode;
    public final Source source;

    public FormSourceSupplier(Source source, int i) {
        this.mode = i;
        this.source = source;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                return FormDslKt.h(this.source);
            default:
                return FormDslKt.a(this.source);
        }
    }
}
