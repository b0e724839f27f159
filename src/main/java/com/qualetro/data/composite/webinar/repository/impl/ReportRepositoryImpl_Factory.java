/*
 * Creates ReportRepositoryImpl objects from a NetworkClient, a ReportApiService, a
 * ResponseManager, a DynamicHeaderMapManager and a LocalizationManager, each kept behind a
 * provider. create and the constructor only store the providers. get resolves all five when a
 * repository is requested and passes them to newInstance, which calls the repository constructor
 * with the same argument order. The factory keeps no other state, so every get call is independent
 * of the previous one.
 */
package com.qualetro.data.composite.webinar.repository.impl;

import com.qualetro.data.composite.webinar.network.ReportApiService;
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
 * Singleton scope and qualifier are metadata here; this class caches no repository, so calling get
 * twice returns two distinct objects.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("com.qualetro.data.network.di.qualifiers.DynamicHeaderMapManagerQualifier")
@DaggerGenerated
public final class ReportRepositoryImpl_Factory implements Factory<ReportRepositoryImpl> {
  private final Provider<NetworkClient> networkClientProvider;

  private final Provider<ReportApiService> reportApiServiceProvider;

  private final Provider<ResponseManager> responseManagerProvider;

  private final Provider<DynamicHeaderMapManager> dynamicHeaderMapManagerProvider;

  private final Provider<LocalizationManager> localizationManagerProvider;

  /**
   * Only stores the providers; none is called or null-checked until get runs.
   */
  public ReportRepositoryImpl_Factory(Provider<NetworkClient> networkClientProvider,
      Provider<ReportApiService> reportApiServiceProvider,
      Provider<ResponseManager> responseManagerProvider,
      Provider<DynamicHeaderMapManager> dynamicHeaderMapManagerProvider,
      Provider<LocalizationManager> localizationManagerProvider) {
    this.networkClientProvider = networkClientProvider;
    this.reportApiServiceProvider = reportApiServiceProvider;
    this.responseManagerProvider = responseManagerProvider;
    this.dynamicHeaderMapManagerProvider = dynamicHeaderMapManagerProvider;
    this.localizationManagerProvider = localizationManagerProvider;
  }

  @Override
  public ReportRepositoryImpl get() {
    // Providers are resolved left to right; if one throws, the later ones are skipped and no
    // repository is created.
    return newInstance(networkClientProvider.get(), reportApiServiceProvider.get(), responseManagerProvider.get(), dynamicHeaderMapManagerProvider.get(), localizationManagerProvider.get());
  }

  public static ReportRepositoryImpl_Factory create(
      Provider<NetworkClient> networkClientProvider,
      Provider<ReportApiService> reportApiServiceProvider,
      Provider<ResponseManager> responseManagerProvider,
      Provider<DynamicHeaderMapManager> dynamicHeaderMapManagerProvider,
      Provider<LocalizationManager> localizationManagerProvider) {
    return new ReportRepositoryImpl_Factory(networkClientProvider, reportApiServiceProvider, responseManagerProvider, dynamicHeaderMapManagerProvider, localizationManagerProvider);
  }

  /**
   * Lets a caller that already holds the five dependencies build the repository directly,
   * bypassing the providers.
   */
  public static ReportRepositoryImpl newInstance(NetworkClient networkClient,
      ReportApiService reportApiService, ResponseManager responseManager,
      DynamicHeaderMapManager dynamicHeaderMapManager, LocalizationManager localizationManager) {
    return new ReportRepositoryImpl(networkClient, reportApiService, responseManager, dynamicHeaderMapManager, localizationManager);
  }
}
