/*
 * Wraps a Saver as a Function2 that saves a MutableState. The first argument must be a SaverScope
 * and the second a MutableState. Kind 0 delegates to the remember-saveable helper, and any other
 * kind delegates to the saved-state-handle helper. Both receive the same captured saver.
 */
package com.qualetro.obfuscated;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.saveable.RememberSaveableKt;
import androidx.compose.runtime.saveable.Saver;
import androidx.compose.runtime.saveable.SaverScope;
import androidx.lifecycle.viewmodel.compose.SavedStateHandleSaverKt;

import kotlin.jvm.functions.Function2;

// Shared save function; kind selects which saver helper is used
public final class SaverFunction implements Function2 {

    /**
     * Final selector read on each invoke.
     */
    public final int kind;

    /**
     * Saver forwarded unchanged to whichever helper the kind selects.
     */
    public final Saver saver;

    public SaverFunction(Saver saver, int i) {
        this.kind = i;
        this.saver = saver;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        Saver saver = this.saver;
        switch (i) {
            case 0:
                return RememberSaveableKt.a(saver, (SaverScope) obj, (MutableState) obj2);
            default:
                return SavedStateHandleSaverKt.b(saver, (SaverScope) obj, (MutableState) obj2);
        }
    }
}
