/*
 * Supplies TopicCoveredUiMapper instances, which take no dependencies, from one shared factory
 * held in InstanceHolder.
 */
package com.qualetro.feature.composite.cme.mapper;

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
    "KotlinInternalInJava",
    "cast"
})
public final class TopicCoveredUiMapper_Factory implements Factory<TopicCoveredUiMapper> {
  @Override
  public TopicCoveredUiMapper get() {
    return newInstance();
  }

  public static TopicCoveredUiMapper_Factory create() {
    // InstanceHolder is initialized the first time this runs, so the factory is created once and
    // lazily; get still returns a newly constructed mapper on every call.
    return InstanceHolder.INSTANCE;
  }

  public static TopicCoveredUiMapper newInstance() {
    return new TopicCoveredUiMapper();
  }

  public static final class InstanceHolder {
    static final TopicCoveredUiMapper_Factory INSTANCE = new TopicCoveredUiMapper_Factory();

    private InstanceHolder() {}
  }
}
