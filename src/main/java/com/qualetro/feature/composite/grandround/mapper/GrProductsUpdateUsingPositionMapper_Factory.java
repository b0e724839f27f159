/*
 * Supplies GrProductsUpdateUsingPositionMapper instances to Dagger. With no constructor
 * dependencies the factory is stateless, and create() always returns the one instance held in
 * InstanceHolder.
 */
package com.qualetro.feature.composite.grandround.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GrProductsUpdateUsingPositionMapper_Factory implements Factory<GrProductsUpdateUsingPositionMapper> {
  @Override
  public GrProductsUpdateUsingPositionMapper get() {
    // Even though the factory is shared, get() builds a new mapper each time through
    // newInstance().
    return newInstance();
  }

  public static GrProductsUpdateUsingPositionMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static GrProductsUpdateUsingPositionMapper newInstance() {
    return new GrProductsUpdateUsingPositionMapper();
  }

  public static final class InstanceHolder {
    static final GrProductsUpdateUsingPositionMapper_Factory INSTANCE = new GrProductsUpdateUsingPositionMapper_Factory();

    private InstanceHolder() {}
  }
}
