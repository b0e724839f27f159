/*
 * Builds ConsentRepositoryImpl objects from a ConsentAPIService, a ResponseManager, a
 * DynamicHeaderMapManager and a LocalizationManager, each held as a provider. The factory is made
 * either with its constructor or with create, both of which only store the providers. get then
 * resolves all four and passes them to newInstance, which calls the repository constructor, so
 * dependencies are resolved at the moment a repository is requested.
 */
package com.qualetro.data.composite.webinar.repository.impl;

import com.qualetro.data.composite.webinar.network.ConsentAPIService;
import com.qualetro.data.core.locale.LocalizationManager;
import com.qualetro.data.network.manager.DynamicHeaderMapManager;
import com.qualetro.data.network.manager.ResponseManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Singleton scope is recorded as metadata only; this class holds no instance, so two get calls
 * produce two ConsentRepositoryImpl objects.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("com.qualetro.data.network.di.qualifiers.DynamicHeaderMapManagerQualifier")
@DaggerGenerated
public final class ConsentRepositoryImpl_Factory implements Factory<ConsentRepositoryImpl> {
  private final Provider<ConsentAPIService> consentApiServiceProvider;

  private final Provider<ResponseManager> responseManagerProvider;

  private final Provider<DynamicHeaderMapManager> dynamicHeaderMapManagerProvider;

  private final Provider<LocalizationManager> localizationManagerProvider;

  public ConsentRepositoryImpl_Factory(Provider<ConsentAPIService> consentApiServiceProvider,
      Provider<ResponseManager> responseManagerProvider,
      Provider<DynamicHeaderMapManager> dynamicHeaderMapManagerProvider,
      Provider<LocalizationManager> localizationManagerProvider) {
    this.consentApiServiceProvider = consentApiServiceProvider;
    this.responseManagerProvider = responseManagerProvider;
    this.dynamicHeaderMapManagerProvider = dynamicHeaderMapManagerProvider;
    this.localizationManagerProvider = localizationManagerProvider;
  }

  @Override
  public ConsentRepositoryImpl get() {
    // All four providers are asked in declaration order; an exception from any of them stops
    // construction before the repository exists.
    return newInstance(consentApiServiceProvider.get(), responseManagerProvider.get(), dynamicHeaderMapManagerProvider.get(), localizationManagerProvider.get());
  }

  public static ConsentRepositoryImpl_Factory create(
      Provider<ConsentAPIService> consentApiServiceProvider,
      Provider<ResponseManager> responseManagerProvider,
      Provider<DynamicHeaderMapManager> dynamicHeaderMapManagerProvider,
      Provider<LocalizationManager> localizationManagerProvider) {
    return new ConsentRepositoryImpl_Factory(consentApiServiceProvider, responseManagerProvider, dynamicHeaderMapManagerProvider, localizationManagerProvider);
  }

  /**
   * Usable without providers when the four dependencies are already at hand; the parameter order
   * matches the constructor.
   */
  public static ConsentRepositoryImpl newInstance(ConsentAPIService consentApiService,
      ResponseManager responseManager, DynamicHeaderMapManager dynamicHeaderMapManager,
      LocalizationManager localizationManager) {
    return new ConsentRepositoryImpl(consentApiService, responseManager, dynamicHeaderMapManager, localizationManager);
  }
}
