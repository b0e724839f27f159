/*
 * Factory for KeyModule's key-set entry; get() returns the true from KeyModule.provide on every
 * call. It has no fields, so create hands out one shared instance from InstanceHolder. That
 * instance is built when InstanceHolder is first loaded, on the first call to create.
 */
package com.qualetro.feature.composite.webinar.screens.bottomsheet.poll;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class PollBottomSheetViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static PollBottomSheetViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return PollBottomSheetViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    public static final PollBottomSheetViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PollBottomSheetViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
