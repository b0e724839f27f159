/*
 * Dagger Factory for LegacyNcpProductMapper with no dependencies, so create returns one shared
 * factory and get returns a new mapper each time.
 */
package com.qualetro.mappers.legacy;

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
public final class LegacyNcpProductMapper_Factory implements Factory<LegacyNcpProductMapper> {
  @Override
  public LegacyNcpProductMapper get() {
    return newInstance();
  }

  // Returns the holder's single instance rather than allocating a new factory.
  public static LegacyNcpProductMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static LegacyNcpProductMapper newInstance() {
    return new LegacyNcpProductMapper();
  }

  // JVM class initialization creates INSTANCE lazily and only once.
  public static final class InstanceHolder {
    public static final LegacyNcpProductMapper_Factory INSTANCE = new LegacyNcpProductMapper_Factory();

    private InstanceHolder() {
    }
  }
}
