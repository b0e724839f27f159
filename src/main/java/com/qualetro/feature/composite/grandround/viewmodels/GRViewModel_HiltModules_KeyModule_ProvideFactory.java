/*
 * Stateless factory for GRViewModel's key-set entry: get() boxes the true that KeyModule.provide()
 * returns.
 */
package com.qualetro.feature.composite.grandround.viewmodels;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class GRViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static GRViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // One shared instance is enough because the factory carries no fields.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return GRViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    /**
     * Created lazily when InstanceHolder is first touched; class initialization guarantees that
     * happens exactly once.
     */
    public static final GRViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new GRViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
