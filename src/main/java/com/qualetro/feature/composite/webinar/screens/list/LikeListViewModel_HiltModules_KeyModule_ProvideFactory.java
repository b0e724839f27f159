/*
 * Serves, as a Dagger Factory, the boolean returned by
 * LikeListViewModel_HiltModules.KeyModule.provide(). Both get() and the static provide() delegate
 * to that method, and create() always returns one shared instance.
 */
package com.qualetro.feature.composite.webinar.screens.list;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class LikeListViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static LikeListViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return LikeListViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder idiom builds INSTANCE only when create() first touches this nested class, and the
   * JVM initializes a class once.
   */
  public static final class InstanceHolder {
    public static final LikeListViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new LikeListViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
