/*
 * Dagger factory for FeedMetaPreviewUiMapper, which has no dependencies, so create() hands out a
 * single shared factory.
 */
package com.qualetro.feature.composite.grandround.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class FeedMetaPreviewUiMapper_Factory implements Factory<FeedMetaPreviewUiMapper> {
  @Override
  public FeedMetaPreviewUiMapper get() {
    return newInstance();
  }

  public static FeedMetaPreviewUiMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static FeedMetaPreviewUiMapper newInstance() {
    return new FeedMetaPreviewUiMapper();
  }

  /**
   * Class initialization runs once, so INSTANCE is built on the first create() call and reused
   * afterwards; get() still returns a new mapper each time.
   */
  public static final class InstanceHolder {
    static final FeedMetaPreviewUiMapper_Factory INSTANCE = new FeedMetaPreviewUiMapper_Factory();

    private InstanceHolder() {}
  }
}
