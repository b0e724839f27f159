/*
 * Produces SocialActionRepositoryImpl objects by resolving a SocialActionServiceV2, a
 * ResponseManager and a DynamicHeaderMapManager from stored providers and passing them to the
 * repository constructor. create wraps the three providers in a new factory. get fetches a value
 * from each provider on every call and routes them through newInstance, the only place the
 * constructor is invoked.
 */
package com.qualetro.data.composite.webinar.repositories.impl;

import com.qualetro.data.composite.webinar.network.SocialActionServiceV2;
import com.qualetro.data.network.manager.DynamicHeaderMapManager;
import com.qualetro.data.network.manager.ResponseManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * No scope is recorded, so the class is unscoped, and since the factory caches nothing, every get
 * call builds a separate repository; the qualifier entry marks one dependency as a qualified
 * binding whose provider the caller must supply.
 */
@ScopeMetadata
@QualifierMetadata("com.qualetro.data.network.di.qualifiers.DynamicHeaderMapManagerQualifier")
@DaggerGenerated
public final class SocialActionRepositoryImpl_Factory implements Factory<SocialActionRepositoryImpl> {
  private final Provider<SocialActionServiceV2> socialActionServiceV2Provider;

  private final Provider<ResponseManager> responseManagerProvider;

  private final Provider<DynamicHeaderMapManager> dynamicHeaderMapManagerProvider;

  public SocialActionRepositoryImpl_Factory(
      Provider<SocialActionServiceV2> socialActionServiceV2Provider,
      Provider<ResponseManager> responseManagerProvider,
      Provider<DynamicHeaderMapManager> dynamicHeaderMapManagerProvider) {
    this.socialActionServiceV2Provider = socialActionServiceV2Provider;
    this.responseManagerProvider = responseManagerProvider;
    this.dynamicHeaderMapManagerProvider = dynamicHeaderMapManagerProvider;
  }

  @Override
  public SocialActionRepositoryImpl get() {
    // Each provider is called once per get, in field order.
    return newInstance(socialActionServiceV2Provider.get(), responseManagerProvider.get(), dynamicHeaderMapManagerProvider.get());
  }

  public static SocialActionRepositoryImpl_Factory create(
      Provider<SocialActionServiceV2> socialActionServiceV2Provider,
      Provider<ResponseManager> responseManagerProvider,
      Provider<DynamicHeaderMapManager> dynamicHeaderMapManagerProvider) {
    return new SocialActionRepositoryImpl_Factory(socialActionServiceV2Provider, responseManagerProvider, dynamicHeaderMapManagerProvider);
  }

  public static SocialActionRepositoryImpl newInstance(SocialActionServiceV2 socialActionServiceV2,
      ResponseManager responseManager, DynamicHeaderMapManager dynamicHeaderMapManager) {
    return new SocialActionRepositoryImpl(socialActionServiceV2, responseManager, dynamicHeaderMapManager);
  }
}
