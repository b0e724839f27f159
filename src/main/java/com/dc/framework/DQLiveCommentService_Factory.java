/*
 * Builds DQLiveCommentService objects for Dagger's dependency graph. create wraps a provider for
 * GetLiveCommentsUseCase and one for SharedPrefManager. get() asks both providers for values and
 * passes them to newInstance, which calls the constructor.
 */
package com.dc.framework;

import com.qualetro.data.cache.pref.SharedPrefManager;
import com.qualetro.domain.composite.webinar.usecase.GetLiveCommentsUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * The Singleton scope is only recorded here as metadata. This factory never caches, so each get()
 * call builds a new service.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class DQLiveCommentService_Factory implements Factory<DQLiveCommentService> {
  private final Provider<GetLiveCommentsUseCase> getLiveCommentsUseCaseProvider;

  private final Provider<SharedPrefManager> sharedPrefManagerProvider;

  public DQLiveCommentService_Factory(Provider<GetLiveCommentsUseCase> getLiveCommentsUseCaseProvider,
      Provider<SharedPrefManager> sharedPrefManagerProvider) {
    this.getLiveCommentsUseCaseProvider = getLiveCommentsUseCaseProvider;
    this.sharedPrefManagerProvider = sharedPrefManagerProvider;
  }

  @Override
  public DQLiveCommentService get() {
    // Providers are read at call time, not at construction. Arguments go in constructor order: use
    // case first, then preferences.
    return newInstance(getLiveCommentsUseCaseProvider.get(), sharedPrefManagerProvider.get());
  }

  public static DQLiveCommentService_Factory create(
      Provider<GetLiveCommentsUseCase> getLiveCommentsUseCaseProvider,
      Provider<SharedPrefManager> sharedPrefManagerProvider) {
    return new DQLiveCommentService_Factory(getLiveCommentsUseCaseProvider, sharedPrefManagerProvider);
  }

  /**
   * This lets callers build the service from ready dependencies without any providers.
   */
  public static DQLiveCommentService newInstance(GetLiveCommentsUseCase getLiveCommentsUseCase,
      SharedPrefManager sharedPrefManager) {
    return new DQLiveCommentService(getLiveCommentsUseCase, sharedPrefManager);
  }
}
