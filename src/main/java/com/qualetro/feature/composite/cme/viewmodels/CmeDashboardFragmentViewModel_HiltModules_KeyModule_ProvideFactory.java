/*
 * Supplies the boolean that puts the dashboard fragment ViewModel's class key into Hilt's
 * ViewModel key set. Both get() and provide() forward to KeyModule.provide(), and create() returns
 * one shared instance that holds no state.
 */
package com.qualetro.feature.composite.cme.viewmodels;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class CmeDashboardFragmentViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static CmeDashboardFragmentViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return CmeDashboardFragmentViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * This holder delays building INSTANCE until create() first uses it. JVM class initialization
   * then ensures it is built only once, even across threads.
   */
  public static final class InstanceHolder {
    public static final CmeDashboardFragmentViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CmeDashboardFragmentViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
