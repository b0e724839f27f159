/*
 * Binds a horizontal Compose alignment to a two-argument function, and the kind set at
 * construction picks which static Arrangement or WrapContentElement routine invoke forwards the
 * alignment and both arguments to.
 */
package com.qualetro.obfuscated;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.WrapContentElement;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.unit.IntSize;
import androidx.compose.ui.unit.LayoutDirection;

import kotlin.jvm.functions.Function2;

public final class ArrangementFunction implements Function2 {
    // Selects which alignment function invoke() applies.
    public final int kind;
    public final Alignment.Horizontal alignment;

    public ArrangementFunction(Alignment.Horizontal horizontal, int i) {
        this.kind = i;
        this.alignment = horizontal;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Kinds 0 to 3 expect an Integer and a LayoutDirection, while any other kind expects an
        // IntSize in place of the Integer, so a caller must pass arguments matching the kind or
        // the casts throw ClassCastException.
        switch (this.kind) {
            case 0:
                return Arrangement.e(this.alignment, ((Integer) obj).intValue(), (LayoutDirection) obj2);
            case 1:
                return Arrangement.c(this.alignment, ((Integer) obj).intValue(), (LayoutDirection) obj2);
            case 2:
                return Arrangement.Absolute.a(this.alignment, ((Integer) obj).intValue(), (LayoutDirection) obj2);
            case 3:
                return Arrangement.Absolute.c(this.alignment, ((Integer) obj).intValue(), (LayoutDirection) obj2);
            default:
                return ((WrapContentElement.Companion) null).a(this.alignment, (IntSize) obj, (LayoutDirection) obj2);
        }
    }
}
