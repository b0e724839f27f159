/*
 * Supplies OnlineEventListViewModel's key-set flag as a Dagger Factory<Boolean> by delegating to
 * OnlineEventListViewModel_HiltModules.KeyModule.provide(). Callers get one shared instance from
 * create().
 */
package com.qualetro.feature.composite.grandround.viewmodels;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class OnlineEventListViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Boxes the primitive boolean from provide() to satisfy Factory<Boolean>.
    return provide();
  }

  public static OnlineEventListViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return OnlineEventListViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Holder idiom: INSTANCE is built only when create() first loads this nested class. Class
   * initialization makes that happen exactly once, even across threads.
   */
  public static final class InstanceHolder {
    public static final OnlineEventListViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new OnlineEventListViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
