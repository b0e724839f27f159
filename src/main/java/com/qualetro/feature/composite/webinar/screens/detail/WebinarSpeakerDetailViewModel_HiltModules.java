/*
 * Registers WebinarSpeakerDetailViewModel with Hilt's view-model lookup through two modules.
 * BindsModule, in the view-model component, puts the instance into a map of ViewModel bindings
 * keyed by the class. KeyModule, in the activity-retained component, adds the same class key to
 * the key set that records which classes are Hilt view models. Both use a lazy class key, so the
 * key is held as a class-name string.
 */
package com.qualetro.feature.composite.webinar.screens.detail;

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

@OriginatingElement(topLevelClass = WebinarSpeakerDetailViewModel.class)
public final class WebinarSpeakerDetailViewModel_HiltModules {
    private WebinarSpeakerDetailViewModel_HiltModules() {
    }

    @dagger.Module
    @InstallIn({ViewModelComponent.class})
    public static abstract class BindsModule {
        private BindsModule() {
        }

        @Binds
        @IntoMap
        @LazyClassKey(WebinarSpeakerDetailViewModel.class)
        @HiltViewModelMap
        public abstract ViewModel binds(WebinarSpeakerDetailViewModel viewModel);
    }

    @dagger.Module
    @InstallIn({ActivityRetainedComponent.class})
    public static final class KeyModule {
        private KeyModule() {
        }

        @Provides
        @IntoMap
        @LazyClassKey(WebinarSpeakerDetailViewModel.class)
        @HiltViewModelMap.KeySet
        public static boolean provide() {
            return true;
        }
    }
}
