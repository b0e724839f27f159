/*
 * Exposes KeyModule.provide as a Dagger Factory of Boolean. The factory has no fields, so create
 * always hands out the single instance from InstanceHolder, and get returns the boxed constant
 * true.
 */
package com.qualetro.feature.composite.webinar.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class WebinarRecordsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static WebinarRecordsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Reuses the shared instance instead of allocating a new stateless factory on each call.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    // Delegates to the module method so the key-set value stays defined in one place.
    return WebinarRecordsViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The JVM initializes this holder class only on first access, which makes creating INSTANCE lazy
   * and thread-safe without explicit locking.
   */
  public static final class InstanceHolder {
    public static final WebinarRecordsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new WebinarRecordsViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
