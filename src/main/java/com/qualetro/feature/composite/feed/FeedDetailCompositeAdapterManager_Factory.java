/*
 * Builds FeedDetailCompositeAdapterManager instances from five delegate adapters. The constructor
 * or create stores one provider per adapter. Each get resolves all five providers and hands the
 * results to newInstance, which calls the manager's constructor directly. Nothing is cached here,
 * so every get yields a new manager. Each manager receives whatever its providers return, whether
 * new or shared. newInstance can also be called with adapters that already exist, without any
 * providers.
 */
package com.qualetro.feature.composite.feed;

import com.qualetro.feature.composite.dxfeed.adapter.SectionTitleDelegateAdapter;
import com.qualetro.feature.composite.grandround.adapter.GRFeedDelegateAdapterV2;
import com.qualetro.feature.composite.grandround.adapter.repost.GRRepostAdapterV3;
import com.qualetro.feature.composite.webinar.adapters.WebinarDetailCommentsItemDelegateAdapter;
import com.qualetro.feature.core.view.delegator.base.adapter.LoadingDelegateAdapter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class FeedDetailCompositeAdapterManager_Factory implements Factory<FeedDetailCompositeAdapterManager> {
  /**
   * There is one provider per constructor argument. They are only read and never replaced, so a
   * factory always builds from the same five sources.
   */
  private final Provider<LoadingDelegateAdapter> loadingDelegateAdapterProvider;

  private final Provider<GRRepostAdapterV3> repostItemDelegateAdapterProvider;

  private final Provider<GRFeedDelegateAdapterV2> feedItemDelegateAdapterProvider;

  private final Provider<WebinarDetailCommentsItemDelegateAdapter> commentsItemDelegateAdapterProvider;

  private final Provider<SectionTitleDelegateAdapter> sectionTitleDelegateAdapterProvider;

  public FeedDetailCompositeAdapterManager_Factory(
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

  /**
   * Resolves the five providers in the order of the manager's constructor arguments. All five
   * declared types differ, which lets the compiler flag an argument placed in the wrong position.
   */
  @Override
  public FeedDetailCompositeAdapterManager get() {
    return newInstance(loadingDelegateAdapterProvider.get(), repostItemDelegateAdapterProvider.get(), feedItemDelegateAdapterProvider.get(), commentsItemDelegateAdapterProvider.get(), sectionTitleDelegateAdapterProvider.get());
  }

  /**
   * A static alias for the constructor that returns a fresh factory on every call, so callers
   * never write new themselves.
   */
  public static FeedDetailCompositeAdapterManager_Factory create(
      Provider<LoadingDelegateAdapter> loadingDelegateAdapterProvider,
      Provider<GRRepostAdapterV3> repostItemDelegateAdapterProvider,
      Provider<GRFeedDelegateAdapterV2> feedItemDelegateAdapterProvider,
      Provider<WebinarDetailCommentsItemDelegateAdapter> commentsItemDelegateAdapterProvider,
      Provider<SectionTitleDelegateAdapter> sectionTitleDelegateAdapterProvider) {
    return new FeedDetailCompositeAdapterManager_Factory(loadingDelegateAdapterProvider, repostItemDelegateAdapterProvider, feedItemDelegateAdapterProvider, commentsItemDelegateAdapterProvider, sectionTitleDelegateAdapterProvider);
  }

  /**
   * Constructs the manager from adapters that are already resolved, without touching any provider.
   * Callers that hold the five adapters can use it directly, passing them in the order the
   * manager's constructor takes.
   */
  public static FeedDetailCompositeAdapterManager newInstance(
      LoadingDelegateAdapter loadingDelegateAdapter,
      GRRepostAdapterV3 repostItemDelegateAdapter, GRFeedDelegateAdapterV2 feedItemDelegateAdapter,
      WebinarDetailCommentsItemDelegateAdapter commentsItemDelegateAdapter,
      SectionTitleDelegateAdapter sectionTitleDelegateAdapter) {
    return new FeedDetailCompositeAdapterManager(loadingDelegateAdapter, repostItemDelegateAdapter, feedItemDelegateAdapter, commentsItemDelegateAdapter, sectionTitleDelegateAdapter);
  }
}
