/*
 * Acts as a Compose restart lambda for a lifecycle effect. It stores the effect's key, lifecycle
 * owner, callback and two flag ints, so the runtime can call it again with a fresh Composer.
 */
package com.qualetro.obfuscated;

import androidx.compose.runtime.Composer;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.compose.LifecycleEffectKt;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class LifecycleEffectInvoker implements Function2 {
    public final int kind;
    public final Object key;
    public final LifecycleOwner lifecycleOwner;
    public final Function1 effect;
    /**
     * Fixed flag values captured when the lambda was built. Invoke passes them unchanged, next to
     * the per-call value taken from its second argument.
     */
    public final int changedFlags;
    public final int defaultFlags;

    public LifecycleEffectInvoker(Object key, LifecycleOwner lifecycleOwner, Function1 effect, int changedFlags, int defaultFlags, int kind) {
        this.kind = kind;
        this.key = key;
        this.lifecycleOwner = lifecycleOwner;
        this.effect = effect;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // Both branches unpack their arguments the same way, taking the Composer from the first
        // and an Integer from the second. They differ only in whether a or d receives them. A
        // second argument that is not an Integer throws ClassCastException.
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer) composerArg;
                int intValue = ((Integer) changedArg).intValue();
                return LifecycleEffectKt.a(this.key, this.lifecycleOwner, this.effect, this.changedFlags, this.defaultFlags, composer, intValue);
            }
            default: {
                Composer composer = (Composer) composerArg;
                int intValue = ((Integer) changedArg).intValue();
                return LifecycleEffectKt.d(this.key, this.lifecycleOwner, this.effect, this.changedFlags, this.defaultFlags, composer, intValue);
            }
        }
    }
}
