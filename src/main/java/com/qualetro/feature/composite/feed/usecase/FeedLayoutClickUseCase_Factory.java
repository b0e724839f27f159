/*
 * Dagger factory for the feed layout click use case, which combines the feed adapter and repost
 * feed adapter click use cases. The scope metadata marks the binding as activity scoped. The
 * factory itself still creates a new instance on each get, so having one instance per activity
 * depends on the component caching the result.
 */
package com.qualetro.feature.composite.feed.usecase;

import com.qualetro.feature.composite.grandround.usecase.GRFeedAdapterClickUseCase;
import com.qualetro.feature.composite.grandround.usecase.GRRepostFeedAdapterClickUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("dagger.hilt.android.scopes.ActivityScoped")
@QualifierMetadata
@DaggerGenerated
public final class FeedLayoutClickUseCase_Factory implements Factory<FeedLayoutClickUseCase> {
  private final Provider<GRFeedAdapterClickUseCase> feedAdapterClickUseCaseProvider;

  private final Provider<GRRepostFeedAdapterClickUseCase> grRepostFeedAdapterClickUseCaseProvider;

  public FeedLayoutClickUseCase_Factory(
      Provider<GRFeedAdapterClickUseCase> feedAdapterClickUseCaseProvider,
      Provider<GRRepostFeedAdapterClickUseCase> grRepostFeedAdapterClickUseCaseProvider) {
    this.feedAdapterClickUseCaseProvider = feedAdapterClickUseCaseProvider;
    this.grRepostFeedAdapterClickUseCaseProvider = grRepostFeedAdapterClickUseCaseProvider;
  }

  @Override
  public FeedLayoutClickUseCase get() {
    // Resolves the feed click use case before the repost one, matching the constructor's parameter
    // order.
    return newInstance(feedAdapterClickUseCaseProvider.get(), grRepostFeedAdapterClickUseCaseProvider.get());
  }

  public static FeedLayoutClickUseCase_Factory create(
      Provider<GRFeedAdapterClickUseCase> feedAdapterClickUseCaseProvider,
      Provider<GRRepostFeedAdapterClickUseCase> grRepostFeedAdapterClickUseCaseProvider) {
    return new FeedLayoutClickUseCase_Factory(feedAdapterClickUseCaseProvider, grRepostFeedAdapterClickUseCaseProvider);
  }

  /**
   * Static path for callers that already hold both click use cases; it bypasses any scoping the
   * component applies.
   */
  public static FeedLayoutClickUseCase newInstance(GRFeedAdapterClickUseCase feedAdapterClickUseCase,
      GRRepostFeedAdapterClickUseCase grRepostFeedAdapterClickUseCase) {
    return new FeedLayoutClickUseCase(feedAdapterClickUseCase, grRepostFeedAdapterClickUseCase);
  }
}
