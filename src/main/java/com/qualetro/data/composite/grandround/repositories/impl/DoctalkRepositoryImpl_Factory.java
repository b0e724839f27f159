/*
 * Creates DoctalkRepositoryImpl objects from a DoctalkApiService, a response manager and a dynamic
 * header map manager. The providers are kept without being read, which defers resolving them until
 * a repository is requested. get() reads each provider once and hands the values to newInstance,
 * which calls the repository constructor.
 */
package com.qualetro.data.composite.grandround.repositories.impl;

import com.qualetro.data.composite.grandround.network.DoctalkApiService;
import com.qualetro.data.network.manager.DynamicHeaderMapManager;
import com.qualetro.data.network.manager.ResponseManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * The qualifier metadata lists only DynamicHeaderMapManagerQualifier, which selects the header map
 * manager binding. No scope applies, and nothing is cached in this class.
 */
@ScopeMetadata
@QualifierMetadata("com.qualetro.data.network.di.qualifiers.DynamicHeaderMapManagerQualifier")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DoctalkRepositoryImpl_Factory implements Factory<DoctalkRepositoryImpl> {
  private final Provider<DoctalkApiService> doctalkApiServiceProvider;

  private final Provider<ResponseManager> responseManagerProvider;

  private final Provider<DynamicHeaderMapManager> dynamicHeaderMapManagerProvider;

  public DoctalkRepositoryImpl_Factory(Provider<DoctalkApiService> doctalkApiServiceProvider,
      Provider<ResponseManager> responseManagerProvider,
      Provider<DynamicHeaderMapManager> dynamicHeaderMapManagerProvider) {
    this.doctalkApiServiceProvider = doctalkApiServiceProvider;
    this.responseManagerProvider = responseManagerProvider;
    this.dynamicHeaderMapManagerProvider = dynamicHeaderMapManagerProvider;
  }

  @Override
  public DoctalkRepositoryImpl get() {
    // Builds a separate repository on each call. Failure in any one provider means no instance is
    // returned.
    return newInstance(doctalkApiServiceProvider.get(), responseManagerProvider.get(), dynamicHeaderMapManagerProvider.get());
  }

  // Same result as the constructor. The providers are stored, not called.
  public static DoctalkRepositoryImpl_Factory create(
      Provider<DoctalkApiService> doctalkApiServiceProvider,
      Provider<ResponseManager> responseManagerProvider,
      Provider<DynamicHeaderMapManager> dynamicHeaderMapManagerProvider) {
    return new DoctalkRepositoryImpl_Factory(doctalkApiServiceProvider, responseManagerProvider, dynamicHeaderMapManagerProvider);
  }

  // Lets a caller build the repository from resolved values without providers. The order must
  // agree with DoctalkRepositoryImpl's constructor.
  public static DoctalkRepositoryImpl newInstance(DoctalkApiService doctalkApiService,
      ResponseManager responseManager, DynamicHeaderMapManager dynamicHeaderMapManager) {
    return new DoctalkRepositoryImpl(doctalkApiService, responseManager, dynamicHeaderMapManager);
  }
}
