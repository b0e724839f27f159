/*
 * A one-argument Kotlin function holding a TextLinkScope and a wrapped function. Kind 0 reads the
 * argument as a TextLayoutResult for a BasicTextKt helper, and any other kind reads it as a
 * DisposableEffectScope for a TextLinkScope helper. Whatever the helper returns is returned as is.
 */
package com.qualetro.obfuscated;

import androidx.compose.foundation.text.BasicTextKt;
import androidx.compose.foundation.text.TextLinkScope;
import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.ui.text.TextLayoutResult;

import kotlin.jvm.functions.Function1;

public final class TextLinkFunction1 implements Function1 {
    public final int kind;
    /**
     * The wrapped function is forwarded untouched to whichever helper runs. It is never invoked in
     * this class.
     */
    public final Function1 function;
    public final TextLinkScope scope;

    public TextLinkFunction1(TextLinkScope scope, Function1 function, int kind) {
        this.kind = kind;
        this.scope = scope;
        this.function = function;
    }

    @Override
    public final Object invoke(Object object) {
        Object result;
        switch (kind) {
            case 0:
                result = BasicTextKt.e(scope, function, (TextLayoutResult)object);
                break;
            default:
                result = TextLinkScope.g(scope, function, (DisposableEffectScope)object);
                break;
        }
        return result;
    }

}
