/*
 * Factory<Boolean> for KeyModule's key-set entry. get() forwards to KeyModule.provide(), which
 * always returns true, and create() hands out one shared instance.
 */
package com.qualetro.feature.composite.dxfeed.detail;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class DxCardDetailViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static DxCardDetailViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return DxCardDetailViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder delays creating the single instance until create() first touches it. This relies on
   * JVM class initialization, which runs once and is thread-safe.
   */
  public static final class InstanceHolder {
    public static final DxCardDetailViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DxCardDetailViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
