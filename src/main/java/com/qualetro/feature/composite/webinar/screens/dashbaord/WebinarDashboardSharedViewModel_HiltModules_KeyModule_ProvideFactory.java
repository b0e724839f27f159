/*
 * Hands Dagger the key set entry from KeyModule.provide(). With no dependencies, one shared
 * instance from InstanceHolder serves every create() call.
 */
package com.qualetro.feature.composite.webinar.screens.dashbaord;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class WebinarDashboardSharedViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Boxes the primitive true from provide() to match Factory<Boolean>.
    return provide();
  }

  public static WebinarDashboardSharedViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return WebinarDashboardSharedViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    /**
     * Built once, when InstanceHolder is first loaded.
     */
    public static final WebinarDashboardSharedViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new WebinarDashboardSharedViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
