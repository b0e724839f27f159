/*
 * Builds GrDocTalkDelegateAdapter for Dagger from four dependencies: an activity Context, an
 * ImageLoader, a PlayerController and a GRFeedCommentDelegateAdapter. create keeps one provider
 * for each. get resolves the Context and PlayerController into instances, then passes the
 * ImageLoader and the feed comment adapter on as providers. The adapter resolves those two later,
 * as it needs them.
 */
package com.qualetro.feature.composite.grandround.adapter;

import android.content.Context;

import com.qualetro.feature.core.image.loader.ImageLoader;
import com.qualetro.media.player.controller.PlayerController;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Hilt's ActivityContext qualifier is recorded, so the Context comes from the activity-scoped
 * binding.
 */
@DaggerGenerated
@QualifierMetadata("dagger.hilt.android.qualifiers.ActivityContext")
@ScopeMetadata
public final class GrDocTalkDelegateAdapter_Factory implements Factory<GrDocTalkDelegateAdapter> {
  private final Provider<Context> contextProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<PlayerController> playerControllerProvider;

  private final Provider<GRFeedCommentDelegateAdapter> grFeedCommentDelegateAdapterProvider;

  public GrDocTalkDelegateAdapter_Factory(Provider<Context> contextProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<PlayerController> playerControllerProvider,
      Provider<GRFeedCommentDelegateAdapter> grFeedCommentDelegateAdapterProvider) {
    this.contextProvider = contextProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.playerControllerProvider = playerControllerProvider;
    this.grFeedCommentDelegateAdapterProvider = grFeedCommentDelegateAdapterProvider;
  }

  @Override
  public GrDocTalkDelegateAdapter get() {
    // Positions one and three are resolved instances, and positions two and four stay providers.
    // Building the adapter therefore does not build an ImageLoader or a feed comment adapter.
    return newInstance(contextProvider.get(), imageLoaderProvider, playerControllerProvider.get(), grFeedCommentDelegateAdapterProvider);
  }

  public static GrDocTalkDelegateAdapter_Factory create(Provider<Context> contextProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<PlayerController> playerControllerProvider,
      Provider<GRFeedCommentDelegateAdapter> grFeedCommentDelegateAdapterProvider) {
    return new GrDocTalkDelegateAdapter_Factory(contextProvider, imageLoaderProvider, playerControllerProvider, grFeedCommentDelegateAdapterProvider);
  }

  /**
   * Direct callers must pass javax.inject.Provider sources for the ImageLoader and the feed
   * comment adapter, not ready objects.
   */
  public static GrDocTalkDelegateAdapter newInstance(Context context,
      javax.inject.Provider<ImageLoader> imageLoader, PlayerController playerController,
      javax.inject.Provider<GRFeedCommentDelegateAdapter> feedCommentDelegateAdapter) {
    return new GrDocTalkDelegateAdapter(context, imageLoader, playerController, feedCommentDelegateAdapter);
  }
}
