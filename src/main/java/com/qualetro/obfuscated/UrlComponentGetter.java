/*
 * Function0 that computes a value from a stored Ktor Url on demand, calling one of five static Url
 * helpers chosen by kind.
 */
package com.qualetro.obfuscated;

import io.ktor.http.Url;

import kotlin.jvm.functions.Function0;

public final class UrlComponentGetter implements Function0 {
    public final int kind;
    public final Url url;

    public UrlComponentGetter(Url url, int i) {
        this.kind = i;
        this.url = url;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Kinds 0 to 3 pick a, c, d and b in that order; any other value picks e.
        switch (this.kind) {
            case 0:
                return Url.a(this.url);
            case 1:
                return Url.c(this.url);
            case 2:
                return Url.d(this.url);
            case 3:
                return Url.b(this.url);
            default:
                return Url.e(this.url);
        }
    }
}
