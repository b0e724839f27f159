/*
 * Wraps a Compose TextDragObserver in a zero-argument function that, when invoked, calls one of
 * four static LongPressTextDragObserverKt functions and returns the result. Codes 0, 1 and 2 each
 * select one function and every other value the fourth; the observer is fixed at construction.
 */
package com.qualetro.obfuscated;

import androidx.compose.foundation.text.LongPressTextDragObserverKt;
import androidx.compose.foundation.text.TextDragObserver;

import kotlin.jvm.functions.Function0;

public final class TextDragObserverSupplier implements Function0 {
    public final int type;
    public final TextDragObserver observer;

    public TextDragObserverSupplier(TextDragObserver textDragObserver, int i) {
        this.type = i;
        this.observer = textDragObserver;
    }

    @Override
    public final Object invoke() {
        switch (this.type) {
            case 0:
                return LongPressTextDragObserverKt.e(this.observer);
            case 1:
                return LongPressTextDragObserverKt.a(this.observer);
            case 2:
                return LongPressTextDragObserverKt.g(this.observer);
            default:
                return LongPressTextDragObserverKt.h(this.observer);
        }
    }
}
