/*
 * Supplies the constant true for WebinarStatsViewModel's key-set entry by delegating to
 * KeyModule.provide. The factory holds no state, so create returns one shared instance kept in
 * InstanceHolder.
 */
package com.qualetro.feature.composite.grandround.viewmodels;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class WebinarStatsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Boxes the primitive result of provide to satisfy Factory<Boolean>.
    return provide();
  }

  public static WebinarStatsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // InstanceHolder's static field is set when the holder class is first initialized, so the
    // single instance is created lazily and without explicit locking.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return WebinarStatsViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    public static final WebinarStatsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new WebinarStatsViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
