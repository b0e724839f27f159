/*
 * Factory for GRFilterViewModel's key-set entry, which get() returns as a boxed true taken from
 * KeyModule.provide().
 */
package com.qualetro.feature.composite.grandround.viewmodels;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class GRFilterViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static GRFilterViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The factory keeps no state, so every caller receives one shared instance.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return GRFilterViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    /**
     * Built on first access to InstanceHolder; class initialization runs once, even when several
     * threads call at the same moment.
     */
    public static final GRFilterViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new GRFilterViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
