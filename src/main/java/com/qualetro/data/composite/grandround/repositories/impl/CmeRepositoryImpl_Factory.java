/*
 * Builds CmeRepositoryImpl objects for Dagger from three providers: the CmeApiService, the
 * ResponseManager and the DynamicHeaderMapManager. get() resolves each provider and hands the
 * three results to newInstance, which calls the repository constructor directly. create only wraps
 * the providers in a new factory and resolves nothing yet.
 */
package com.qualetro.data.composite.grandround.repositories.impl;

import com.qualetro.data.composite.grandround.network.CmeApiService;
import com.qualetro.data.network.manager.DynamicHeaderMapManager;
import com.qualetro.data.network.manager.ResponseManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CmeRepositoryImpl_Factory implements Factory<CmeRepositoryImpl> {
  private final Provider<CmeApiService> cmeApiServiceProvider;

  private final Provider<ResponseManager> responseManagerProvider;

  private final Provider<DynamicHeaderMapManager> dynamicHeaderMapManagerProvider;

  public CmeRepositoryImpl_Factory(Provider<CmeApiService> cmeApiServiceProvider,
      Provider<ResponseManager> responseManagerProvider,
      Provider<DynamicHeaderMapManager> dynamicHeaderMapManagerProvider) {
    this.cmeApiServiceProvider = cmeApiServiceProvider;
    this.responseManagerProvider = responseManagerProvider;
    this.dynamicHeaderMapManagerProvider = dynamicHeaderMapManagerProvider;
  }

  @Override
  public CmeRepositoryImpl get() {
    // Providers are resolved in the constructor's parameter order, and a new repository object is
    // built on every call, since this factory caches nothing.
    return newInstance(cmeApiServiceProvider.get(), responseManagerProvider.get(), dynamicHeaderMapManagerProvider.get());
  }

  public static CmeRepositoryImpl_Factory create(
      Provider<CmeApiService> cmeApiServiceProvider,
      Provider<ResponseManager> responseManagerProvider,
      Provider<DynamicHeaderMapManager> dynamicHeaderMapManagerProvider) {
    // No provider is queried here; dependencies are only pulled when get() runs.
    return new CmeRepositoryImpl_Factory(cmeApiServiceProvider, responseManagerProvider, dynamicHeaderMapManagerProvider);
  }

  public static CmeRepositoryImpl newInstance(CmeApiService cmeApiService,
      ResponseManager responseManager, DynamicHeaderMapManager dynamicHeaderMapManager) {
    // Being static, this can build the repository from dependencies that are already resolved,
    // with no factory instance or providers involved.
    return new CmeRepositoryImpl(cmeApiService, responseManager, dynamicHeaderMapManager);
  }
}
