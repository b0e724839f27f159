/*
 * Creates GRConfigRepositoryImpl objects on demand from providers of a GRConfigApiService, a
 * ResponseManager and a DynamicHeaderMapManager. Either create() or the constructor captures the
 * providers once. Each later get() resolves all three in declaration order and delegates to
 * newInstance, so the provider path and the direct path build the repository the same way.
 */
package com.qualetro.data.composite.grandround.repositories.impl;

import com.qualetro.data.composite.grandround.network.GRConfigApiService;
import com.qualetro.data.network.manager.DynamicHeaderMapManager;
import com.qualetro.data.network.manager.ResponseManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * The scope metadata carries no scope, and nothing in this class caches a result: two get() calls
 * yield two distinct repositories, even when the providers return shared dependencies.
 */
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
public final class GRConfigRepositoryImpl_Factory implements Factory<GRConfigRepositoryImpl> {
  private final Provider<GRConfigApiService> grConfigApiServiceProvider;

  private final Provider<ResponseManager> responseManagerProvider;

  private final Provider<DynamicHeaderMapManager> dynamicHeaderMapManagerProvider;

  public GRConfigRepositoryImpl_Factory(Provider<GRConfigApiService> grConfigApiServiceProvider,
      Provider<ResponseManager> responseManagerProvider,
      Provider<DynamicHeaderMapManager> dynamicHeaderMapManagerProvider) {
    this.grConfigApiServiceProvider = grConfigApiServiceProvider;
    this.responseManagerProvider = responseManagerProvider;
    this.dynamicHeaderMapManagerProvider = dynamicHeaderMapManagerProvider;
  }

  @Override
  public GRConfigRepositoryImpl get() {
    // Every call fetches each dependency again. Whether those fetches return the same objects
    // depends on the bound providers, not on this class.
    return newInstance(grConfigApiServiceProvider.get(), responseManagerProvider.get(), dynamicHeaderMapManagerProvider.get());
  }

  public static GRConfigRepositoryImpl_Factory create(
      Provider<GRConfigApiService> grConfigApiServiceProvider,
      Provider<ResponseManager> responseManagerProvider,
      Provider<DynamicHeaderMapManager> dynamicHeaderMapManagerProvider) {
    return new GRConfigRepositoryImpl_Factory(grConfigApiServiceProvider, responseManagerProvider, dynamicHeaderMapManagerProvider);
  }

  public static GRConfigRepositoryImpl newInstance(GRConfigApiService grConfigApiService,
      ResponseManager responseManager, DynamicHeaderMapManager dynamicHeaderMapManager) {
    return new GRConfigRepositoryImpl(grConfigApiService, responseManager, dynamicHeaderMapManager);
  }
}
