/*
 * Supplies GRHandlerUiMapper through a factory with no dependencies. get() and newInstance() both
 * call the mapper's no-argument constructor and return a new mapper each time.
 */
package com.qualetro.feature.composite.grandround.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@QualifierMetadata
@ScopeMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class GRHandlerUiMapper_Factory implements Factory<GRHandlerUiMapper> {
  @Override
  public GRHandlerUiMapper get() {
    return newInstance();
  }

  public static GRHandlerUiMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static GRHandlerUiMapper newInstance() {
    return new GRHandlerUiMapper();
  }

  // The JVM initializes this holder class once, on first use, so create() hands every caller the
  // same factory, built lazily.
  public static final class InstanceHolder {
    static final GRHandlerUiMapper_Factory INSTANCE = new GRHandlerUiMapper_Factory();

    private InstanceHolder() {}
  }
}
