/*
 * Exposes KeyModule.provide() as a Dagger Factory<Boolean> for the key-set binding. create()
 * always returns one shared instance. Both get() and the static provide() forward to the module,
 * so every call yields true.
 */
package com.qualetro.feature.composite.webinar.screens.dashbaord;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class WebinarSectionWithKeyViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static WebinarSectionWithKeyViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return WebinarSectionWithKeyViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder class builds the single instance lazily on first use of create(), and JVM class
   * initialization keeps that step thread-safe.
   */
  public static final class InstanceHolder {
    public static final WebinarSectionWithKeyViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new WebinarSectionWithKeyViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
