/*
 * A one-argument function that hands its argument, together with a stored text context menu
 * toolbar provider, to one of four static helpers chosen by kind. Kind 0 expects a Function0, and
 * kinds 1 and 2 pass the argument uncast. Every other kind value expects a DisposableEffectScope.
 */
package com.qualetro.obfuscated;

import androidx.compose.foundation.text.contextmenu.internal.AndroidTextContextMenuToolbarProvider;
import androidx.compose.foundation.text.contextmenu.internal.AndroidTextContextMenuToolbarProvider_androidKt;
import androidx.compose.runtime.DisposableEffectScope;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ContextMenuToolbarFunction implements Function1 {

    // Selects which call invoke() forwards to.
    public final int kind;

    public final AndroidTextContextMenuToolbarProvider provider;

    public ContextMenuToolbarFunction(AndroidTextContextMenuToolbarProvider provider, int kind) {
        this.kind = kind;
        this.provider = provider;
    }

    @Override
    public final Object invoke(Object obj) {
        // Only the kind 0 and default branches cast obj, and there a wrong type raises
        // ClassCastException before the helper runs.
        switch (kind) {
            case 0:
                return AndroidTextContextMenuToolbarProvider.g(provider, (Function0) obj);
            case 1:
                return AndroidTextContextMenuToolbarProvider.h(provider, obj);
            case 2:
                return AndroidTextContextMenuToolbarProvider.i(provider, obj);
            default:
                return AndroidTextContextMenuToolbarProvider_androidKt.a(provider, (DisposableEffectScope) obj);
        }
    }
}
