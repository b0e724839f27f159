/*
 * Produces the Boolean behind KeyModule's key-set entry. get() calls provide(), which forwards to
 * KeyModule.provide() and returns true on every call. The class is stateless, so create() hands
 * back the one INSTANCE from InstanceHolder. That nested holder is loaded, and the instance built,
 * only when create() first touches it.
 */
package com.qualetro.feature.composite.cme.viewmodels;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class CmeUpcomingTabListFragmentViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static CmeUpcomingTabListFragmentViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return CmeUpcomingTabListFragmentViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    public static final CmeUpcomingTabListFragmentViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CmeUpcomingTabListFragmentViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
