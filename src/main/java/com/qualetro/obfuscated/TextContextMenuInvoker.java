package com.qualetro.obfuscated;

import androidx.compose.foundation.text.contextmenu.provider.BasicTextContextMenuProvider;
import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Composable lambda wrapper that forwards to one of two static helpers on
 * {@link BasicTextContextMenuProvider}, selected by {@link #mode}.
 */
public final class TextContextMenuInvoker implements Function2 {

    /** 0 selects {@code b}, any other value {@code a}. */
    public final int mode;

    /** Provider passed to the helper. */
    public final BasicTextContextMenuProvider provider;

    /** Lambda passed to the helper. */
    public final Function0 function0;

    /** Int value passed to the helper. */
    public final int slotId;

    /**
     * Parameters run provider, lambda, slot, then mode. Nothing is read until invoke, so the order
     * of the assignments below has no effect.
     */
    public TextContextMenuInvoker(BasicTextContextMenuProvider textContextMenuProvider, Function0 function0, int slotId, int mode) {
        this.mode = mode;
        this.provider = textContextMenuProvider;
        this.function0 = function0;
        this.slotId = slotId;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The second argument is unboxed from Integer, so a null there throws NullPointerException
        // before any helper runs.
        Composer composer = (Composer) obj;
        int intValue = (Integer) obj2;
        // Only mode 0 reaches b; every other value, negative included, goes to a.
        switch (this.mode) {
            case 0: {
                return BasicTextContextMenuProvider.b(this.provider, this.function0, this.slotId, composer, intValue);
            }
            default: {
                return BasicTextContextMenuProvider.a(this.provider, this.function0, this.slotId, composer, intValue);
            }
        }
    }
}
