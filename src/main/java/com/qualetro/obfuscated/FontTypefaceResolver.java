/*
 * Kotlin function object that turns a TypefaceRequest into a result through one of two static
 * helpers on FontFamilyResolverImpl, always passing the stored resolver first.
 */
package com.qualetro.obfuscated;

import androidx.compose.ui.text.font.FontFamilyResolverImpl;
import androidx.compose.ui.text.font.TypefaceRequest;

import kotlin.jvm.functions.Function1;

public final class FontTypefaceResolver implements Function1 {
    public final int kind;
    public final FontFamilyResolverImpl resolver;

    public FontTypefaceResolver(FontFamilyResolverImpl fontFamilyResolverImpl, int i) {
        this.kind = i;
        this.resolver = fontFamilyResolverImpl;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Kind 0 goes to e and any other value to d; the argument must be a TypefaceRequest or the
        // cast throws.
        switch (this.kind) {
            case 0:
                return FontFamilyResolverImpl.e(this.resolver, (TypefaceRequest) obj);
            default:
                return FontFamilyResolverImpl.d(this.resolver, (TypefaceRequest) obj);
        }
    }
}
