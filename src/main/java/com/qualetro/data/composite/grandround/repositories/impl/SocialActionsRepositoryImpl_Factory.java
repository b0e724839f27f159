/*
 * Builds SocialActionsRepositoryImpl objects from five dependencies: the like, comment and
 * bookmark API services, a response manager and a dynamic header map manager. The constructor or
 * create stores one Provider per dependency. get resolves each provider and hands the results to
 * newInstance, which calls the repository constructor. Nothing is cached here, so every get call
 * constructs a new repository.
 */
package com.qualetro.data.composite.grandround.repositories.impl;

import com.qualetro.data.composite.grandround.network.BookmarkApiService;
import com.qualetro.data.composite.grandround.network.CommentApiService;
import com.qualetro.data.composite.grandround.network.LikeApiService;
import com.qualetro.data.network.manager.DynamicHeaderMapManager;
import com.qualetro.data.network.manager.ResponseManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * The qualifier metadata records that a constructor parameter carries
 * DynamicHeaderMapManagerQualifier, so the DynamicHeaderMapManager supplied must come from that
 * qualified binding.
 */
@ScopeMetadata
@QualifierMetadata("com.qualetro.data.network.di.qualifiers.DynamicHeaderMapManagerQualifier")
@DaggerGenerated
public final class SocialActionsRepositoryImpl_Factory implements Factory<SocialActionsRepositoryImpl> {
  private final Provider<LikeApiService> likeApiServiceProvider;

  private final Provider<CommentApiService> commentApiServiceProvider;

  private final Provider<BookmarkApiService> bookmarkApiServiceProvider;

  private final Provider<ResponseManager> responseManagerProvider;

  private final Provider<DynamicHeaderMapManager> dynamicHeaderMapManagerProvider;

  public SocialActionsRepositoryImpl_Factory(Provider<LikeApiService> likeApiServiceProvider,
      Provider<CommentApiService> commentApiServiceProvider,
      Provider<BookmarkApiService> bookmarkApiServiceProvider,
      Provider<ResponseManager> responseManagerProvider,
      Provider<DynamicHeaderMapManager> dynamicHeaderMapManagerProvider) {
    this.likeApiServiceProvider = likeApiServiceProvider;
    this.commentApiServiceProvider = commentApiServiceProvider;
    this.bookmarkApiServiceProvider = bookmarkApiServiceProvider;
    this.responseManagerProvider = responseManagerProvider;
    this.dynamicHeaderMapManagerProvider = dynamicHeaderMapManagerProvider;
  }

  /**
   * Providers are resolved left to right in argument order (like, comment, bookmark, response
   * manager, header manager), so any side effect of one provider happens before the next is asked.
   */
  @Override
  public SocialActionsRepositoryImpl get() {
    return newInstance(likeApiServiceProvider.get(), commentApiServiceProvider.get(), bookmarkApiServiceProvider.get(), responseManagerProvider.get(), dynamicHeaderMapManagerProvider.get());
  }

  /**
   * Equivalent to calling the constructor: the providers are kept as given and are not resolved
   * until get runs.
   */
  public static SocialActionsRepositoryImpl_Factory create(
      Provider<LikeApiService> likeApiServiceProvider,
      Provider<CommentApiService> commentApiServiceProvider,
      Provider<BookmarkApiService> bookmarkApiServiceProvider,
      Provider<ResponseManager> responseManagerProvider,
      Provider<DynamicHeaderMapManager> dynamicHeaderMapManagerProvider) {
    return new SocialActionsRepositoryImpl_Factory(likeApiServiceProvider, commentApiServiceProvider, bookmarkApiServiceProvider, responseManagerProvider, dynamicHeaderMapManagerProvider);
  }

  /**
   * Builds a repository from values that are already resolved, bypassing the providers; the
   * argument order mirrors the SocialActionsRepositoryImpl constructor.
   */
  public static SocialActionsRepositoryImpl newInstance(LikeApiService likeApiService,
      CommentApiService commentApiService, BookmarkApiService bookmarkApiService,
      ResponseManager responseManager, DynamicHeaderMapManager dynamicHeaderMapManager) {
    return new SocialActionsRepositoryImpl(likeApiService, commentApiService, bookmarkApiService, responseManager, dynamicHeaderMapManager);
  }
}
