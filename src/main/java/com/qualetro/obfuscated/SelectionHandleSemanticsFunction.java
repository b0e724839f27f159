/*
 * Single-argument function object that serves two unrelated jobs, chosen by constructor. Variant 0
 * passes an OffsetProvider and two flags to a selection-handle helper together with a
 * SemanticsPropertyReceiver. Variant 1 passes a StringBuilder, two flags and one byte to a Ktor
 * codec helper. The meaning of both booleans belongs to the called helper.
 */
package com.qualetro.obfuscated;

import androidx.compose.foundation.text.selection.AndroidSelectionHandles_androidKt;
import androidx.compose.foundation.text.selection.OffsetProvider;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import io.ktor.http.CodecsKt;

import kotlin.jvm.functions.Function1;

public final class SelectionHandleSemanticsFunction implements Function1 {
    public final int variant;
    // OffsetProvider for variant 0, StringBuilder for variant 1
    public final Object subject;
    public final boolean primaryFlag;
    public final boolean secondaryFlag;

    public SelectionHandleSemanticsFunction(OffsetProvider offsetProvider, boolean z, boolean z2) {
        this.variant = 0;
        this.subject = offsetProvider;
        this.primaryFlag = z;
        this.secondaryFlag = z2;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.variant) {
            case 0:
                SemanticsPropertyReceiver semanticsPropertyReceiver = (SemanticsPropertyReceiver) obj;
                return AndroidSelectionHandles_androidKt.d((OffsetProvider) this.subject, this.primaryFlag, this.secondaryFlag, semanticsPropertyReceiver);
            default:
                // The argument is unboxed from Byte, so this variant must be given a Byte rather
                // than an Integer or Character.
                byte byteValue = ((Byte) obj).byteValue();
                return CodecsKt.b(this.primaryFlag, (StringBuilder) this.subject, this.secondaryFlag, byteValue);
        }
    }

    /**
     * Sets variant 1 and puts the StringBuilder into subject, which invoke casts back before
     * handing it to the codec helper.
     */
    public SelectionHandleSemanticsFunction(boolean z, StringBuilder stringBuilder, boolean z2) {
        this.variant = 1;
        this.primaryFlag = z;
        this.subject = stringBuilder;
        this.secondaryFlag = z2;
    }
}
