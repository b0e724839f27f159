/*
 * Builds GRRepostDelegateAdapter objects for Dagger from nine dependency providers, which the
 * constructor or create stores in final fields. Each get() call passes all nine on to newInstance,
 * which calls the adapter constructor. None of them is resolved here: the adapter receives the
 * Provider objects themselves, so when and how often each dependency is obtained is left to the
 * adapter. Apart from these fields the factory holds no state, and every get() constructs a new
 * adapter rather than returning a cached one.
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

/**
 * Both metadata annotations are empty, so this binding declares no scope and its dependencies
 * carry no qualifiers.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GRRepostDelegateAdapter_Factory implements Factory<GRRepostDelegateAdapter> {
  /**
   * Each provider field is assigned once in the constructor and is only read in get(); this class
   * never calls get() on any of them.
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

  /**
   * The providers are stored exactly as passed, with no null or other checks, so any problem with
   * one shows up only where the adapter uses it.
   */
  public GRRepostDelegateAdapter_Factory(Provider<ImageLoader> imageLoaderProvider,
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
  public GRRepostDelegateAdapter get() {
    // The fields are passed unresolved, so building the adapter creates none of its delegates or
    // the image loader. Each parameter has a different type argument, so passing them in the wrong
    // order would fail to compile rather than mix them up at run time.
    return newInstance(imageLoaderProvider, grRepostFeedDelegateAdapterProvider, grRepostWebinarDelegateAdapterProvider, grRepostArticleDelegateAdapterProvider, grRepostCmeDelegateAdapterProvider, grRepostDocTalkDelegateAdapterProvider, grFeedCommentDelegateAdapterProvider, grRepostFeedDeleteDelegateAdapterProvider, webinarListItemDelegateAdapterProvider);
  }

  /**
   * Static alternative to the constructor that returns a new factory on each call, with no factory
   * instance shared between callers.
   */
  public static GRRepostDelegateAdapter_Factory create(Provider<ImageLoader> imageLoaderProvider,
      Provider<GRRepostFeedDelegateAdapter> grRepostFeedDelegateAdapterProvider,
      Provider<GrRepostWebinarDelegateAdapter> grRepostWebinarDelegateAdapterProvider,
      Provider<GRRepostArticleDelegateAdapter> grRepostArticleDelegateAdapterProvider,
      Provider<GrRepostCmeDelegateAdapter> grRepostCmeDelegateAdapterProvider,
      Provider<GrRepostDocTalkDelegateAdapter> grRepostDocTalkDelegateAdapterProvider,
      Provider<GRFeedCommentDelegateAdapter> grFeedCommentDelegateAdapterProvider,
      Provider<GrRepostFeedDeleteDelegateAdapter> grRepostFeedDeleteDelegateAdapterProvider,
      Provider<WebinarListItemDelegateAdapter> webinarListItemDelegateAdapterProvider) {
    return new GRRepostDelegateAdapter_Factory(imageLoaderProvider, grRepostFeedDelegateAdapterProvider, grRepostWebinarDelegateAdapterProvider, grRepostArticleDelegateAdapterProvider, grRepostCmeDelegateAdapterProvider, grRepostDocTalkDelegateAdapterProvider, grFeedCommentDelegateAdapterProvider, grRepostFeedDeleteDelegateAdapterProvider, webinarListItemDelegateAdapterProvider);
  }

  /**
   * The parameters are typed as javax.inject.Provider, which is wider than the fields'
   * dagger.internal.Provider. get() can pass its fields here because the Dagger type extends the
   * javax one, and callers outside Dagger can supply any javax provider.
   */
  public static GRRepostDelegateAdapter newInstance(javax.inject.Provider<ImageLoader> imageLoaderProvider,
      javax.inject.Provider<GRRepostFeedDelegateAdapter> grRepostFeedDelegateAdapterProvider,
      javax.inject.Provider<GrRepostWebinarDelegateAdapter> grRepostWebinarDelegateAdapterProvider,
      javax.inject.Provider<GRRepostArticleDelegateAdapter> grRepostArticleDelegateAdapterProvider,
      javax.inject.Provider<GrRepostCmeDelegateAdapter> grRepostCmeDelegateAdapterProvider,
      javax.inject.Provider<GrRepostDocTalkDelegateAdapter> grRepostDocTalkDelegateAdapterProvider,
      javax.inject.Provider<GRFeedCommentDelegateAdapter> grFeedCommentDelegateAdapterProvider,
      javax.inject.Provider<GrRepostFeedDeleteDelegateAdapter> grRepostFeedDeleteDelegateAdapterProvider,
      javax.inject.Provider<WebinarListItemDelegateAdapter> webinarListItemDelegateAdapterProvider) {
    // Arguments go to the adapter constructor in the same order as this method's parameters.
    return new GRRepostDelegateAdapter(imageLoaderProvider, grRepostFeedDelegateAdapterProvider, grRepostWebinarDelegateAdapterProvider, grRepostArticleDelegateAdapterProvider, grRepostCmeDelegateAdapterProvider, grRepostDocTalkDelegateAdapterProvider, grFeedCommentDelegateAdapterProvider, grRepostFeedDeleteDelegateAdapterProvider, webinarListItemDelegateAdapterProvider);
  }
}
