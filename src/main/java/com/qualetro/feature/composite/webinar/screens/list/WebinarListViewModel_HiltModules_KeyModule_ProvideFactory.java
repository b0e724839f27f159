/*
 * Serves, as a Dagger Factory, the key-set flag for WebinarListViewModel. get() and the static
 * provide() delegate to WebinarListViewModel_HiltModules.KeyModule.provide(), which returns true,
 * so get() yields Boolean.TRUE. create() always returns one shared instance.
 */
package com.qualetro.feature.composite.webinar.screens.list;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class WebinarListViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static WebinarListViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return WebinarListViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * INSTANCE is built when this holder class is first initialized, which the JVM does only once.
   */
  public static final class InstanceHolder {
    public static final WebinarListViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new WebinarListViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
