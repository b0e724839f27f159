/*
 * Assembles a CmeRepositoryImpl from four collaborators: a CmeApiService, a ResponseManager, a
 * DynamicHeaderMapManager and a LocalizationManager. get() pulls one instance of each from its
 * provider and hands them to newInstance, which calls the repository constructor. create is a
 * static equivalent of the constructor.
 */
package com.qualetro.data.composite.cme.repository.impl;

import com.qualetro.data.composite.cme.network.CmeApiService;
import com.qualetro.data.core.locale.LocalizationManager;
import com.qualetro.data.network.manager.DynamicHeaderMapManager;
import com.qualetro.data.network.manager.ResponseManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * The metadata lists one qualifier, DynamicHeaderMapManagerQualifier, so one dependency comes from
 * a qualified binding. No scope is listed, so each get() yields a new repository.
 */
@ScopeMetadata
@QualifierMetadata("com.qualetro.data.network.di.qualifiers.DynamicHeaderMapManagerQualifier")
@DaggerGenerated
public final class CmeRepositoryImpl_Factory implements Factory<CmeRepositoryImpl> {
  private final Provider<CmeApiService> cmeApiServiceProvider;

  private final Provider<ResponseManager> responseManagerProvider;

  private final Provider<DynamicHeaderMapManager> dynamicHeaderMapManagerProvider;

  private final Provider<LocalizationManager> localizationManagerProvider;

  public CmeRepositoryImpl_Factory(Provider<CmeApiService> cmeApiServiceProvider,
      Provider<ResponseManager> responseManagerProvider,
      Provider<DynamicHeaderMapManager> dynamicHeaderMapManagerProvider,
      Provider<LocalizationManager> localizationManagerProvider) {
    this.cmeApiServiceProvider = cmeApiServiceProvider;
    this.responseManagerProvider = responseManagerProvider;
    this.dynamicHeaderMapManagerProvider = dynamicHeaderMapManagerProvider;
    this.localizationManagerProvider = localizationManagerProvider;
  }

  @Override
  public CmeRepositoryImpl get() {
    // Providers are queried left to right, so the API service is resolved first and the
    // localization manager last. Each is fresh or shared as its own binding decides.
    return newInstance(cmeApiServiceProvider.get(), responseManagerProvider.get(), dynamicHeaderMapManagerProvider.get(), localizationManagerProvider.get());
  }

  public static CmeRepositoryImpl_Factory create(Provider<CmeApiService> cmeApiServiceProvider,
      Provider<ResponseManager> responseManagerProvider,
      Provider<DynamicHeaderMapManager> dynamicHeaderMapManagerProvider,
      Provider<LocalizationManager> localizationManagerProvider) {
    return new CmeRepositoryImpl_Factory(cmeApiServiceProvider, responseManagerProvider, dynamicHeaderMapManagerProvider, localizationManagerProvider);
  }

  /**
   * Bypasses the providers, taking already-built instances in the same order as the repository
   * constructor.
   */
  public static CmeRepositoryImpl newInstance(CmeApiService cmeApiService,
      ResponseManager responseManager, DynamicHeaderMapManager dynamicHeaderMapManager,
      LocalizationManager localizationManager) {
    return new CmeRepositoryImpl(cmeApiService, responseManager, dynamicHeaderMapManager, localizationManager);
  }
}
