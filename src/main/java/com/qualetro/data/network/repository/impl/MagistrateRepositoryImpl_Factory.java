/*
 * Builds MagistrateRepositoryImpl objects for Dagger from three providers: a TokenService, a
 * ResponseManager and a SharedPrefManager. The constructor only stores the providers, and create()
 * wraps that constructor. get() takes one value from each provider and passes them to newInstance,
 * which calls the repository constructor. The ScopeMetadata annotation names no scope, and get()
 * itself keeps nothing, so each call returns a newly built repository.
 */
package com.qualetro.data.network.repository.impl;

import com.qualetro.data.cache.pref.SharedPrefManager;
import com.qualetro.data.network.manager.ResponseManager;
import com.qualetro.data.network.service.TokenService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MagistrateRepositoryImpl_Factory implements Factory<MagistrateRepositoryImpl> {
  private final Provider<TokenService> tokenApiServiceProvider;

  private final Provider<ResponseManager> responseManagerProvider;

  private final Provider<SharedPrefManager> sharedPrefManagerProvider;

  public MagistrateRepositoryImpl_Factory(Provider<TokenService> tokenApiServiceProvider,
      Provider<ResponseManager> responseManagerProvider,
      Provider<SharedPrefManager> sharedPrefManagerProvider) {
    this.tokenApiServiceProvider = tokenApiServiceProvider;
    this.responseManagerProvider = responseManagerProvider;
    this.sharedPrefManagerProvider = sharedPrefManagerProvider;
  }

  @Override
  public MagistrateRepositoryImpl get() {
    // The providers are read on every call, so the repository gets whatever each provider returns
    // at that moment. The arguments follow the order of the constructor's parameters.
    return newInstance(tokenApiServiceProvider.get(), responseManagerProvider.get(), sharedPrefManagerProvider.get());
  }

  public static MagistrateRepositoryImpl_Factory create(
      Provider<TokenService> tokenApiServiceProvider,
      Provider<ResponseManager> responseManagerProvider,
      Provider<SharedPrefManager> sharedPrefManagerProvider) {
    return new MagistrateRepositoryImpl_Factory(tokenApiServiceProvider, responseManagerProvider, sharedPrefManagerProvider);
  }

  /**
   * Builds a repository directly from dependencies the caller already holds, with no providers
   * involved.
   */
  public static MagistrateRepositoryImpl newInstance(TokenService tokenApiService,
      ResponseManager responseManager, SharedPrefManager sharedPrefManager) {
    return new MagistrateRepositoryImpl(tokenApiService, responseManager, sharedPrefManager);
  }
}
