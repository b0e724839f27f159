/*
 * Builds WebinarStatsRepositoryImpl objects from a webinar stats API service and a response
 * manager. get resolves both providers, the stats service first, and passes them through
 * newInstance to the repository constructor, creating a new repository on every call.
 */
package com.qualetro.data.composite.grandround.repositories.impl;

import com.qualetro.data.composite.grandround.network.WebinarStatsApiService;
import com.qualetro.data.network.manager.ResponseManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * The qualifier metadata is empty, so both dependencies are matched by type alone; unlike the
 * other repositories here, this one needs no DynamicHeaderMapManager.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class WebinarStatsRepositoryImpl_Factory implements Factory<WebinarStatsRepositoryImpl> {
  private final Provider<WebinarStatsApiService> webinarStatsApiServiceProvider;

  private final Provider<ResponseManager> responseManagerProvider;

  public WebinarStatsRepositoryImpl_Factory(
      Provider<WebinarStatsApiService> webinarStatsApiServiceProvider,
      Provider<ResponseManager> responseManagerProvider) {
    this.webinarStatsApiServiceProvider = webinarStatsApiServiceProvider;
    this.responseManagerProvider = responseManagerProvider;
  }

  @Override
  public WebinarStatsRepositoryImpl get() {
    return newInstance(webinarStatsApiServiceProvider.get(), responseManagerProvider.get());
  }

  public static WebinarStatsRepositoryImpl_Factory create(
      Provider<WebinarStatsApiService> webinarStatsApiServiceProvider,
      Provider<ResponseManager> responseManagerProvider) {
    return new WebinarStatsRepositoryImpl_Factory(webinarStatsApiServiceProvider, responseManagerProvider);
  }

  /**
   * Constructs the repository directly from resolved values; no null check is made, so a null
   * argument is passed on unchanged.
   */
  public static WebinarStatsRepositoryImpl newInstance(
      WebinarStatsApiService webinarStatsApiService, ResponseManager responseManager) {
    return new WebinarStatsRepositoryImpl(webinarStatsApiService, responseManager);
  }
}
