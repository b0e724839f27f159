/*
 * Turns providers for a GRHeroContentApiService, a ResponseManager and a DynamicHeaderMapManager
 * into GRHeroContentRepositoryImpl instances. The fields are final and set once in the
 * constructor, so a factory stays tied to one set of providers for its lifetime. Calling get()
 * resolves the providers and routes construction through newInstance, the only place in this file
 * that invokes the repository constructor.
 */
package com.qualetro.data.composite.grandround.repositories.impl;

import com.qualetro.data.composite.grandround.network.GRHeroContentApiService;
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
public final class GRHeroContentRepositoryImpl_Factory implements Factory<GRHeroContentRepositoryImpl> {
  private final Provider<GRHeroContentApiService> grHeroContentApiServiceProvider;

  private final Provider<ResponseManager> responseManagerProvider;

  private final Provider<DynamicHeaderMapManager> dynamicHeaderMapManagerProvider;

  public GRHeroContentRepositoryImpl_Factory(
      Provider<GRHeroContentApiService> grHeroContentApiServiceProvider,
      Provider<ResponseManager> responseManagerProvider,
      Provider<DynamicHeaderMapManager> dynamicHeaderMapManagerProvider) {
    this.grHeroContentApiServiceProvider = grHeroContentApiServiceProvider;
    this.responseManagerProvider = responseManagerProvider;
    this.dynamicHeaderMapManagerProvider = dynamicHeaderMapManagerProvider;
  }

  @Override
  public GRHeroContentRepositoryImpl get() {
    // Each call does three provider lookups. If any lookup throws, the exception propagates out of
    // get() and no repository is returned.
    return newInstance(grHeroContentApiServiceProvider.get(), responseManagerProvider.get(), dynamicHeaderMapManagerProvider.get());
  }

  // Returns a new factory on each call. Two create() calls with the same providers give two
  // independent factories, and each one builds its own repositories.
  public static GRHeroContentRepositoryImpl_Factory create(
      Provider<GRHeroContentApiService> grHeroContentApiServiceProvider,
      Provider<ResponseManager> responseManagerProvider,
      Provider<DynamicHeaderMapManager> dynamicHeaderMapManagerProvider) {
    return new GRHeroContentRepositoryImpl_Factory(grHeroContentApiServiceProvider, responseManagerProvider, dynamicHeaderMapManagerProvider);
  }

  public static GRHeroContentRepositoryImpl newInstance(GRHeroContentApiService grHeroContentApiService,
      ResponseManager responseManager, DynamicHeaderMapManager dynamicHeaderMapManager) {
    return new GRHeroContentRepositoryImpl(grHeroContentApiService, responseManager, dynamicHeaderMapManager);
  }
}
