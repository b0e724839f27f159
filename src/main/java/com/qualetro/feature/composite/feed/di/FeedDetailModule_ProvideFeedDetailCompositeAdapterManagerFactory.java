/*
 * Dagger factory that builds the feed detail composite adapter manager from five delegate
 * adapters. get pulls one instance from each provider in the order loading, repost, feed item,
 * comments, section title. It passes them to the module's provide method through the static
 * helper, which rejects a null result. The empty scope metadata marks the binding as unscoped, so
 * this factory caches nothing between calls.
 */
package com.qualetro.feature.composite.feed.di;

import com.qualetro.feature.composite.dxfeed.adapter.SectionTitleDelegateAdapter;
import com.qualetro.feature.composite.feed.FeedDetailCompositeAdapterManager;
import com.qualetro.feature.composite.grandround.adapter.GRFeedDelegateAdapterV2;
import com.qualetro.feature.composite.grandround.adapter.repost.GRRepostAdapterV3;
import com.qualetro.feature.composite.webinar.adapters.WebinarDetailCommentsItemDelegateAdapter;
import com.qualetro.feature.core.view.delegator.base.adapter.LoadingDelegateAdapter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class FeedDetailModule_ProvideFeedDetailCompositeAdapterManagerFactory implements Factory<FeedDetailCompositeAdapterManager> {
  /**
   * The providers are stored, not resolved, so no adapter is built until get is called.
   */
  private final Provider<LoadingDelegateAdapter> loadingDelegateAdapterProvider;

  private final Provider<GRRepostAdapterV3> repostItemDelegateAdapterProvider;

  private final Provider<GRFeedDelegateAdapterV2> feedItemDelegateAdapterProvider;

  private final Provider<WebinarDetailCommentsItemDelegateAdapter> commentsItemDelegateAdapterProvider;

  private final Provider<SectionTitleDelegateAdapter> sectionTitleDelegateAdapterProvider;

  public FeedDetailModule_ProvideFeedDetailCompositeAdapterManagerFactory(
      Provider<LoadingDelegateAdapter> loadingDelegateAdapterProvider,
      Provider<GRRepostAdapterV3> repostItemDelegateAdapterProvider,
      Provider<GRFeedDelegateAdapterV2> feedItemDelegateAdapterProvider,
      Provider<WebinarDetailCommentsItemDelegateAdapter> commentsItemDelegateAdapterProvider,
      Provider<SectionTitleDelegateAdapter> sectionTitleDelegateAdapterProvider) {
    this.loadingDelegateAdapterProvider = loadingDelegateAdapterProvider;
    this.repostItemDelegateAdapterProvider = repostItemDelegateAdapterProvider;
    this.feedItemDelegateAdapterProvider = feedItemDelegateAdapterProvider;
    this.commentsItemDelegateAdapterProvider = commentsItemDelegateAdapterProvider;
    this.sectionTitleDelegateAdapterProvider = sectionTitleDelegateAdapterProvider;
  }

  @Override
  public FeedDetailCompositeAdapterManager get() {
    // Each call resolves all five providers again and builds a new manager; whether the adapters
    // themselves are shared depends on how each provider is bound.
    return provideFeedDetailCompositeAdapterManager(loadingDelegateAdapterProvider.get(), repostItemDelegateAdapterProvider.get(), feedItemDelegateAdapterProvider.get(), commentsItemDelegateAdapterProvider.get(), sectionTitleDelegateAdapterProvider.get());
  }

  /**
   * Only wraps the providers; no lookups happen until get runs on the returned factory.
   */
  public static FeedDetailModule_ProvideFeedDetailCompositeAdapterManagerFactory create(
      Provider<LoadingDelegateAdapter> loadingDelegateAdapterProvider,
      Provider<GRRepostAdapterV3> repostItemDelegateAdapterProvider,
      Provider<GRFeedDelegateAdapterV2> feedItemDelegateAdapterProvider,
      Provider<WebinarDetailCommentsItemDelegateAdapter> commentsItemDelegateAdapterProvider,
      Provider<SectionTitleDelegateAdapter> sectionTitleDelegateAdapterProvider) {
    return new FeedDetailModule_ProvideFeedDetailCompositeAdapterManagerFactory(loadingDelegateAdapterProvider, repostItemDelegateAdapterProvider, feedItemDelegateAdapterProvider, commentsItemDelegateAdapterProvider, sectionTitleDelegateAdapterProvider);
  }

  /**
   * Lets a caller that already holds the five adapters skip the providers. Each parameter has its
   * own type, so a misordered call fails to compile instead of mixing up adapters.
   */
  public static FeedDetailCompositeAdapterManager provideFeedDetailCompositeAdapterManager(
      LoadingDelegateAdapter loadingDelegateAdapter, GRRepostAdapterV3 repostItemDelegateAdapter,
      GRFeedDelegateAdapterV2 feedItemDelegateAdapter,
      WebinarDetailCommentsItemDelegateAdapter commentsItemDelegateAdapter,
      SectionTitleDelegateAdapter sectionTitleDelegateAdapter) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // a null manager never reaches a caller.
    return Preconditions.checkNotNullFromProvides(FeedDetailModule.INSTANCE.provideFeedDetailCompositeAdapterManager(loadingDelegateAdapter, repostItemDelegateAdapter, feedItemDelegateAdapter, commentsItemDelegateAdapter, sectionTitleDelegateAdapter));
  }
}
