/*
 * Keeps one vertical alignment and a selector so that one two-argument function object can stand
 * in for any of four alignment calls. The selector is fixed at construction. Each invoke passes
 * the stored alignment and both arguments, cast to the types that branch expects.
 */
package com.qualetro.obfuscated;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.WrapContentElement;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.unit.IntSize;
import androidx.compose.ui.unit.LayoutDirection;

import kotlin.jvm.functions.Function2;

public final class AlignmentFunction2 implements Function2 {
    public final int kind;
    public final Alignment.Vertical alignment;

    public AlignmentFunction2(Alignment.Vertical vertical, int i) {
        this.kind = i;
        this.alignment = vertical;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Any kind other than 0, 1 or 2 takes the default branch, which reads the first argument
        // as an IntSize instead of an Integer. An argument of the wrong type for the chosen kind
        // throws ClassCastException at the cast.
        switch (this.kind) {
            case 0:
                return Arrangement.a(this.alignment, ((Integer) obj).intValue(), (LayoutDirection) obj2);
            case 1:
                return Arrangement.d(this.alignment, ((Integer) obj).intValue(), (LayoutDirection) obj2);
            case 2:
                return Arrangement.Absolute.b(this.alignment, ((Integer) obj).intValue(), (LayoutDirection) obj2);
            default:
                return WrapContentElement.Companion.b(this.alignment, (IntSize) obj, (LayoutDirection) obj2);
        }
    }
}
