/*
 * Supplies NotInterestedRepositoryImpl objects built from five dependencies: a NetworkClient, a
 * NotInterestedApiService, a ResponseManager, a DynamicHeaderMapManager and a LocalizationManager.
 * The providers are stored at construction or through create without being called. Each get call
 * resolves all five, in that order, and hands them to newInstance, the only path to the repository
 * constructor. Adding or reordering a constructor parameter therefore means updating the fields,
 * the factory constructor, create, get and newInstance together.
 */
package com.qualetro.data.composite.webinar.repository.impl;

import com.qualetro.data.composite.webinar.network.NotInterestedApiService;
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
 * Scope and qualifier are recorded as metadata only: the factory neither caches the repository nor
 * looks up the qualified binding, so the provider given for the qualified dependency must already
 * be the right one.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("com.qualetro.data.network.di.qualifiers.DynamicHeaderMapManagerQualifier")
@DaggerGenerated
public final class NotInterestedRepositoryImpl_Factory implements Factory<NotInterestedRepositoryImpl> {
  private final Provider<NetworkClient> networkClientProvider;

  private final Provider<NotInterestedApiService> notInterestedApiServiceProvider;

  private final Provider<ResponseManager> responseManagerProvider;

  private final Provider<DynamicHeaderMapManager> dynamicHeaderMapManagerProvider;

  private final Provider<LocalizationManager> localizationManagerProvider;

  /**
   * Fields are assigned in parameter order and no provider is invoked here, so a null provider
   * only fails, with a NullPointerException, when get calls it.
   */
  public NotInterestedRepositoryImpl_Factory(Provider<NetworkClient> networkClientProvider,
      Provider<NotInterestedApiService> notInterestedApiServiceProvider,
      Provider<ResponseManager> responseManagerProvider,
      Provider<DynamicHeaderMapManager> dynamicHeaderMapManagerProvider,
      Provider<LocalizationManager> localizationManagerProvider) {
    this.networkClientProvider = networkClientProvider;
    this.notInterestedApiServiceProvider = notInterestedApiServiceProvider;
    this.responseManagerProvider = responseManagerProvider;
    this.dynamicHeaderMapManagerProvider = dynamicHeaderMapManagerProvider;
    this.localizationManagerProvider = localizationManagerProvider;
  }

  @Override
  public NotInterestedRepositoryImpl get() {
    // Makes five provider calls per repository; none of their results is kept.
    return newInstance(networkClientProvider.get(), notInterestedApiServiceProvider.get(), responseManagerProvider.get(), dynamicHeaderMapManagerProvider.get(), localizationManagerProvider.get());
  }

  public static NotInterestedRepositoryImpl_Factory create(
      Provider<NetworkClient> networkClientProvider,
      Provider<NotInterestedApiService> notInterestedApiServiceProvider,
      Provider<ResponseManager> responseManagerProvider,
      Provider<DynamicHeaderMapManager> dynamicHeaderMapManagerProvider,
      Provider<LocalizationManager> localizationManagerProvider) {
    return new NotInterestedRepositoryImpl_Factory(networkClientProvider, notInterestedApiServiceProvider, responseManagerProvider, dynamicHeaderMapManagerProvider, localizationManagerProvider);
  }

  public static NotInterestedRepositoryImpl newInstance(NetworkClient networkClient,
      NotInterestedApiService notInterestedApiService, ResponseManager responseManager,
      DynamicHeaderMapManager dynamicHeaderMapManager, LocalizationManager localizationManager) {
    return new NotInterestedRepositoryImpl(networkClient, notInterestedApiService, responseManager, dynamicHeaderMapManager, localizationManager);
  }
}
