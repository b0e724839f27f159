/*
 * Wraps KeyModule's constant true in a Factory<Boolean> for the KeySet-qualified entry, with one
 * instance shared by every caller.
 */
package com.qualetro.feature.composite.cme.viewmodels;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class CmeEditQuestionFragmentViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static CmeEditQuestionFragmentViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Returns the holder's single instance. Sharing it is harmless because the factory has no
    // fields, and the holder class loads only on first access.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return CmeEditQuestionFragmentViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    public static final CmeEditQuestionFragmentViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CmeEditQuestionFragmentViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
