/*
 * A no-argument function object bound to one ComposerImpl that, when invoked, returns the result
 * of one of two static ComposerImpl helpers, selected by the mode fixed at construction.
 */
package com.qualetro.obfuscated;

import androidx.compose.runtime.ComposerImpl;

import kotlin.jvm.functions.Function0;

public final class ComposerInvoker implements Function0 {
    public final ComposerImpl composer;
    public final int mode;

    public ComposerInvoker(ComposerImpl composerImpl, int i) {
        this.mode = i;
        this.composer = composerImpl;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Mode 0 takes the first branch; any other value takes the second.
        switch (this.mode) {
            case 0:
                return ComposerImpl.d(this.composer);
            default:
                return ComposerImpl.b(this.composer);
        }
    }
}
