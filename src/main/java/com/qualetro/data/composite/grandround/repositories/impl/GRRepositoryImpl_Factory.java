/*
 * Wires a GRApiService, a ResponseManager and a DynamicHeaderMapManager into new GRRepositoryImpl
 * objects. The three providers are kept in final fields. get() resolves each one and passes the
 * results to newInstance in the repository's constructor order. Because no instance is stored, the
 * caller decides whether to reuse a repository or ask for another.
 */
package com.qualetro.data.composite.grandround.repositories.impl;

import com.qualetro.data.composite.grandround.network.GRApiService;
import com.qualetro.data.network.manager.DynamicHeaderMapManager;
import com.qualetro.data.network.manager.ResponseManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("com.qualetro.data.network.di.qualifiers.DynamicHeaderMapManagerQualifier")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class GRRepositoryImpl_Factory implements Factory<GRRepositoryImpl> {
  // This is held as a provider rather than a resolved service, so the service is looked up at each
  // get() instead of when the factory is made.
  private final Provider<GRApiService> grApiServiceProvider;

  private final Provider<ResponseManager> responseManagerProvider;

  private final Provider<DynamicHeaderMapManager> dynamicHeaderMapManagerProvider;

  public GRRepositoryImpl_Factory(Provider<GRApiService> grApiServiceProvider,
      Provider<ResponseManager> responseManagerProvider,
      Provider<DynamicHeaderMapManager> dynamicHeaderMapManagerProvider) {
    this.grApiServiceProvider = grApiServiceProvider;
    this.responseManagerProvider = responseManagerProvider;
    this.dynamicHeaderMapManagerProvider = dynamicHeaderMapManagerProvider;
  }

  @Override
  public GRRepositoryImpl get() {
    return newInstance(grApiServiceProvider.get(), responseManagerProvider.get(), dynamicHeaderMapManagerProvider.get());
  }

  public static GRRepositoryImpl_Factory create(Provider<GRApiService> grApiServiceProvider,
      Provider<ResponseManager> responseManagerProvider,
      Provider<DynamicHeaderMapManager> dynamicHeaderMapManagerProvider) {
    return new GRRepositoryImpl_Factory(grApiServiceProvider, responseManagerProvider, dynamicHeaderMapManagerProvider);
  }

  // This is the plain construction path, with no providers involved. A null argument is not
  // checked here and reaches the repository constructor unchanged.
  public static GRRepositoryImpl newInstance(GRApiService grApiService,
      ResponseManager responseManager, DynamicHeaderMapManager dynamicHeaderMapManager) {
    return new GRRepositoryImpl(grApiService, responseManager, dynamicHeaderMapManager);
  }
}
