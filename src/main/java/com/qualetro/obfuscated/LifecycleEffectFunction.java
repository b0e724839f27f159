/*
 * Lets a lifecycle effect be re-entered later from a two-argument callback, taking a Composer and
 * an int, by keeping the original keys, lifecycle owner, effect function and two int flags. invoke
 * unboxes the int and passes all of these, in the same order, to LifecycleEffectKt.r for classId 0
 * or to LifecycleEffectKt.h otherwise. Both branches build identical argument lists.
 */
package com.qualetro.obfuscated;

import androidx.compose.runtime.Composer;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.compose.LifecycleEffectKt;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class LifecycleEffectFunction implements Function2 {
    // Selects which lifecycle effect this function restarts
    public final int classId;
    /**
     * The array reference itself is stored, so any change to its elements after construction is
     * seen by later calls.
     */
    public final Object[] keys;
    public final LifecycleOwner owner;
    public final Function1 effect;
    public final int changed;
    public final int defaults;

    public LifecycleEffectFunction(Object[] objArr, LifecycleOwner lifecycleOwner, Function1 function1, int i, int i2, int i3) {
        this.classId = i3;
        this.keys = objArr;
        this.owner = lifecycleOwner;
        this.effect = function1;
        this.changed = i;
        this.defaults = i2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.classId) {
            case 0:
                Composer composer = (Composer) obj;
                // A null second argument fails here with NullPointerException during unboxing.
                int intValue = ((Integer) obj2).intValue();
                Object[] objArr = this.keys;
                int i = this.changed;
                int i2 = this.defaults;
                return LifecycleEffectKt.r(objArr, this.owner, this.effect, i, i2, composer, intValue);
            default:
                Composer composer2 = (Composer) obj;
                int intValue2 = ((Integer) obj2).intValue();
                Object[] objArr2 = this.keys;
                int i3 = this.changed;
                int i4 = this.defaults;
                return LifecycleEffectKt.h(objArr2, this.owner, this.effect, i3, i4, composer2, intValue2);
        }
    }
}
