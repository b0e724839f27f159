/*
 * Holds a SavedStateHandle, a Compose Saver and an init function, and hands them to
 * SavedStateHandleSaverKt when a property that uses this provider through by is set up.
 * provideDelegate passes the three captured values, plus the owner object and KProperty, to
 * SavedStateHandleSaverKt.c for classId 0 or to d otherwise, and it returns the delegate that
 * function gives back.
 */
package com.qualetro.obfuscated;

import androidx.compose.runtime.saveable.Saver;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.viewmodel.compose.SavedStateHandleSaverKt;

import kotlin.jvm.functions.Function0;
import kotlin.properties.PropertyDelegateProvider;
import kotlin.reflect.KProperty;

public final class SavedStateDelegateProvider implements PropertyDelegateProvider {
    // Selects which saved-state delegate this provider creates
    public final int classId;
    public final SavedStateHandle handle;
    public final Saver saver;
    /**
     * Passed on without being called here.
     */
    public final Function0 init;

    public SavedStateDelegateProvider(SavedStateHandle savedStateHandle, Saver saver, Function0 function0, int i) {
        this.classId = i;
        this.handle = savedStateHandle;
        this.saver = saver;
        this.init = function0;
    }

    @Override // kotlin.properties.PropertyDelegateProvider
    public final Object provideDelegate(Object obj, KProperty kProperty) {
        switch (this.classId) {
            case 0:
                SavedStateHandle savedStateHandle = this.handle;
                Saver saver = this.saver;
                Function0 function0 = this.init;
                return SavedStateHandleSaverKt.c(savedStateHandle, saver, function0, obj, kProperty);
            default:
                SavedStateHandle savedStateHandle2 = this.handle;
                Saver saver2 = this.saver;
                Function0 function02 = this.init;
                return SavedStateHandleSaverKt.d(savedStateHandle2, saver2, function02, obj, kProperty);
        }
    }
}
