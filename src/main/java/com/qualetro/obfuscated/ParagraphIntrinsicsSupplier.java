/*
 * Defers one of two computations on a MultiParagraphIntrinsics behind a Function0, so the call
 * happens only when invoked. kind 0 calls b and any other kind a, each with the stored intrinsics.
 */
package com.qualetro.obfuscated;

import androidx.compose.ui.text.MultiParagraphIntrinsics;

import kotlin.jvm.functions.Function0;

public final class ParagraphIntrinsicsSupplier implements Function0 {
    public final MultiParagraphIntrinsics intrinsics;
    // Selects which intrinsic value is computed.
    public final int kind;

    public ParagraphIntrinsicsSupplier(MultiParagraphIntrinsics multiParagraphIntrinsics, int i) {
        this.kind = i;
        this.intrinsics = multiParagraphIntrinsics;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = this.kind;
        MultiParagraphIntrinsics multiParagraphIntrinsics = this.intrinsics;
        // Nothing is cached here; every invoke repeats the call.
        switch (i) {
            case 0:
                return MultiParagraphIntrinsics.b(multiParagraphIntrinsics);
            default:
                return MultiParagraphIntrinsics.a(multiParagraphIntrinsics);
        }
    }
}
