/*
 * Builds WebinarRepositoryV2ImplV2 objects from eight dependencies: a NetworkClient, a
 * WebinarApiServiceV2, a CommentApiServiceV2, a DQLiveCommentApiService, a DQPollApiService, a
 * ResponseManager, a DynamicHeaderMapManager and a LocalizationManager. Each is stored as a
 * provider by the constructor or by create and is resolved only when get runs. get fetches all
 * eight in field order and hands them to newInstance, the single place that calls the repository
 * constructor. The constructor, create, get and newInstance all list their arguments in the same
 * order, so a change to the repository's constructor must be mirrored in each of them.
 */
package com.qualetro.data.composite.webinar.repository.impl;

import com.qualetro.data.composite.webinar.network.CommentApiServiceV2;
import com.qualetro.data.composite.webinar.network.DQLiveCommentApiService;
import com.qualetro.data.composite.webinar.network.DQPollApiService;
import com.qualetro.data.composite.webinar.network.WebinarApiServiceV2;
import com.qualetro.data.core.locale.LocalizationManager;
import com.qualetro.data.network.client.NetworkClient;
import com.qualetro.data.network.manager.DynamicHeaderMapManager;
import com.qualetro.data.network.manager.ResponseManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * No scope is recorded, so each get call yields a new repository. The qualifier list records a
 * named binding and the DynamicHeaderMapManagerQualifier binding among the dependencies; the
 * factory does not resolve these itself but expects the matching providers to be passed in.
 */
@ScopeMetadata
@QualifierMetadata({
    "javax.inject.Named",
    "com.qualetro.data.network.di.qualifiers.DynamicHeaderMapManagerQualifier"
})
@DaggerGenerated
public final class WebinarRepositoryV2ImplV2_Factory implements Factory<WebinarRepositoryV2ImplV2> {
  private final Provider<NetworkClient> networkClientProvider;

  private final Provider<WebinarApiServiceV2> webinarApiServiceV2Provider;

  private final Provider<CommentApiServiceV2> commentApiServiceV2Provider;

  private final Provider<DQLiveCommentApiService> dqLiveCommentApiServiceProvider;

  private final Provider<DQPollApiService> dqPollApiServiceProvider;

  private final Provider<ResponseManager> responseManagerProvider;

  private final Provider<DynamicHeaderMapManager> dynamicHeaderMapManagerProvider;

  private final Provider<LocalizationManager> localizationManagerProvider;

  // Stores the eight providers without invoking them; a null provider fails with a
  // NullPointerException only when get reaches it.
  public WebinarRepositoryV2ImplV2_Factory(Provider<NetworkClient> networkClientProvider,
      Provider<WebinarApiServiceV2> webinarApiServiceV2Provider,
      Provider<CommentApiServiceV2> commentApiServiceV2Provider,
      Provider<DQLiveCommentApiService> dqLiveCommentApiServiceProvider,
      Provider<DQPollApiService> dqPollApiServiceProvider,
      Provider<ResponseManager> responseManagerProvider,
      Provider<DynamicHeaderMapManager> dynamicHeaderMapManagerProvider,
      Provider<LocalizationManager> localizationManagerProvider) {
    this.networkClientProvider = networkClientProvider;
    this.webinarApiServiceV2Provider = webinarApiServiceV2Provider;
    this.commentApiServiceV2Provider = commentApiServiceV2Provider;
    this.dqLiveCommentApiServiceProvider = dqLiveCommentApiServiceProvider;
    this.dqPollApiServiceProvider = dqPollApiServiceProvider;
    this.responseManagerProvider = responseManagerProvider;
    this.dynamicHeaderMapManagerProvider = dynamicHeaderMapManagerProvider;
    this.localizationManagerProvider = localizationManagerProvider;
  }

  @Override
  public WebinarRepositoryV2ImplV2 get() {
    // Every call performs eight provider lookups and keeps none of the results; an exception from
    // one of them aborts before the later ones run and before the repository is constructed.
    return newInstance(networkClientProvider.get(), webinarApiServiceV2Provider.get(), commentApiServiceV2Provider.get(), dqLiveCommentApiServiceProvider.get(), dqPollApiServiceProvider.get(), responseManagerProvider.get(), dynamicHeaderMapManagerProvider.get(), localizationManagerProvider.get());
  }

  public static WebinarRepositoryV2ImplV2_Factory create(
      Provider<NetworkClient> networkClientProvider,
      Provider<WebinarApiServiceV2> webinarApiServiceV2Provider,
      Provider<CommentApiServiceV2> commentApiServiceV2Provider,
      Provider<DQLiveCommentApiService> dqLiveCommentApiServiceProvider,
      Provider<DQPollApiService> dqPollApiServiceProvider,
      Provider<ResponseManager> responseManagerProvider,
      Provider<DynamicHeaderMapManager> dynamicHeaderMapManagerProvider,
      Provider<LocalizationManager> localizationManagerProvider) {
    return new WebinarRepositoryV2ImplV2_Factory(networkClientProvider, webinarApiServiceV2Provider, commentApiServiceV2Provider, dqLiveCommentApiServiceProvider, dqPollApiServiceProvider, responseManagerProvider, dynamicHeaderMapManagerProvider, localizationManagerProvider);
  }

  // Static, so callers holding all eight dependencies can build the repository without a factory
  // instance.
  public static WebinarRepositoryV2ImplV2 newInstance(NetworkClient networkClient,
      WebinarApiServiceV2 webinarApiServiceV2, CommentApiServiceV2 commentApiServiceV2,
      DQLiveCommentApiService dqLiveCommentApiService, DQPollApiService dqPollApiService,
      ResponseManager responseManager, DynamicHeaderMapManager dynamicHeaderMapManager,
      LocalizationManager localizationManager) {
    return new WebinarRepositoryV2ImplV2(networkClient, webinarApiServiceV2, commentApiServiceV2, dqLiveCommentApiService, dqPollApiService, responseManager, dynamicHeaderMapManager, localizationManager);
  }
}
