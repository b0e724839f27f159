/*
 * Provides LegacyFeedDataModelMapper to Dagger with no dependencies; one factory instance,
 * obtained via create, builds a new mapper on each get.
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
public final class LegacyFeedDataModelMapper_Factory implements Factory<LegacyFeedDataModelMapper> {
  @Override
  public LegacyFeedDataModelMapper get() {
    return newInstance();
  }

  public static LegacyFeedDataModelMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  // Can be called directly when no factory is needed.
  public static LegacyFeedDataModelMapper newInstance() {
    return new LegacyFeedDataModelMapper();
  }

  // Holder idiom that gives lazy, once-only creation of the factory through JVM class
  // initialization.
  public static final class InstanceHolder {
    public static final LegacyFeedDataModelMapper_Factory INSTANCE = new LegacyFeedDataModelMapper_Factory();

    private InstanceHolder() {
    }
  }
}
