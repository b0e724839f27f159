/*
 * Supplies DoctalkListUpdateMapper, which takes no dependencies. get() builds a new mapper on
 * every call, while create() always returns the one shared factory held by InstanceHolder.
 */
package com.qualetro.feature.composite.doctalk.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DoctalkListUpdateMapper_Factory implements Factory<DoctalkListUpdateMapper> {
  @Override
  public DoctalkListUpdateMapper get() {
    return newInstance();
  }

  public static DoctalkListUpdateMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DoctalkListUpdateMapper newInstance() {
    return new DoctalkListUpdateMapper();
  }

  // The JVM initializes this nested holder on its first access, so the shared factory is created
  // lazily and only once.
  public static final class InstanceHolder {
    public static final DoctalkListUpdateMapper_Factory INSTANCE = new DoctalkListUpdateMapper_Factory();

    private InstanceHolder() {}
  }
}
