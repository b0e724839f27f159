/*
 * Exposes ProductFilterViewModel_HiltModules.KeyModule.provide(), which returns true, as a Dagger
 * Factory<Boolean>. create() hands out one shared instance, and get() boxes the primitive result.
 */
package com.qualetro.feature.composite.grandround.viewmodels;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class ProductFilterViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ProductFilterViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ProductFilterViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Holder idiom: INSTANCE is built only when create() first loads this nested class. Class
   * initialization makes that one-time and thread-safe.
   */
  public static final class InstanceHolder {
    public static final ProductFilterViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ProductFilterViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
