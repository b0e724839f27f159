/*
 * Exposes KeyModule's constant true as a Factory<Boolean> for the KeySet-qualified map entry,
 * using one shared instance.
 */
package com.qualetro.feature.composite.cme.viewmodels;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class CmeDetailFragmentViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static CmeDetailFragmentViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // InstanceHolder is initialised on its first use, so the single stateless factory is created
    // lazily and only once, without explicit locking.
    return InstanceHolder.INSTANCE;
  }

  /**
   * Delegates to KeyModule, so the true value is decided only there.
   */
  public static boolean provide() {
    return CmeDetailFragmentViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    public static final CmeDetailFragmentViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CmeDetailFragmentViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
