/*
 * Each invoke calls one of three static helpers on the selection controller given at construction
 * and returns its result.
 */
package com.qualetro.obfuscated;

import androidx.compose.foundation.text.modifiers.SelectionController;

import kotlin.jvm.functions.Function0;

/**
 * {@link kotlin.jvm.functions.Function0} that calls a {@link SelectionController} helper chosen by {@code kind}.
 */
public final class SelectionControllerSupplier implements Function0 {

    public final int kind;
    public final SelectionController controller;

    public SelectionControllerSupplier(SelectionController controller, int kind) {
        this.kind = kind;
        this.controller = controller;
    }

    @Override
    public final Object invoke() {
        // The helper letters do not follow kind: 0 calls b, 1 calls a, and 2 or any other value
        // calls c.
        switch (kind) {
            case 0:
                return SelectionController.b(controller);
            case 1:
                return SelectionController.a(controller);
            default:
                return SelectionController.c(controller);
        }
    }
}
