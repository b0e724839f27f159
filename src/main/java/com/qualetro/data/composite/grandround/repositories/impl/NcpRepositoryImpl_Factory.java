/*
 * Builds NcpRepositoryImpl objects from an NcpApiService, a ResponseManager and a
 * DynamicHeaderMapManager, each reached through a Dagger Provider. The constructor stores the
 * providers. get() pulls one value from each and gives them to newInstance, which is the only
 * caller of the repository constructor here. The factory keeps no state beyond its three final
 * provider fields, so get() may be called any number of times.
 */
package com.qualetro.data.composite.grandround.repositories.impl;

import com.qualetro.data.composite.grandround.network.NcpApiService;
import com.qualetro.data.network.manager.DynamicHeaderMapManager;
import com.qualetro.data.network.manager.ResponseManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("com.qualetro.data.network.di.qualifiers.DynamicHeaderMapManagerQualifier")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class NcpRepositoryImpl_Factory implements Factory<NcpRepositoryImpl> {
  // This field is final and assigned only in the constructor, so the provider a factory uses
  // cannot change after creation.
  private final Provider<NcpApiService> ncpApiServiceProvider;

  private final Provider<ResponseManager> responseManagerProvider;

  private final Provider<DynamicHeaderMapManager> dynamicHeaderMapManagerProvider;

  public NcpRepositoryImpl_Factory(Provider<NcpApiService> ncpApiServiceProvider,
      Provider<ResponseManager> responseManagerProvider,
      Provider<DynamicHeaderMapManager> dynamicHeaderMapManagerProvider) {
    this.ncpApiServiceProvider = ncpApiServiceProvider;
    this.responseManagerProvider = responseManagerProvider;
    this.dynamicHeaderMapManagerProvider = dynamicHeaderMapManagerProvider;
  }

  @Override
  public NcpRepositoryImpl get() {
    return newInstance(ncpApiServiceProvider.get(), responseManagerProvider.get(), dynamicHeaderMapManagerProvider.get());
  }

  // Returns a new factory on every call; no factory is shared or reused between create() calls.
  public static NcpRepositoryImpl_Factory create(Provider<NcpApiService> ncpApiServiceProvider,
      Provider<ResponseManager> responseManagerProvider,
      Provider<DynamicHeaderMapManager> dynamicHeaderMapManagerProvider) {
    return new NcpRepositoryImpl_Factory(ncpApiServiceProvider, responseManagerProvider, dynamicHeaderMapManagerProvider);
  }

  // Takes resolved dependencies directly and skips the providers.
  public static NcpRepositoryImpl newInstance(NcpApiService ncpApiService,
      ResponseManager responseManager, DynamicHeaderMapManager dynamicHeaderMapManager) {
    return new NcpRepositoryImpl(ncpApiService, responseManager, dynamicHeaderMapManager);
  }
}
