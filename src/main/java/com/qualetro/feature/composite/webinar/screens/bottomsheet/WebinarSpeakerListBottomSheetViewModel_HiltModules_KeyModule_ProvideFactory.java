/*
 * Dagger factory for a Boolean that it gets from
 * WebinarSpeakerListBottomSheetViewModel_HiltModules.KeyModule.provide(), qualified for Hilt's
 * view-model key set. The factory holds no state, so create() always hands back one shared
 * instance.
 */
package com.qualetro.feature.composite.webinar.screens.bottomsheet;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@ScopeMetadata
public final class WebinarSpeakerListBottomSheetViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Boxes the primitive result of provide() into the Boolean that Factory requires.
    return provide();
  }

  public static WebinarSpeakerListBottomSheetViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    // The holder class is initialised on first access, so the single instance is built lazily and
    // safely across threads by JVM class-loading rules.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return WebinarSpeakerListBottomSheetViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    public static final WebinarSpeakerListBottomSheetViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new WebinarSpeakerListBottomSheetViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {}
  }
}
