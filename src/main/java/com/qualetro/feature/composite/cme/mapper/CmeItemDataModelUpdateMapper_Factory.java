/*
 * Supplies CmeItemDataModelUpdateMapper objects through a no-argument constructor. The factory has
 * no fields, so create returns the single instance kept in InstanceHolder rather than a new
 * factory.
 */
package com.qualetro.feature.composite.cme.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CmeItemDataModelUpdateMapper_Factory implements Factory<CmeItemDataModelUpdateMapper> {
  @Override
  public CmeItemDataModelUpdateMapper get() {
    return newInstance();
  }

  public static CmeItemDataModelUpdateMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CmeItemDataModelUpdateMapper newInstance() {
    return new CmeItemDataModelUpdateMapper();
  }

  /**
   * Lazy holder: INSTANCE is built by the JVM only when create first reads it.
   */
  public static final class InstanceHolder {
    static final CmeItemDataModelUpdateMapper_Factory INSTANCE = new CmeItemDataModelUpdateMapper_Factory();

    private InstanceHolder() {}
  }
}
