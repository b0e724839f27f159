/*
 * Dagger factory for WebinarCommentToGRCommentMapper with no dependencies and no recorded scope,
 * so each get returns a separate mapper.
 */
package com.qualetro.feature.composite.feed.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class WebinarCommentToGRCommentMapper_Factory implements Factory<WebinarCommentToGRCommentMapper> {
  @Override
  public WebinarCommentToGRCommentMapper get() {
    return newInstance();
  }

  public static WebinarCommentToGRCommentMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static WebinarCommentToGRCommentMapper newInstance() {
    return new WebinarCommentToGRCommentMapper();
  }

  /**
   * The holder creates INSTANCE once, on the first call to create, so every caller of create
   * shares the same factory object.
   */
  public static final class InstanceHolder {
    public static final WebinarCommentToGRCommentMapper_Factory INSTANCE = new WebinarCommentToGRCommentMapper_Factory();

    private InstanceHolder() {}
  }
}
