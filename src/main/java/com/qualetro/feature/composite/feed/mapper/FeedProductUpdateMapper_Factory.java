/*
 * Dagger factory for a mapper with no dependencies: get builds a new FeedProductUpdateMapper on
 * every call, while create hands out one shared factory instance.
 */
package com.qualetro.feature.composite.feed.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class FeedProductUpdateMapper_Factory implements Factory<FeedProductUpdateMapper> {
  @Override
  public FeedProductUpdateMapper get() {
    return newInstance();
  }

  public static FeedProductUpdateMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static FeedProductUpdateMapper newInstance() {
    return new FeedProductUpdateMapper();
  }

  /**
   * The holder class defers creating the shared factory until create first touches it, and relies
   * on class initialization, which runs once.
   */
  public static final class InstanceHolder {
    public static final FeedProductUpdateMapper_Factory INSTANCE = new FeedProductUpdateMapper_Factory();

    private InstanceHolder() {}
  }
}
