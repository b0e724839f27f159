/*
 * Supplies the key-set value for WebinarSpeakerDetailViewModel by delegating to KeyModule.provide,
 * which returns true. The factory holds no state, so create hands out one shared instance from
 * InstanceHolder, whose class is initialised on first access. get boxes the boolean into a
 * Boolean.
 */
package com.qualetro.feature.composite.webinar.screens.detail;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata({"dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet"})
@DaggerGenerated
public final class WebinarSpeakerDetailViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
    @Override
    public Boolean get() {
        return provide();
    }

    public static WebinarSpeakerDetailViewModel_HiltModules_KeyModule_ProvideFactory create() {
        return WebinarSpeakerDetailViewModel_HiltModules_KeyModule_ProvideFactory.InstanceHolder.INSTANCE;
    }

    public static boolean provide() {
        return WebinarSpeakerDetailViewModel_HiltModules.KeyModule.provide();
    }

    // The holder class defers creating INSTANCE until create first touches it, and class
    // initialisation makes that creation happen once.
    public static final class InstanceHolder {
        public static final WebinarSpeakerDetailViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new WebinarSpeakerDetailViewModel_HiltModules_KeyModule_ProvideFactory();

        private InstanceHolder() {
        }
    }
}
