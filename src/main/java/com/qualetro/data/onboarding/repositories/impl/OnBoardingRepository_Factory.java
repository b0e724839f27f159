/*
 * Creates OnBoardingRepository from an OnBoardingApiService provider and a NetworkManager
 * provider. get() resolves both and passes them to newInstance, which calls the repository
 * constructor. The ScopeMetadata annotation names javax.inject.Singleton, but nothing is cached in
 * this class: each get() call constructs a new repository.
 */
package com.qualetro.data.onboarding.repositories.impl;

import com.qualetro.data.network.manager.NetworkManager;
import com.qualetro.data.onboarding.network.OnBoardingApiService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class OnBoardingRepository_Factory implements Factory<OnBoardingRepository> {
  private final Provider<OnBoardingApiService> onBoardingApiServiceProvider;

  private final Provider<NetworkManager> networkManagerProvider;

  public OnBoardingRepository_Factory(Provider<OnBoardingApiService> onBoardingApiServiceProvider,
      Provider<NetworkManager> networkManagerProvider) {
    this.onBoardingApiServiceProvider = onBoardingApiServiceProvider;
    this.networkManagerProvider = networkManagerProvider;
  }

  @Override
  public OnBoardingRepository get() {
    // The API service is passed before the network manager, matching the constructor's parameter
    // order in newInstance.
    return newInstance(onBoardingApiServiceProvider.get(), networkManagerProvider.get());
  }

  public static OnBoardingRepository_Factory create(
      Provider<OnBoardingApiService> onBoardingApiServiceProvider,
      Provider<NetworkManager> networkManagerProvider) {
    return new OnBoardingRepository_Factory(onBoardingApiServiceProvider, networkManagerProvider);
  }

  public static OnBoardingRepository newInstance(OnBoardingApiService onBoardingApiService,
      NetworkManager networkManager) {
    return new OnBoardingRepository(onBoardingApiService, networkManager);
  }
}
