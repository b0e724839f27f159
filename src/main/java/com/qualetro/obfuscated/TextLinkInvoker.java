/*
 * Function0 bound to one TextLinkScope. Kinds 0 and 1 return BasicTextKt.m or BasicTextKt.n
 * applied to the scope, and any other kind returns TextLinkScope.m of it. The scope is fixed at
 * construction, so every invoke works on the same instance.
 */
package com.qualetro.obfuscated;

import androidx.compose.foundation.text.BasicTextKt;
import androidx.compose.foundation.text.TextLinkScope;

import kotlin.jvm.functions.Function0;

public final class TextLinkInvoker implements Function0 {
    public final int kind;
    public final TextLinkScope scope;

    public TextLinkInvoker(TextLinkScope textLinkScope, int kind) {
        this.kind = kind;
        this.scope = textLinkScope;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return BasicTextKt.m(this.scope);
            case 1:
                return BasicTextKt.n(this.scope);
            default:
                return TextLinkScope.m(this.scope);
        }
    }
}
