/*
 * Produces GRStoryRepositoryImpl instances for the injection graph from providers of a
 * GRStoryService, a ResponseManager and a DynamicHeaderMapManager. Setting up through create() or
 * the constructor only records the providers. The work happens in get(), which resolves the three
 * dependencies and builds the repository through newInstance, giving a fresh repository on each
 * call.
 */
package com.qualetro.data.composite.grandround.repositories.impl;

import com.qualetro.data.composite.grandround.network.GRStoryService;
import com.qualetro.data.network.manager.DynamicHeaderMapManager;
import com.qualetro.data.network.manager.ResponseManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * The recorded qualifier type marks one of the repository's dependencies, so the graph has to
 * offer a binding that carries that qualifier.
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
public final class GRStoryRepositoryImpl_Factory implements Factory<GRStoryRepositoryImpl> {
  private final Provider<GRStoryService> grStoryServiceProvider;

  private final Provider<ResponseManager> responseManagerProvider;

  private final Provider<DynamicHeaderMapManager> dynamicHeaderMapManagerProvider;

  public GRStoryRepositoryImpl_Factory(Provider<GRStoryService> grStoryServiceProvider,
      Provider<ResponseManager> responseManagerProvider,
      Provider<DynamicHeaderMapManager> dynamicHeaderMapManagerProvider) {
    this.grStoryServiceProvider = grStoryServiceProvider;
    this.responseManagerProvider = responseManagerProvider;
    this.dynamicHeaderMapManagerProvider = dynamicHeaderMapManagerProvider;
  }

  @Override
  public GRStoryRepositoryImpl get() {
    // Resolution follows the argument order, with the story service first and the header manager
    // last. If an earlier provider fails, the later ones are skipped.
    return newInstance(grStoryServiceProvider.get(), responseManagerProvider.get(), dynamicHeaderMapManagerProvider.get());
  }

  public static GRStoryRepositoryImpl_Factory create(
      Provider<GRStoryService> grStoryServiceProvider,
      Provider<ResponseManager> responseManagerProvider,
      Provider<DynamicHeaderMapManager> dynamicHeaderMapManagerProvider) {
    return new GRStoryRepositoryImpl_Factory(grStoryServiceProvider, responseManagerProvider, dynamicHeaderMapManagerProvider);
  }

  public static GRStoryRepositoryImpl newInstance(GRStoryService grStoryService,
      ResponseManager responseManager, DynamicHeaderMapManager dynamicHeaderMapManager) {
    return new GRStoryRepositoryImpl(grStoryService, responseManager, dynamicHeaderMapManager);
  }
}
