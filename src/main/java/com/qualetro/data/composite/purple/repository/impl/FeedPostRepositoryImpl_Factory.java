/*
 * Builds FeedPostRepositoryImpl objects from a feed post API service, a legacy feed delete API
 * service, a response manager and two DynamicHeaderMapManager instances. The five providers are
 * stored at construction and resolved together in get. newInstance forwards the results by
 * position to the repository constructor. A new repository is made on every get.
 */
package com.qualetro.data.composite.purple.repository.impl;

import com.qualetro.data.composite.grandround.network.FeedDeleteLegacyApiService;
import com.qualetro.data.composite.purple.network.FeedPostApiService;
import com.qualetro.data.network.manager.DynamicHeaderMapManager;
import com.qualetro.data.network.manager.ResponseManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Only DynamicHeaderMapManagerQualifier is recorded, even though two constructor parameters share
 * the DynamicHeaderMapManager type.
 */
@ScopeMetadata
@QualifierMetadata("com.qualetro.data.network.di.qualifiers.DynamicHeaderMapManagerQualifier")
@DaggerGenerated
public final class FeedPostRepositoryImpl_Factory implements Factory<FeedPostRepositoryImpl> {
  private final Provider<FeedPostApiService> feedPostApiServiceProvider;

  private final Provider<FeedDeleteLegacyApiService> feedDeleteLegacyApiServiceProvider;

  private final Provider<ResponseManager> responseManagerProvider;

  private final Provider<DynamicHeaderMapManager> dynamicHeaderMapManagerProvider;

  /**
   * This field has the same type as the previous one, so the compiler cannot tell the two apart;
   * only position keeps the V1 manager from being passed in as the plain one.
   */
  private final Provider<DynamicHeaderMapManager> dynamicHeaderMapManagerV1Provider;

  public FeedPostRepositoryImpl_Factory(Provider<FeedPostApiService> feedPostApiServiceProvider,
      Provider<FeedDeleteLegacyApiService> feedDeleteLegacyApiServiceProvider,
      Provider<ResponseManager> responseManagerProvider,
      Provider<DynamicHeaderMapManager> dynamicHeaderMapManagerProvider,
      Provider<DynamicHeaderMapManager> dynamicHeaderMapManagerV1Provider) {
    this.feedPostApiServiceProvider = feedPostApiServiceProvider;
    this.feedDeleteLegacyApiServiceProvider = feedDeleteLegacyApiServiceProvider;
    this.responseManagerProvider = responseManagerProvider;
    this.dynamicHeaderMapManagerProvider = dynamicHeaderMapManagerProvider;
    this.dynamicHeaderMapManagerV1Provider = dynamicHeaderMapManagerV1Provider;
  }

  /**
   * The last two arguments must stay in this order: swapping the two header manager providers
   * still compiles but gives the repository the wrong manager in each slot.
   */
  @Override
  public FeedPostRepositoryImpl get() {
    return newInstance(feedPostApiServiceProvider.get(), feedDeleteLegacyApiServiceProvider.get(), responseManagerProvider.get(), dynamicHeaderMapManagerProvider.get(), dynamicHeaderMapManagerV1Provider.get());
  }

  public static FeedPostRepositoryImpl_Factory create(
      Provider<FeedPostApiService> feedPostApiServiceProvider,
      Provider<FeedDeleteLegacyApiService> feedDeleteLegacyApiServiceProvider,
      Provider<ResponseManager> responseManagerProvider,
      Provider<DynamicHeaderMapManager> dynamicHeaderMapManagerProvider,
      Provider<DynamicHeaderMapManager> dynamicHeaderMapManagerV1Provider) {
    return new FeedPostRepositoryImpl_Factory(feedPostApiServiceProvider, feedDeleteLegacyApiServiceProvider, responseManagerProvider, dynamicHeaderMapManagerProvider, dynamicHeaderMapManagerV1Provider);
  }

  /**
   * Forwards the two same-typed managers by position, plain manager before V1, matching the
   * FeedPostRepositoryImpl constructor.
   */
  public static FeedPostRepositoryImpl newInstance(FeedPostApiService feedPostApiService,
      FeedDeleteLegacyApiService feedDeleteLegacyApiService, ResponseManager responseManager,
      DynamicHeaderMapManager dynamicHeaderMapManager,
      DynamicHeaderMapManager dynamicHeaderMapManagerV1) {
    return new FeedPostRepositoryImpl(feedPostApiService, feedDeleteLegacyApiService, responseManager, dynamicHeaderMapManager, dynamicHeaderMapManagerV1);
  }
}
