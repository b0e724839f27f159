/*
 * Compose function object that captures every argument of a flow-layout call so the call can be
 * replayed later. Each constructor fixes kind through its alignment type: a horizontal alignment
 * gives kind 0 and FlowLayoutKt.a, and a vertical one gives kind 1 and FlowLayoutKt.c. invoke adds
 * the Composer and Int it receives to the stored arguments, so each replay reuses the same
 * captured values.
 */
package com.qualetro.obfuscated;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.FlowLayoutKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class FlowLayoutLambda implements Function2 {
    // 0 forwards to FlowLayoutKt.a with a horizontal alignment, anything else to FlowLayoutKt.c with a vertical one.
    public final int kind;
    public final Modifier modifier;
    public final Arrangement.Horizontal horizontalArrangement;
    public final Arrangement.Vertical verticalArrangement;
    /**
     * Declared as Object because it holds either an Alignment.Horizontal or an Alignment.Vertical.
     * The constructor that ran sets kind to match, and that keeps the cast in invoke valid.
     */
    public final Object alignment;
    public final int mainAxisSpacing;
    public final int crossAxisSpacing;
    public final Function3 content;
    public final int changedFlags;
    public final int changedFlags2;

    /**
     * Chosen by overloading when the third argument's static type is Arrangement.Vertical and the
     * fourth is Alignment.Vertical. The second and third parameters are the reverse of the other
     * constructor's.
     */
    public FlowLayoutLambda(Modifier modifier, Arrangement.Horizontal horizontalArrangement, Arrangement.Vertical verticalArrangement, Alignment.Vertical alignment, int mainAxisSpacing, int crossAxisSpacing, Function3 content, int changedFlags, int changedFlags2) {
        kind = 1;
        this.modifier = modifier;
        this.horizontalArrangement = horizontalArrangement;
        this.verticalArrangement = verticalArrangement;
        this.alignment = alignment;
        this.mainAxisSpacing = mainAxisSpacing;
        this.crossAxisSpacing = crossAxisSpacing;
        this.content = content;
        this.changedFlags = changedFlags;
        this.changedFlags2 = changedFlags2;
    }

    /**
     * Chosen when the second argument is Arrangement.Vertical and the alignment is Horizontal.
     * Both constructors store into the same named fields, so argument order is not lost.
     */
    public FlowLayoutLambda(Modifier modifier, Arrangement.Vertical verticalArrangement, Arrangement.Horizontal horizontalArrangement, Alignment.Horizontal alignment, int mainAxisSpacing, int crossAxisSpacing, Function3 content, int changedFlags, int changedFlags2) {
        kind = 0;
        this.modifier = modifier;
        this.verticalArrangement = verticalArrangement;
        this.horizontalArrangement = horizontalArrangement;
        this.alignment = alignment;
        this.mainAxisSpacing = mainAxisSpacing;
        this.crossAxisSpacing = crossAxisSpacing;
        this.content = content;
        this.changedFlags = changedFlags;
        this.changedFlags2 = changedFlags2;
    }

    @Override
    public final Object invoke(Object obj, Object changed) {
        // Only 0 and 1 are ever set, because both constructors hard-code kind. The default branch
        // therefore serves kind 1.
        switch (kind) {
            case 0: {
                Composer composer = (Composer) obj;
                // Unboxing the second argument throws NullPointerException if it is null.
                int intValue = (Integer) changed;
                // The arrangements are passed vertical-first here and horizontal-first in the
                // other branch. Each order matches its own constructor's order.
                return FlowLayoutKt.a(modifier, verticalArrangement, horizontalArrangement, (Alignment.Horizontal) alignment, mainAxisSpacing, crossAxisSpacing, content, changedFlags, changedFlags2, composer, intValue);
            }
            default: {
                Composer composer = (Composer) obj;
                int intValue = (Integer) changed;
                return FlowLayoutKt.c(modifier, horizontalArrangement, verticalArrangement, (Alignment.Vertical) alignment, mainAxisSpacing, crossAxisSpacing, content, changedFlags, changedFlags2, composer, intValue);
            }
        }
    }
}
