/*
 * Wraps two calls on a Compose SelectionManager as a two-argument Kotlin function, chosen by a
 * selector fixed at construction. What the two arguments mean depends on that selector, and
 * neither branch checks types before casting.
 */
package com.qualetro.obfuscated;

import android.content.Context;

import androidx.compose.foundation.text.contextmenu.builder.TextContextMenuBuilderScope;
import androidx.compose.foundation.text.selection.SelectionManager;
import androidx.compose.foundation.text.selection.SelectionManager_androidKt;

import kotlin.jvm.functions.Function2;

public final class SelectionManagerInvoker implements Function2 {
    public final int type;
    public final SelectionManager manager;

    public SelectionManagerInvoker(SelectionManager selectionManager, int type) {
        this.type = type;
        this.manager = selectionManager;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        int type = this.type;
        SelectionManager selectionManager = this.manager;
        switch (type) {
            case 0:
                // Type 0 expects a Boolean and then a Long. Both are unboxed, so null throws
                // NullPointerException.
                return SelectionManager.g(selectionManager, ((Boolean) first).booleanValue(), ((Long) second).longValue());
            default:
                // The arguments are swapped on the way through: the second is the Context and the
                // first is the menu builder scope.
                return SelectionManager_androidKt.b(selectionManager, (Context) second, (TextContextMenuBuilderScope) first);
        }
    }
}
