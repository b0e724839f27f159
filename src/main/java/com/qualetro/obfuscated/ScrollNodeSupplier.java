/*
 * No-argument function bound to one ScrollNode. It returns ScrollNode.a of that node for type 0
 * and ScrollNode.c for any other type, with the helper called again on each invoke.
 */
package com.qualetro.obfuscated;

import androidx.compose.foundation.ScrollNode;

import kotlin.jvm.functions.Function0;

public final class ScrollNodeSupplier implements Function0 {
    public final int type;
    public final ScrollNode node;

    public ScrollNodeSupplier(ScrollNode scrollNode, int type) {
        this.type = type;
        this.node = scrollNode;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.type) {
            case 0:
                return ScrollNode.a(this.node);
            default:
                return ScrollNode.c(this.node);
        }
    }
}
