/*
 * Exposes KeyModule.provide as a Factory<Boolean> under the key-set qualifier. It holds no state,
 * so create always returns the single instance in InstanceHolder. The JVM builds that instance the
 * first time the holder class is touched.
 */
package com.qualetro.feature.composite.cme.viewmodels;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class CmeAllTabListFragmentViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Always true, since it delegates to KeyModule.provide.
    return provide();
  }

  public static CmeAllTabListFragmentViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return CmeAllTabListFragmentViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Nested holder so the shared instance is made lazily and only once, through class
   * initialisation.
   */
  public static final class InstanceHolder {
    public static final CmeAllTabListFragmentViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CmeAllTabListFragmentViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
