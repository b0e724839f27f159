/*
 * Supplies the KeyModule key-set entry for WebinarHomeViewModel as a Dagger Factory of Boolean.
 * Both get() and the static provide() defer to KeyModule.provide(), which always returns true.
 */
package com.qualetro.feature.composite.webinar.screens.home;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class WebinarHomeViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static WebinarHomeViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Returns the single shared instance. InstanceHolder creates it on first use, and one instance
    // is enough because the factory holds no state.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return WebinarHomeViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    public static final WebinarHomeViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new WebinarHomeViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
