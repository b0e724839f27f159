/*
 * Registers the speaker list view model with Hilt in two halves. KeyModule adds its class to the
 * key set in the activity-retained component, marking it as a Hilt view model. BindsModule maps
 * the same class key to the injected instance in the view model component. Both halves must use
 * the same class key.
 */
package com.qualetro.feature.composite.webinar.screens.speaker;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

@OriginatingElement(topLevelClass = WebinarSpeakerListViewModel.class)
public final class WebinarSpeakerListViewModel_HiltModules {
    private WebinarSpeakerListViewModel_HiltModules() {
    }

    @Module
    @InstallIn({ActivityRetainedComponent.class})
    public static final class KeyModule {
        private KeyModule() {
        }

        @Provides
        @IntoMap
        @LazyClassKey(WebinarSpeakerListViewModel.class)
        @HiltViewModelMap.KeySet
        public static boolean provide() {
            // The boolean carries no data; the map entry's key is what marks the class.
            return true;
        }
    }

    @Module
    @InstallIn({ViewModelComponent.class})
    public static abstract class BindsModule {
        private BindsModule() {
        }

        @Binds
        @IntoMap
        @LazyClassKey(WebinarSpeakerListViewModel.class)
        @HiltViewModelMap
        public abstract ViewModel binds(WebinarSpeakerListViewModel webinarSpeakerListViewModel);
    }
}
