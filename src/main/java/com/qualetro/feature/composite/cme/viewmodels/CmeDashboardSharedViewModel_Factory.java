/*
 * Creates CmeDashboardSharedViewModel, which takes no dependencies. create() returns one shared
 * factory, and every call to get() or newInstance() builds a new ViewModel.
 */
package com.qualetro.feature.composite.cme.viewmodels;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CmeDashboardSharedViewModel_Factory implements Factory<CmeDashboardSharedViewModel> {
  @Override
  public CmeDashboardSharedViewModel get() {
    return newInstance();
  }

  public static CmeDashboardSharedViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CmeDashboardSharedViewModel newInstance() {
    return new CmeDashboardSharedViewModel();
  }

  /**
   * INSTANCE is built the first time create() loads this holder. JVM class initialization ensures
   * this happens only once.
   */
  public static final class InstanceHolder {
    public static final CmeDashboardSharedViewModel_Factory INSTANCE = new CmeDashboardSharedViewModel_Factory();

    private InstanceHolder() {
    }
  }
}
