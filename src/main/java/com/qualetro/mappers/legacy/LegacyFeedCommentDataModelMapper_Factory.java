/*
 * Dagger Factory for LegacyFeedCommentDataModelMapper, which has no dependencies; get forwards to
 * newInstance and creates a new mapper per call, while create returns a shared factory.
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
public final class LegacyFeedCommentDataModelMapper_Factory implements Factory<LegacyFeedCommentDataModelMapper> {
  @Override
  public LegacyFeedCommentDataModelMapper get() {
    return newInstance();
  }

  // No allocation happens here: the same InstanceHolder.INSTANCE is returned every time.
  public static LegacyFeedCommentDataModelMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static LegacyFeedCommentDataModelMapper newInstance() {
    return new LegacyFeedCommentDataModelMapper();
  }

  // Initialized lazily and exactly once by the JVM, on first access.
  public static final class InstanceHolder {
    public static final LegacyFeedCommentDataModelMapper_Factory INSTANCE = new LegacyFeedCommentDataModelMapper_Factory();

    private InstanceHolder() {
    }
  }
}
