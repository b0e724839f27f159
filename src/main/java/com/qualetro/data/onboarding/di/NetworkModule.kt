/*
 * Hilt module installed in the singleton component that builds OnBoardingApiService through
 * NetworkClient, bound to the SERVER_BASE_LATEST host.
 */
package com.qualetro.data.onboarding.di

import com.qualetro.data.network.client.NetworkClient
import com.qualetro.data.network.client.NetworkHost
import com.qualetro.data.onboarding.network.OnBoardingApiService
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
class NetworkModule {
  /**
   * This method has no scope annotation, so Hilt calls it again for each injection that asks for
   * the service.
   */
  @Provides
  fun provideOnBoardingApiService(networkClient: NetworkClient):OnBoardingApiService{
    return networkClient.getService(host = NetworkHost.SERVER_BASE_LATEST,service = OnBoardingApiService::class.java)
  }
}
