/*
 * Dagger factory for the feed detail UI mapper, which takes a feed mapper and a repost feed
 * mapper. get resolves both providers on every call and builds a new mapper, and no scope is
 * recorded.
 */
package com.qualetro.feature.composite.feed.mapper;

import com.qualetro.feature.composite.grandround.mapper.GRFeedUiMapper;
import com.qualetro.feature.composite.grandround.mapper.repost.GRRepostFeedUiMapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class FeedDetailUiMapper_Factory implements Factory<FeedDetailUiMapper> {
  private final Provider<GRFeedUiMapper> grFeedUiMapperProvider;

  private final Provider<GRRepostFeedUiMapper> grRepostFeedUiMapperProvider;

  public FeedDetailUiMapper_Factory(Provider<GRFeedUiMapper> grFeedUiMapperProvider,
      Provider<GRRepostFeedUiMapper> grRepostFeedUiMapperProvider) {
    this.grFeedUiMapperProvider = grFeedUiMapperProvider;
    this.grRepostFeedUiMapperProvider = grRepostFeedUiMapperProvider;
  }

  @Override
  public FeedDetailUiMapper get() {
    // The feed mapper comes first and the repost mapper second, matching the constructor's
    // parameter order.
    return newInstance(grFeedUiMapperProvider.get(), grRepostFeedUiMapperProvider.get());
  }

  public static FeedDetailUiMapper_Factory create(Provider<GRFeedUiMapper> grFeedUiMapperProvider,
      Provider<GRRepostFeedUiMapper> grRepostFeedUiMapperProvider) {
    return new FeedDetailUiMapper_Factory(grFeedUiMapperProvider, grRepostFeedUiMapperProvider);
  }

  /**
   * Calls the constructor directly and performs no null check on either argument.
   */
  public static FeedDetailUiMapper newInstance(GRFeedUiMapper grFeedUiMapper,
      GRRepostFeedUiMapper grRepostFeedUiMapper) {
    return new FeedDetailUiMapper(grFeedUiMapper, grRepostFeedUiMapper);
  }
}
