/*
 * Builds CommunityTabRepositoryImpl objects from a community-tab API service, a response manager
 * and a dynamic header map manager. The three providers are captured at construction and consulted
 * only in get(). get() reads each one once per call and passes the results to newInstance, which
 * calls the repository constructor.
 */
package com.qualetro.data.composite.grandround.repositories.impl;

import com.qualetro.data.composite.grandround.network.CommunityTabApiService;
import com.qualetro.data.network.manager.DynamicHeaderMapManager;
import com.qualetro.data.network.manager.ResponseManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * The header map manager comes from the binding qualified by DynamicHeaderMapManagerQualifier. No
 * scope is declared, and the factory stores no repository between calls.
 */
@ScopeMetadata
@QualifierMetadata("com.qualetro.data.network.di.qualifiers.DynamicHeaderMapManagerQualifier")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CommunityTabRepositoryImpl_Factory implements Factory<CommunityTabRepositoryImpl> {
  private final Provider<CommunityTabApiService> apiServiceProvider;

  private final Provider<ResponseManager> responseManagerProvider;

  private final Provider<DynamicHeaderMapManager> dynamicHeaderMapManagerProvider;

  public CommunityTabRepositoryImpl_Factory(Provider<CommunityTabApiService> apiServiceProvider,
      Provider<ResponseManager> responseManagerProvider,
      Provider<DynamicHeaderMapManager> dynamicHeaderMapManagerProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.responseManagerProvider = responseManagerProvider;
    this.dynamicHeaderMapManagerProvider = dynamicHeaderMapManagerProvider;
  }

  @Override
  public CommunityTabRepositoryImpl get() {
    // Returns a new repository each time. If any provider throws, the repository is not created.
    return newInstance(apiServiceProvider.get(), responseManagerProvider.get(), dynamicHeaderMapManagerProvider.get());
  }

  // Same effect as the constructor. No provider is invoked here.
  public static CommunityTabRepositoryImpl_Factory create(
      Provider<CommunityTabApiService> apiServiceProvider,
      Provider<ResponseManager> responseManagerProvider,
      Provider<DynamicHeaderMapManager> dynamicHeaderMapManagerProvider) {
    return new CommunityTabRepositoryImpl_Factory(apiServiceProvider, responseManagerProvider, dynamicHeaderMapManagerProvider);
  }

  // Accepts already-resolved dependencies in place of providers. The order must match the
  // CommunityTabRepositoryImpl constructor.
  public static CommunityTabRepositoryImpl newInstance(CommunityTabApiService apiService,
      ResponseManager responseManager, DynamicHeaderMapManager dynamicHeaderMapManager) {
    return new CommunityTabRepositoryImpl(apiService, responseManager, dynamicHeaderMapManager);
  }
}
