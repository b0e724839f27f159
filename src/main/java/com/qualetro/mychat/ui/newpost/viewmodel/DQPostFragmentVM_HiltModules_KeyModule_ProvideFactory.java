/*
 * Factory that supplies the KeyModule boolean for the view model key set. It is a stateless
 * singleton held in a nested holder class, created the first time create() is called, and get()
 * boxes the true value that KeyModule.provide returns.
 */
package com.qualetro.mychat.ui.newpost.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata({"dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet"})
@ScopeMetadata
public final class DQPostFragmentVM_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {

    // Holder idiom: the JVM creates INSTANCE when this nested class is first used, with no
    // explicit locking.
    public static final class InstanceHolder {
        public static final DQPostFragmentVM_HiltModules_KeyModule_ProvideFactory INSTANCE = new DQPostFragmentVM_HiltModules_KeyModule_ProvideFactory();

        private InstanceHolder() {
        }
    }

    public static DQPostFragmentVM_HiltModules_KeyModule_ProvideFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static boolean provide() {
        return DQPostFragmentVM_HiltModules.KeyModule.provide();
    }

    @Override
    public Boolean get() {
        // Boxes the primitive result, since Factory<Boolean> must return an object.
        return Boolean.valueOf(provide());
    }
}
