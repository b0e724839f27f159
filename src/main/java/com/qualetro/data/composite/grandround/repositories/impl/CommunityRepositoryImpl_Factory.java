/*
 * Produces CommunityRepositoryImpl objects from a community API service, a response manager and a
 * dynamic header map manager. Holding Providers defers getting those dependencies until a
 * repository is actually requested. Each get() call takes one value from every provider and routes
 * them through newInstance to the repository constructor.
 */
package com.qualetro.data.composite.grandround.repositories.impl;

import com.qualetro.data.composite.grandround.network.CommunityApiService;
import com.qualetro.data.network.manager.DynamicHeaderMapManager;
import com.qualetro.data.network.manager.ResponseManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * DynamicHeaderMapManagerQualifier is the qualifier that picks the injected header map manager.
 * The empty scope metadata fits the fact that no instance is retained here.
 */
@ScopeMetadata
@QualifierMetadata("com.qualetro.data.network.di.qualifiers.DynamicHeaderMapManagerQualifier")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CommunityRepositoryImpl_Factory implements Factory<CommunityRepositoryImpl> {
  private final Provider<CommunityApiService> communityApiServiceProvider;

  private final Provider<ResponseManager> responseManagerProvider;

  private final Provider<DynamicHeaderMapManager> dynamicHeaderMapManagerProvider;

  public CommunityRepositoryImpl_Factory(
      Provider<CommunityApiService> communityApiServiceProvider,
      Provider<ResponseManager> responseManagerProvider,
      Provider<DynamicHeaderMapManager> dynamicHeaderMapManagerProvider) {
    this.communityApiServiceProvider = communityApiServiceProvider;
    this.responseManagerProvider = responseManagerProvider;
    this.dynamicHeaderMapManagerProvider = dynamicHeaderMapManagerProvider;
  }

  @Override
  public CommunityRepositoryImpl get() {
    // Yields a separate repository per call. The service provider is asked first, then the
    // response manager, then the header map manager.
    return newInstance(communityApiServiceProvider.get(), responseManagerProvider.get(), dynamicHeaderMapManagerProvider.get());
  }

  // Equivalent to the constructor. It stores the providers without reading them.
  public static CommunityRepositoryImpl_Factory create(
      Provider<CommunityApiService> communityApiServiceProvider,
      Provider<ResponseManager> responseManagerProvider,
      Provider<DynamicHeaderMapManager> dynamicHeaderMapManagerProvider) {
    return new CommunityRepositoryImpl_Factory(communityApiServiceProvider, responseManagerProvider, dynamicHeaderMapManagerProvider);
  }

  // Direct construction from ready values, bypassing the providers. Keep the argument order
  // matched to CommunityRepositoryImpl's constructor.
  public static CommunityRepositoryImpl newInstance(CommunityApiService communityApiService,
      ResponseManager responseManager, DynamicHeaderMapManager dynamicHeaderMapManager) {
    return new CommunityRepositoryImpl(communityApiService, responseManager, dynamicHeaderMapManager);
  }
}
