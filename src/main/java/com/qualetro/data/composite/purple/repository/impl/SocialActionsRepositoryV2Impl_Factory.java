/*
 * Builds SocialActionsRepositoryV2Impl objects from a social action API service, a response
 * manager and a dynamic header map manager. The constructor or create keeps the three providers.
 * get resolves them in that order, and newInstance passes the values to the repository
 * constructor, so each get yields a new repository.
 */
package com.qualetro.data.composite.purple.repository.impl;

import com.qualetro.data.composite.purple.network.SocialActionApiServiceV2;
import com.qualetro.data.network.manager.DynamicHeaderMapManager;
import com.qualetro.data.network.manager.ResponseManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * The header map manager must come from the binding qualified with
 * DynamicHeaderMapManagerQualifier, as in the other factories here that take one.
 */
@ScopeMetadata
@QualifierMetadata("com.qualetro.data.network.di.qualifiers.DynamicHeaderMapManagerQualifier")
@DaggerGenerated
public final class SocialActionsRepositoryV2Impl_Factory implements Factory<SocialActionsRepositoryV2Impl> {
  /**
   * Holds the SocialActionApiServiceV2 provider; the field name drops the V2 suffix, but the type
   * fixes which service is injected.
   */
  private final Provider<SocialActionApiServiceV2> socialActionApiServiceProvider;

  private final Provider<ResponseManager> responseManagerProvider;

  private final Provider<DynamicHeaderMapManager> dynamicHeaderMapManagerProvider;

  public SocialActionsRepositoryV2Impl_Factory(
      Provider<SocialActionApiServiceV2> socialActionApiServiceProvider,
      Provider<ResponseManager> responseManagerProvider,
      Provider<DynamicHeaderMapManager> dynamicHeaderMapManagerProvider) {
    this.socialActionApiServiceProvider = socialActionApiServiceProvider;
    this.responseManagerProvider = responseManagerProvider;
    this.dynamicHeaderMapManagerProvider = dynamicHeaderMapManagerProvider;
  }

  @Override
  public SocialActionsRepositoryV2Impl get() {
    return newInstance(socialActionApiServiceProvider.get(), responseManagerProvider.get(), dynamicHeaderMapManagerProvider.get());
  }

  public static SocialActionsRepositoryV2Impl_Factory create(
      Provider<SocialActionApiServiceV2> socialActionApiServiceProvider,
      Provider<ResponseManager> responseManagerProvider,
      Provider<DynamicHeaderMapManager> dynamicHeaderMapManagerProvider) {
    return new SocialActionsRepositoryV2Impl_Factory(socialActionApiServiceProvider, responseManagerProvider, dynamicHeaderMapManagerProvider);
  }

  /**
   * Direct construction path for callers that hold resolved instances; no provider is consulted
   * and no argument is checked.
   */
  public static SocialActionsRepositoryV2Impl newInstance(
      SocialActionApiServiceV2 socialActionApiService, ResponseManager responseManager,
      DynamicHeaderMapManager dynamicHeaderMapManager) {
    return new SocialActionsRepositoryV2Impl(socialActionApiService, responseManager, dynamicHeaderMapManager);
  }
}
