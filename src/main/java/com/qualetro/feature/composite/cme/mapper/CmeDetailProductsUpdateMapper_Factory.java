/*
 * Supplies CmeDetailProductsUpdateMapper objects, which take no constructor arguments. With no
 * state to hold, one factory from InstanceHolder is shared by every caller of create, while get
 * still builds a new mapper each time.
 */
package com.qualetro.feature.composite.cme.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CmeDetailProductsUpdateMapper_Factory implements Factory<CmeDetailProductsUpdateMapper> {
  @Override
  public CmeDetailProductsUpdateMapper get() {
    return newInstance();
  }

  public static CmeDetailProductsUpdateMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CmeDetailProductsUpdateMapper newInstance() {
    return new CmeDetailProductsUpdateMapper();
  }

  /**
   * INSTANCE is created on first access to this nested class, following the JVM's lazy class
   * initialization.
   */
  public static final class InstanceHolder {
    static final CmeDetailProductsUpdateMapper_Factory INSTANCE = new CmeDetailProductsUpdateMapper_Factory();

    private InstanceHolder() {}
  }
}
