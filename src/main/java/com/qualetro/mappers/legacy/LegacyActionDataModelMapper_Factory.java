/*
 * Dependency-free Dagger Factory for LegacyActionDataModelMapper; create exposes a single shared
 * factory, and get produces a fresh mapper on every call via newInstance.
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
public final class LegacyActionDataModelMapper_Factory implements Factory<LegacyActionDataModelMapper> {
  @Override
  public LegacyActionDataModelMapper get() {
    return newInstance();
  }

  public static LegacyActionDataModelMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  // Static, so callers can construct the mapper directly and bypass the factory object entirely.
  public static LegacyActionDataModelMapper newInstance() {
    return new LegacyActionDataModelMapper();
  }

  // Holds the singleton factory, which is initialized lazily and only once, on first access.
  public static final class InstanceHolder {
    public static final LegacyActionDataModelMapper_Factory INSTANCE = new LegacyActionDataModelMapper_Factory();

    private InstanceHolder() {
    }
  }
}
