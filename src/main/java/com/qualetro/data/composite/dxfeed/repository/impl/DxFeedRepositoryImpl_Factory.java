/*
 * Builds DxFeedRepositoryImpl objects for a Dagger graph from four dependencies: an API service, a
 * response manager, a dynamic header map manager and a localization manager. Each dependency is
 * kept as a Provider and is not read until get() runs, so wiring the factory resolves nothing.
 * get() reads each provider once and passes the values to newInstance, which calls the repository
 * constructor directly.
 */
package com.qualetro.data.composite.dxfeed.repository.impl;

import com.qualetro.data.composite.dxfeed.network.DxFeedApiService;
import com.qualetro.data.core.locale.LocalizationManager;
import com.qualetro.data.network.manager.DynamicHeaderMapManager;
import com.qualetro.data.network.manager.ResponseManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata({"javax.inject.Named", "com.qualetro.data.network.di.qualifiers.DynamicHeaderMapManagerQualifier"})
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DxFeedRepositoryImpl_Factory implements Factory<DxFeedRepositoryImpl> {
  private final Provider<DxFeedApiService> dxFeedApiServiceProvider;

  private final Provider<ResponseManager> responseManagerProvider;

  private final Provider<DynamicHeaderMapManager> dynamicHeaderMapManagerProvider;

  private final Provider<LocalizationManager> localizationManagerProvider;

  public DxFeedRepositoryImpl_Factory(Provider<DxFeedApiService> dxFeedApiServiceProvider,
      Provider<ResponseManager> responseManagerProvider,
      Provider<DynamicHeaderMapManager> dynamicHeaderMapManagerProvider,
      Provider<LocalizationManager> localizationManagerProvider) {
    this.dxFeedApiServiceProvider = dxFeedApiServiceProvider;
    this.responseManagerProvider = responseManagerProvider;
    this.dynamicHeaderMapManagerProvider = dynamicHeaderMapManagerProvider;
    this.localizationManagerProvider = localizationManagerProvider;
  }

  @Override
  public DxFeedRepositoryImpl get() {
    // Arguments are evaluated left to right, so the API service provider is asked first. If any
    // provider throws, no repository is created.
    return newInstance(dxFeedApiServiceProvider.get(), responseManagerProvider.get(), dynamicHeaderMapManagerProvider.get(), localizationManagerProvider.get());
  }

  // Same result as the constructor. It only stores the four providers and calls none of them.
  public static DxFeedRepositoryImpl_Factory create(
      Provider<DxFeedApiService> dxFeedApiServiceProvider,
      Provider<ResponseManager> responseManagerProvider,
      Provider<DynamicHeaderMapManager> dynamicHeaderMapManagerProvider,
      Provider<LocalizationManager> localizationManagerProvider) {
    return new DxFeedRepositoryImpl_Factory(dxFeedApiServiceProvider, responseManagerProvider, dynamicHeaderMapManagerProvider, localizationManagerProvider);
  }

  // Builds a repository from values that are already resolved, without using the providers. The
  // parameter order must match the DxFeedRepositoryImpl constructor.
  public static DxFeedRepositoryImpl newInstance(DxFeedApiService dxFeedApiService,
      ResponseManager responseManager, DynamicHeaderMapManager dynamicHeaderMapManager,
      LocalizationManager localizationManager) {
    return new DxFeedRepositoryImpl(dxFeedApiService, responseManager, dynamicHeaderMapManager, localizationManager);
  }
}
