/*
 * Builds UserRepositoryImpl objects from a response manager, a user API service and a dynamic
 * header map manager. The constructor or create stores the three providers, and each get resolves
 * them together. newInstance passes those values to the repository constructor in the same order.
 * Nothing is cached, so each get produces a new repository.
 */
package com.qualetro.data.composite.grandround.repositories.impl;

import com.qualetro.data.composite.grandround.network.UserApiService;
import com.qualetro.data.network.manager.DynamicHeaderMapManager;
import com.qualetro.data.network.manager.ResponseManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * The DynamicHeaderMapManager handed in must come from the binding marked with
 * DynamicHeaderMapManagerQualifier.
 */
@ScopeMetadata
@QualifierMetadata("com.qualetro.data.network.di.qualifiers.DynamicHeaderMapManagerQualifier")
@DaggerGenerated
public final class UserRepositoryImpl_Factory implements Factory<UserRepositoryImpl> {
  private final Provider<ResponseManager> responseManagerProvider;

  private final Provider<UserApiService> userApiServiceProvider;

  private final Provider<DynamicHeaderMapManager> dynamicHeaderMapManagerProvider;

  public UserRepositoryImpl_Factory(Provider<ResponseManager> responseManagerProvider,
      Provider<UserApiService> userApiServiceProvider,
      Provider<DynamicHeaderMapManager> dynamicHeaderMapManagerProvider) {
    this.responseManagerProvider = responseManagerProvider;
    this.userApiServiceProvider = userApiServiceProvider;
    this.dynamicHeaderMapManagerProvider = dynamicHeaderMapManagerProvider;
  }

  /**
   * The response manager comes first here, unlike in the webinar factory, because the argument
   * order follows the UserRepositoryImpl constructor.
   */
  @Override
  public UserRepositoryImpl get() {
    return newInstance(responseManagerProvider.get(), userApiServiceProvider.get(), dynamicHeaderMapManagerProvider.get());
  }

  public static UserRepositoryImpl_Factory create(
      Provider<ResponseManager> responseManagerProvider,
      Provider<UserApiService> userApiServiceProvider,
      Provider<DynamicHeaderMapManager> dynamicHeaderMapManagerProvider) {
    return new UserRepositoryImpl_Factory(responseManagerProvider, userApiServiceProvider, dynamicHeaderMapManagerProvider);
  }

  /**
   * Constructs the repository directly from resolved values; no provider is involved.
   */
  public static UserRepositoryImpl newInstance(ResponseManager responseManager,
      UserApiService userApiService, DynamicHeaderMapManager dynamicHeaderMapManager) {
    return new UserRepositoryImpl(responseManager, userApiService, dynamicHeaderMapManager);
  }
}
