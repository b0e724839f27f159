/*
 * Compose function that, when invoked with a Composer and an Integer, calls one of two static
 * LifecycleEffectKt methods chosen by kind. It passes two stored objects, a LifecycleOwner, a
 * Function1 and two stored ints ahead of the Composer and the unboxed Integer. Kind 0 calls k; any
 * other value calls b.
 */
package com.qualetro.obfuscated;

import androidx.compose.runtime.Composer;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.compose.LifecycleEffectKt;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class LifecycleEffectLambda implements Function2 {
    public final int kind;
    public final Object owner;
    public final Object secondOwner;
    public final LifecycleOwner lifecycleOwner;
    public final Function1 function;
    public final int changed;
    public final int defaults;

    public LifecycleEffectLambda(Object obj, Object obj2, LifecycleOwner lifecycleOwner, Function1 function1, int i, int i2, int i3) {
        this.kind = i3;
        this.owner = obj;
        this.secondOwner = obj2;
        this.lifecycleOwner = lifecycleOwner;
        this.function = function1;
        this.changed = i;
        this.defaults = i2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                // obj must be a Composer and obj2 an Integer; other types throw
                // ClassCastException, and a null obj2 throws NullPointerException on unboxing.
                return LifecycleEffectKt.k(this.owner, this.secondOwner, this.lifecycleOwner, this.function, this.changed, this.defaults, (Composer) obj, ((Integer) obj2).intValue());
            default:
                return LifecycleEffectKt.b(this.owner, this.secondOwner, this.lifecycleOwner, this.function, this.changed, this.defaults, (Composer) obj, ((Integer) obj2).intValue());
        }
    }
}
