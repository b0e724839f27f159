/*
 * Supplies GRRepostDelegateAdapterV2 to Dagger with nine dependencies: an image loader, the
 * GRRepostFeed, GrRepostWebinar, GRRepostArticle, GrRepostCme, GrRepostDocTalk and
 * GrRepostFeedDelete delegate adapters, a feed comment adapter and a webinar list item adapter.
 * Unlike the composite manager factories, get resolves none of them. Every dependency is forwarded
 * as a provider, so building the adapter creates no child adapter, and each child is built only
 * when the adapter calls its provider. create stores the providers, and newInstance calls the
 * adapter's constructor with them in a fixed order.
 */
package com.qualetro.feature.composite.grandround.adapter.repost;

import com.qualetro.feature.composite.grandround.adapter.GRFeedCommentDelegateAdapter;
import com.qualetro.feature.composite.webinar.adapters.WebinarListItemDelegateAdapter;
import com.qualetro.feature.core.image.loader.ImageLoader;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GRRepostDelegateAdapterV2_Factory implements Factory<GRRepostDelegateAdapterV2> {
  /**
   * Each field is kept as a provider and is never resolved inside this class.
   */
  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<GRRepostFeedDelegateAdapter> grRepostFeedDelegateAdapterProvider;

  private final Provider<GrRepostWebinarDelegateAdapter> grRepostWebinarDelegateAdapterProvider;

  private final Provider<GRRepostArticleDelegateAdapter> grRepostArticleDelegateAdapterProvider;

  private final Provider<GrRepostCmeDelegateAdapter> grRepostCmeDelegateAdapterProvider;

  private final Provider<GrRepostDocTalkDelegateAdapter> grRepostDocTalkDelegateAdapterProvider;

  private final Provider<GRFeedCommentDelegateAdapter> grFeedCommentDelegateAdapterProvider;

  private final Provider<GrRepostFeedDeleteDelegateAdapter> grRepostFeedDeleteDelegateAdapterProvider;

  private final Provider<WebinarListItemDelegateAdapter> webinarListItemDelegateAdapterProvider;

  public GRRepostDelegateAdapterV2_Factory(Provider<ImageLoader> imageLoaderProvider,
      Provider<GRRepostFeedDelegateAdapter> grRepostFeedDelegateAdapterProvider,
      Provider<GrRepostWebinarDelegateAdapter> grRepostWebinarDelegateAdapterProvider,
      Provider<GRRepostArticleDelegateAdapter> grRepostArticleDelegateAdapterProvider,
      Provider<GrRepostCmeDelegateAdapter> grRepostCmeDelegateAdapterProvider,
      Provider<GrRepostDocTalkDelegateAdapter> grRepostDocTalkDelegateAdapterProvider,
      Provider<GRFeedCommentDelegateAdapter> grFeedCommentDelegateAdapterProvider,
      Provider<GrRepostFeedDeleteDelegateAdapter> grRepostFeedDeleteDelegateAdapterProvider,
      Provider<WebinarListItemDelegateAdapter> webinarListItemDelegateAdapterProvider) {
    this.imageLoaderProvider = imageLoaderProvider;
    this.grRepostFeedDelegateAdapterProvider = grRepostFeedDelegateAdapterProvider;
    this.grRepostWebinarDelegateAdapterProvider = grRepostWebinarDelegateAdapterProvider;
    this.grRepostArticleDelegateAdapterProvider = grRepostArticleDelegateAdapterProvider;
    this.grRepostCmeDelegateAdapterProvider = grRepostCmeDelegateAdapterProvider;
    this.grRepostDocTalkDelegateAdapterProvider = grRepostDocTalkDelegateAdapterProvider;
    this.grFeedCommentDelegateAdapterProvider = grFeedCommentDelegateAdapterProvider;
    this.grRepostFeedDeleteDelegateAdapterProvider = grRepostFeedDeleteDelegateAdapterProvider;
    this.webinarListItemDelegateAdapterProvider = webinarListItemDelegateAdapterProvider;
  }

  @Override
  public GRRepostDelegateAdapterV2 get() {
    // Nothing is resolved here, so this call cannot fail because a dependency throws while being
    // built. Such a failure appears later, when the adapter first calls that provider. The order
    // must match newInstance: image loader, repost feed, webinar, article, Cme, doc talk, feed
    // comment, feed delete, webinar list item.
    return newInstance(imageLoaderProvider, grRepostFeedDelegateAdapterProvider, grRepostWebinarDelegateAdapterProvider, grRepostArticleDelegateAdapterProvider, grRepostCmeDelegateAdapterProvider, grRepostDocTalkDelegateAdapterProvider, grFeedCommentDelegateAdapterProvider, grRepostFeedDeleteDelegateAdapterProvider, webinarListItemDelegateAdapterProvider);
  }

  public static GRRepostDelegateAdapterV2_Factory create(
      Provider<ImageLoader> imageLoaderProvider,
      Provider<GRRepostFeedDelegateAdapter> grRepostFeedDelegateAdapterProvider,
      Provider<GrRepostWebinarDelegateAdapter> grRepostWebinarDelegateAdapterProvider,
      Provider<GRRepostArticleDelegateAdapter> grRepostArticleDelegateAdapterProvider,
      Provider<GrRepostCmeDelegateAdapter> grRepostCmeDelegateAdapterProvider,
      Provider<GrRepostDocTalkDelegateAdapter> grRepostDocTalkDelegateAdapterProvider,
      Provider<GRFeedCommentDelegateAdapter> grFeedCommentDelegateAdapterProvider,
      Provider<GrRepostFeedDeleteDelegateAdapter> grRepostFeedDeleteDelegateAdapterProvider,
      Provider<WebinarListItemDelegateAdapter> webinarListItemDelegateAdapterProvider) {
    // Stores the nine providers in the order given; nothing is built until get.
    return new GRRepostDelegateAdapterV2_Factory(imageLoaderProvider, grRepostFeedDelegateAdapterProvider, grRepostWebinarDelegateAdapterProvider, grRepostArticleDelegateAdapterProvider, grRepostCmeDelegateAdapterProvider, grRepostDocTalkDelegateAdapterProvider, grFeedCommentDelegateAdapterProvider, grRepostFeedDeleteDelegateAdapterProvider, webinarListItemDelegateAdapterProvider);
  }

  /**
   * Takes javax.inject.Provider for every parameter, so a caller may pass any provider
   * implementation, including the dagger.internal.Provider instances that get supplies.
   */
  public static GRRepostDelegateAdapterV2 newInstance(javax.inject.Provider<ImageLoader> imageLoader,
      javax.inject.Provider<GRRepostFeedDelegateAdapter> grRepostFeedDelegateAdapter,
      javax.inject.Provider<GrRepostWebinarDelegateAdapter> grRepostWebinarDelegateAdapter,
      javax.inject.Provider<GRRepostArticleDelegateAdapter> grRepostArticleDelegateAdapter,
      javax.inject.Provider<GrRepostCmeDelegateAdapter> grRepostCmeDelegateAdapter,
      javax.inject.Provider<GrRepostDocTalkDelegateAdapter> grRepostDocTalkDelegateAdapter,
      javax.inject.Provider<GRFeedCommentDelegateAdapter> grFeedCommentDelegateAdapter,
      javax.inject.Provider<GrRepostFeedDeleteDelegateAdapter> grRepostFeedDeleteDelegateAdapter,
      javax.inject.Provider<WebinarListItemDelegateAdapter> webinarListItemDelegateAdapter) {
    // The adapter receives only providers, so it decides when, and how often, each child adapter
    // is obtained.
    return new GRRepostDelegateAdapterV2(imageLoader, grRepostFeedDelegateAdapter, grRepostWebinarDelegateAdapter, grRepostArticleDelegateAdapter, grRepostCmeDelegateAdapter, grRepostDocTalkDelegateAdapter, grFeedCommentDelegateAdapter, grRepostFeedDeleteDelegateAdapter, webinarListItemDelegateAdapter);
  }
}
