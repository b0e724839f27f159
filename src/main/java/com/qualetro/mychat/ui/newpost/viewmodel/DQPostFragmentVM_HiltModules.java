/*
 * Registers DQPostFragmentVM with Hilt's view model lookup through two modules. BindsModule,
 * installed in the ViewModelComponent, puts the view model into the multibound ViewModel map under
 * its class key. KeyModule, installed in the ActivityRetainedComponent, adds that same class key
 * to the key set so the view model factory knows the key exists.
 */
package com.qualetro.mychat.ui.newpost.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

@OriginatingElement(topLevelClass = DQPostFragmentVM.class)
public final class DQPostFragmentVM_HiltModules {

    @dagger.Module
    @InstallIn({ViewModelComponent.class})
    public static abstract class BindsModule {
        private BindsModule() {
        }

        // Binds the concrete view model as a ViewModel map entry, keyed lazily by class name
        // rather than by a loaded Class object.
        @HiltViewModelMap
        @Binds
        @LazyClassKey(DQPostFragmentVM.class)
        @IntoMap
        public abstract ViewModel binds(DQPostFragmentVM dQPostFragmentVM);
    }

    @dagger.Module
    @InstallIn({ActivityRetainedComponent.class})
    public static final class KeyModule {
        private KeyModule() {
        }

        // The map value is always true; only the presence of the class key in the key set matters.
        @Provides
        @IntoMap
        @LazyClassKey(DQPostFragmentVM.class)
        @HiltViewModelMap.KeySet
        public static boolean provide() {
            return true;
        }
    }

    private DQPostFragmentVM_HiltModules() {
    }
}
