/*
 * Wraps a lifecycle-effect call as a two-argument Compose function taking a Composer and a boxed
 * Integer, so it can be passed where such a lambda is expected. The owner, block and two int keys
 * are captured once. Each invoke unboxes the Integer and passes everything, with the composer, to
 * LifecycleEffectKt.o for kind 0 or to .n otherwise.
 */
package com.qualetro.obfuscated;

import androidx.compose.runtime.Composer;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.compose.LifecycleEffectKt;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class LifecycleEffectComposable implements Function2 {
    // Selects which lifecycle effect is composed.
    public final int kind;
    public final LifecycleOwner owner;
    public final Function1 block;
    public final int primaryKey;
    public final int secondaryKey;

    /**
     * The two ints are stored as given and reach the effect helper in the same order on every
     * invoke.
     */
    public LifecycleEffectComposable(LifecycleOwner lifecycleOwner, Function1 function1, int primaryKey, int secondaryKey, int kind) {
        this.kind = kind;
        this.owner = lifecycleOwner;
        this.block = function1;
        this.primaryKey = primaryKey;
        this.secondaryKey = secondaryKey;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArgument, Object changedArgument) {
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer) composerArgument;
                // The second argument must be a boxed Integer. A null throws NullPointerException
                // on unboxing, and any other type fails the cast.
                int intValue = ((Integer) changedArgument).intValue();
                int primary = this.primaryKey;
                int secondary = this.secondaryKey;
                return LifecycleEffectKt.o(this.owner, this.block, primary, secondary, composer, intValue);
            }
            default: {
                Composer composer = (Composer) composerArgument;
                int intValue = ((Integer) changedArgument).intValue();
                int primary = this.primaryKey;
                int secondary = this.secondaryKey;
                return LifecycleEffectKt.n(this.owner, this.block, primary, secondary, composer, intValue);
            }
        }
    }
}
