/*
 * Returns the constant true for WebinarViewModel's key-set entry through KeyModule.provide.
 * Because it holds no state, create reuses one instance from InstanceHolder.
 */
package com.qualetro.feature.composite.grandround.viewmodels;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class WebinarViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Boxes the primitive boolean to fit Factory<Boolean>.
    return provide();
  }

  public static WebinarViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The holder class is initialized on first access, so the single instance is created lazily
    // and without explicit locking.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return WebinarViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    public static final WebinarViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new WebinarViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
