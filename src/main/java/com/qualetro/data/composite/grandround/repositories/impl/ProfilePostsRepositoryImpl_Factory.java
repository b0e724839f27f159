/*
 * Builds ProfilePostsRepositoryImpl objects from a PostTabApiService, a ResponseManager and a
 * DynamicHeaderMapManager supplied through providers. The constructor stores the providers. get()
 * resolves all three and passes them to newInstance, the one place the repository constructor is
 * called, so each call yields a new repository.
 */
package com.qualetro.data.composite.grandround.repositories.impl;

import com.qualetro.data.composite.grandround.network.PostTabApiService;
import com.qualetro.data.network.manager.DynamicHeaderMapManager;
import com.qualetro.data.network.manager.ResponseManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * The qualifier metadata records one qualifier type, so one dependency must come from a qualified
 * binding. The scope metadata is empty, so the repository is unscoped at this level.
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
public final class ProfilePostsRepositoryImpl_Factory implements Factory<ProfilePostsRepositoryImpl> {
  // Provider of the PostTabApiService that becomes the repository's first argument; it is queried
  // on every get().
  private final Provider<PostTabApiService> proApiServiceProvider;

  private final Provider<ResponseManager> responseManagerProvider;

  private final Provider<DynamicHeaderMapManager> dynamicHeaderMapManagerProvider;

  public ProfilePostsRepositoryImpl_Factory(Provider<PostTabApiService> proApiServiceProvider,
      Provider<ResponseManager> responseManagerProvider,
      Provider<DynamicHeaderMapManager> dynamicHeaderMapManagerProvider) {
    this.proApiServiceProvider = proApiServiceProvider;
    this.responseManagerProvider = responseManagerProvider;
    this.dynamicHeaderMapManagerProvider = dynamicHeaderMapManagerProvider;
  }

  @Override
  public ProfilePostsRepositoryImpl get() {
    // Each provider is asked once per call, in field order. A failure in any of them propagates
    // out of get() and no repository is built.
    return newInstance(proApiServiceProvider.get(), responseManagerProvider.get(), dynamicHeaderMapManagerProvider.get());
  }

  public static ProfilePostsRepositoryImpl_Factory create(
      Provider<PostTabApiService> proApiServiceProvider,
      Provider<ResponseManager> responseManagerProvider,
      Provider<DynamicHeaderMapManager> dynamicHeaderMapManagerProvider) {
    return new ProfilePostsRepositoryImpl_Factory(proApiServiceProvider, responseManagerProvider, dynamicHeaderMapManagerProvider);
  }

  // Bypasses the providers entirely and passes the arguments through unchanged and unchecked.
  public static ProfilePostsRepositoryImpl newInstance(PostTabApiService proApiService,
      ResponseManager responseManager, DynamicHeaderMapManager dynamicHeaderMapManager) {
    return new ProfilePostsRepositoryImpl(proApiService, responseManager, dynamicHeaderMapManager);
  }
}
