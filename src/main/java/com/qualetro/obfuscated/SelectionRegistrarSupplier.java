/*
 * Defers a call on a Compose text selection registrar. invoke passes the captured registrar to one
 * of two static BasicTextKt helpers, chosen by the type fixed at construction, and returns that
 * helper's result. Each invoke runs the helper again; nothing is cached.
 */
package com.qualetro.obfuscated;

import androidx.compose.foundation.text.BasicTextKt;
import androidx.compose.foundation.text.selection.SelectionRegistrar;

import kotlin.jvm.functions.Function0;

public final class SelectionRegistrarSupplier implements Function0 {
    public final int type;
    public final SelectionRegistrar registrar;

    public SelectionRegistrarSupplier(SelectionRegistrar selectionRegistrar, int type) {
        this.type = type;
        this.registrar = selectionRegistrar;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int type = this.type;
        SelectionRegistrar selectionRegistrar = this.registrar;
        switch (type) {
            case 0:
                return BasicTextKt.q(selectionRegistrar);
            default:
                return BasicTextKt.k(selectionRegistrar);
        }
    }
}
