/*
 * Returns the constant true for KeyModule's key-set entry. It does this by delegating get() and
 * provide() to KeyModule.provide(). create() returns the shared stateless INSTANCE, which
 * InstanceHolder builds on first access.
 */
package com.qualetro.feature.composite.cme.viewmodels;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class CmeVideoViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static CmeVideoViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return CmeVideoViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    public static final CmeVideoViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CmeVideoViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
