/*
 * Exposes KeyModule's key-set entry as a Factory: get and provide both forward to
 * KeyModule.provide.
 */
package com.qualetro.feature.composite.feed;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class FeedDetailViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  /**
   * Hands out one shared instance, since the factory holds no state.
   */
  public static FeedDetailViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return FeedDetailViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The JVM creates INSTANCE when this holder class is first initialized, on the first call to
   * create.
   */
  public static final class InstanceHolder {
    public static final FeedDetailViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new FeedDetailViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
