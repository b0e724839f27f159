/*
 * Function1 adapter that hands a MediatorLiveData and each incoming value to one of two static
 * Transformations helpers, picked by mode.
 */
package com.qualetro.obfuscated;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.Transformations$switchMap$2;

import kotlin.jvm.functions.Function1;

public final class LiveDataSwitchMapper implements Function1 {

    public final MediatorLiveData liveData;
    // Selects which target method this instance forwards to.
    public final int mode;

    public LiveDataSwitchMapper(MediatorLiveData liveData, int mode) {
        this.mode = mode;
        this.liveData = liveData;
    }

    @Override
    public final Object invoke(Object obj) {
        int mode = this.mode;
        // Mode 0 goes to Transformations.c; every other value goes to the switchMap helper class,
        // and its result is returned unchanged.
        switch (mode) {
            case 0:
                return Transformations.c(liveData, obj);
            default:
                return Transformations$switchMap$2.a(liveData, obj);
        }
    }
}
