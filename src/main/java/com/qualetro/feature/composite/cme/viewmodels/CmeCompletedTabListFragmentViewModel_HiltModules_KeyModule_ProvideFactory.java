/*
 * Adapts KeyModule.provide into a Factory<Boolean> under the key-set qualifier. With no fields,
 * one instance serves every caller: create returns the InstanceHolder singleton, built when the
 * holder class is first initialised.
 */
package com.qualetro.feature.composite.cme.viewmodels;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class CmeCompletedTabListFragmentViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Always yields true through KeyModule.provide.
    return provide();
  }

  public static CmeCompletedTabListFragmentViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return CmeCompletedTabListFragmentViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Holder idiom: INSTANCE is created on first access of this nested class, and the JVM runs that
   * initialisation only once.
   */
  public static final class InstanceHolder {
    public static final CmeCompletedTabListFragmentViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CmeCompletedTabListFragmentViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
