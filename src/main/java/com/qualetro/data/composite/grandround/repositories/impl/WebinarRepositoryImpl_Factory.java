/*
 * Builds WebinarRepositoryImpl objects from a webinar API service, a response manager and a
 * dynamic header map manager. The constructor and create only store the providers. get resolves
 * all three in that order, and newInstance passes them to the repository constructor. Because get
 * always reaches a new expression, every call returns a fresh repository even when the providers
 * return shared dependencies.
 */
package com.qualetro.data.composite.grandround.repositories.impl;

import com.qualetro.data.composite.grandround.network.WebinarApiService;
import com.qualetro.data.network.manager.DynamicHeaderMapManager;
import com.qualetro.data.network.manager.ResponseManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Records that a constructor parameter is qualified with DynamicHeaderMapManagerQualifier, so an
 * unqualified binding of that type will not satisfy it.
 */
@ScopeMetadata
@QualifierMetadata("com.qualetro.data.network.di.qualifiers.DynamicHeaderMapManagerQualifier")
@DaggerGenerated
public final class WebinarRepositoryImpl_Factory implements Factory<WebinarRepositoryImpl> {
  private final Provider<WebinarApiService> webinarApiServiceProvider;

  private final Provider<ResponseManager> responseManagerProvider;

  private final Provider<DynamicHeaderMapManager> dynamicHeaderMapManagerProvider;

  public WebinarRepositoryImpl_Factory(Provider<WebinarApiService> webinarApiServiceProvider,
      Provider<ResponseManager> responseManagerProvider,
      Provider<DynamicHeaderMapManager> dynamicHeaderMapManagerProvider) {
    this.webinarApiServiceProvider = webinarApiServiceProvider;
    this.responseManagerProvider = responseManagerProvider;
    this.dynamicHeaderMapManagerProvider = dynamicHeaderMapManagerProvider;
  }

  @Override
  public WebinarRepositoryImpl get() {
    return newInstance(webinarApiServiceProvider.get(), responseManagerProvider.get(), dynamicHeaderMapManagerProvider.get());
  }

  public static WebinarRepositoryImpl_Factory create(
      Provider<WebinarApiService> webinarApiServiceProvider,
      Provider<ResponseManager> responseManagerProvider,
      Provider<DynamicHeaderMapManager> dynamicHeaderMapManagerProvider) {
    return new WebinarRepositoryImpl_Factory(webinarApiServiceProvider, responseManagerProvider, dynamicHeaderMapManagerProvider);
  }

  /**
   * Lets callers build the repository from values they already hold, with arguments in constructor
   * order.
   */
  public static WebinarRepositoryImpl newInstance(WebinarApiService webinarApiService,
      ResponseManager responseManager, DynamicHeaderMapManager dynamicHeaderMapManager) {
    return new WebinarRepositoryImpl(webinarApiService, responseManager, dynamicHeaderMapManager);
  }
}
