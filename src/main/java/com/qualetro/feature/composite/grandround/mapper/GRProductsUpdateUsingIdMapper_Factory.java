/*
 * Supplies GRProductsUpdateUsingIdMapper objects, whose constructor takes no arguments. Because
 * the factory holds no state, create returns one shared factory from InstanceHolder, while each
 * get or newInstance call still builds a new mapper.
 */
package com.qualetro.feature.composite.grandround.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class GRProductsUpdateUsingIdMapper_Factory implements Factory<GRProductsUpdateUsingIdMapper> {
  @Override
  public GRProductsUpdateUsingIdMapper get() {
    return newInstance();
  }

  public static GRProductsUpdateUsingIdMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static GRProductsUpdateUsingIdMapper newInstance() {
    return new GRProductsUpdateUsingIdMapper();
  }

  // The JVM initializes this nested holder class only on first use, so the shared factory is
  // created when create first reads INSTANCE.
  public static final class InstanceHolder {
    static final GRProductsUpdateUsingIdMapper_Factory INSTANCE = new GRProductsUpdateUsingIdMapper_Factory();

    private InstanceHolder() {}
  }
}
