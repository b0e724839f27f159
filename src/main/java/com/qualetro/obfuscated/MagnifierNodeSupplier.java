/*
 * Each invoke calls one of three static helpers on the magnifier node given at construction and
 * returns its result.
 */
package com.qualetro.obfuscated;

import androidx.compose.foundation.MagnifierNode;

import kotlin.jvm.functions.Function0;

/**
 * {@link kotlin.jvm.functions.Function0} that calls a {@link MagnifierNode} helper chosen by {@code kind}.
 */
public final class MagnifierNodeSupplier implements Function0 {

    public final int kind;
    public final MagnifierNode node;

    public MagnifierNodeSupplier(MagnifierNode node, int kind) {
        this.kind = kind;
        this.node = node;
    }

    @Override
    public final Object invoke() {
        // Kinds 0 and 1 each map to their own helper; 2 and every other value reach the third.
        switch (kind) {
            case 0:
                return MagnifierNode.a(node);
            case 1:
                return MagnifierNode.b(node);
            default:
                return MagnifierNode.c(node);
        }
    }
}
