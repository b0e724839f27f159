/*
 * Dagger factory for GRCommentToWebinarCommentUseCase, which needs no constructor arguments. The
 * factory holds no state, so create returns one shared instance while get still builds a new use
 * case on each call.
 */
package com.qualetro.feature.composite.feed.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GRCommentToWebinarCommentUseCase_Factory implements Factory<GRCommentToWebinarCommentUseCase> {
  @Override
  public GRCommentToWebinarCommentUseCase get() {
    return newInstance();
  }

  public static GRCommentToWebinarCommentUseCase_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Lets a caller get a fresh instance without going through a factory object.
   */
  public static GRCommentToWebinarCommentUseCase newInstance() {
    return new GRCommentToWebinarCommentUseCase();
  }

  public static final class InstanceHolder {
    public static final GRCommentToWebinarCommentUseCase_Factory INSTANCE = new GRCommentToWebinarCommentUseCase_Factory();

    private InstanceHolder() {}
  }
}
