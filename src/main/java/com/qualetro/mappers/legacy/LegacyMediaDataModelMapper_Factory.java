/*
 * Dagger Factory for LegacyMediaDataModelMapper, which takes no dependencies; create hands out one
 * shared factory, and each get builds a fresh mapper through newInstance.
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
public final class LegacyMediaDataModelMapper_Factory implements Factory<LegacyMediaDataModelMapper> {
  // No caching: two get calls return two different mapper objects.
  @Override
  public LegacyMediaDataModelMapper get() {
    return newInstance();
  }

  public static LegacyMediaDataModelMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static LegacyMediaDataModelMapper newInstance() {
    return new LegacyMediaDataModelMapper();
  }

  // Lazy holder that the JVM initializes once, on first use.
  public static final class InstanceHolder {
    public static final LegacyMediaDataModelMapper_Factory INSTANCE = new LegacyMediaDataModelMapper_Factory();

    private InstanceHolder() {
    }
  }
}
