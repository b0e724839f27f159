package com.qualetro.mychat.ui.dx;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class DxWebViewVM_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  /**
   * Always returns the same shared instance, created on first access through the holder class.
   */
  public static DxWebViewVM_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Delegates to KeyModule.provide, so the result is always true.
   */
  public static boolean provide() {
    return DxWebViewVM_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    public static final DxWebViewVM_HiltModules_KeyModule_ProvideFactory INSTANCE = new DxWebViewVM_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
