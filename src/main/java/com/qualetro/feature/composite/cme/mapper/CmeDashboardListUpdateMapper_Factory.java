/*
 * Supplies CmeDashboardListUpdateMapper objects, which need no constructor arguments. Because the
 * factory holds no fields, create hands back one shared instance from InstanceHolder instead of
 * allocating a factory per caller.
 */
package com.qualetro.feature.composite.cme.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CmeDashboardListUpdateMapper_Factory implements Factory<CmeDashboardListUpdateMapper> {
  @Override
  public CmeDashboardListUpdateMapper get() {
    return newInstance();
  }

  public static CmeDashboardListUpdateMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CmeDashboardListUpdateMapper newInstance() {
    return new CmeDashboardListUpdateMapper();
  }

  /**
   * The JVM initializes INSTANCE only when create first touches this holder class, so the shared
   * factory is made lazily and once.
   */
  public static final class InstanceHolder {
    static final CmeDashboardListUpdateMapper_Factory INSTANCE = new CmeDashboardListUpdateMapper_Factory();

    private InstanceHolder() {}
  }
}
