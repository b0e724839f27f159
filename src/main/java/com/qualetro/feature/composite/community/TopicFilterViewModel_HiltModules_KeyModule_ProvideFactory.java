/*
 * Dagger factory for the KeySet boolean contributed by KeyModule. Both get() and provide()
 * delegate to KeyModule.provide(). The factory holds no state, so create() returns one shared
 * instance kept in InstanceHolder.
 */
package com.qualetro.feature.composite.community;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class TopicFilterViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static TopicFilterViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return TopicFilterViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The nested holder class is initialised only on first access, so INSTANCE is created the first
   * time create() reads it.
   */
  public static final class InstanceHolder {
    public static final TopicFilterViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TopicFilterViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
