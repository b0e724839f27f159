/*
 * Dagger factory for the key set entry. create() always returns one shared instance, and each
 * get() boxes the module's fixed true value.
 */
package com.qualetro.feature.composite.webinar.screens.speaker;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class WebinarSpeakerListViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {

    /**
     * The holder class delays building the shared instance until create() first touches it, and
     * class initialization makes that thread safe.
     */
    public static final class InstanceHolder {
        public static final WebinarSpeakerListViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new WebinarSpeakerListViewModel_HiltModules_KeyModule_ProvideFactory();

        private InstanceHolder() {
        }
    }

    public static WebinarSpeakerListViewModel_HiltModules_KeyModule_ProvideFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static boolean provide() {
        return WebinarSpeakerListViewModel_HiltModules.KeyModule.provide();
    }

    public Boolean get() {
        return Boolean.valueOf(provide());
    }
}
