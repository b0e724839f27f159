/*
 * Packs a Koin declaration function, composable content and an int of flags into a Function2 that
 * Compose can call with a Composer and an Integer. Each call unboxes the integer and forwards all
 * five values to one of three functions in Koin's compose packages. The type set at construction
 * picks which function runs.
 */
package com.qualetro.obfuscated;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import org.koin.compose.KoinApplicationKt;
import org.koin.compose.scope.KoinScopeKt;

public final class KoinComposableWrapper implements Function2 {
    public final int type;
    public final Function1 declaration;
    public final Function2 content;
    public final int flags;

    public KoinComposableWrapper(Function1 declaration, Function2 content, int flags, int type) {
        this.type = type;
        this.declaration = declaration;
        this.content = content;
        this.flags = flags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        int selector = this.type;
        Composer composer = (Composer) composerArg;
        int intValue = ((Integer) changedArg).intValue();
        int flags = this.flags;
        Function2 content = this.content;
        Function1 declaration = this.declaration;
        // 0 and 1 select two functions in KoinApplicationKt, and any other value selects one in
        // KoinScopeKt. All three take the same argument order.
        switch (selector) {
            case 0:
                return KoinApplicationKt.k(declaration, content, flags, composer, intValue);
            case 1:
                return KoinApplicationKt.n(declaration, content, flags, composer, intValue);
            default:
                return KoinScopeKt.b(declaration, content, flags, composer, intValue);
        }
    }
}
