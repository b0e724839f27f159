/*
 * No-argument function that captures a coroutine scope and a one-argument function. When invoked,
 * it passes both to TextFieldSelectionManager_androidKt.a for type 0 or to
 * TextFieldSelectionState_androidKt.c for any other type, and returns the helper's result. Neither
 * captured value is touched here; the chosen helper decides what runs.
 */
package com.qualetro.obfuscated;

import androidx.compose.foundation.text.input.internal.selection.TextFieldSelectionState_androidKt;
import androidx.compose.foundation.text.selection.TextFieldSelectionManager_androidKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.CoroutineScope;

public final class TextFieldSelectionInvoker implements Function0 {
    public final int type;
    public final CoroutineScope scope;
    public final Function1 function;

    public TextFieldSelectionInvoker(CoroutineScope coroutineScope, Function1 function1, int type) {
        this.type = type;
        this.scope = coroutineScope;
        this.function = function1;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.type) {
            case 0:
                return TextFieldSelectionManager_androidKt.a(this.scope, this.function);
            default:
                return TextFieldSelectionState_androidKt.c(this.scope, this.function);
        }
    }
}
