/*
 * Supplies the Boolean for the KeyModule key-set entry. Both get() and the static provide()
 * delegate to KeyModule.provide(), which returns true. create() returns one shared instance
 * instead of building a new factory each time.
 */
package com.qualetro.feature.composite.dxfeed.listing;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class DxListingViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static DxListingViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return DxListingViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * By the JVM's class initialization rules, the holder class delays creating INSTANCE until
   * create() first reads it.
   */
  public static final class InstanceHolder {
    public static final DxListingViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DxListingViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
