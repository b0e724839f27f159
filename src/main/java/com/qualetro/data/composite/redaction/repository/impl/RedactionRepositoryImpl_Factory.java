/*
 * Creates RedactionRepositoryImpl objects from four dependencies: a RedactionApiService, a
 * ResponseManager, a DynamicHeaderMapManager and a LocalizationManager. Each is held behind a
 * provider, so it is resolved only when get runs, not when the factory is made. create and the
 * constructor only store the providers; get resolves them and delegates to newInstance, which
 * calls the repository constructor with the same argument order.
 */
package com.qualetro.data.composite.redaction.repository.impl;

import com.qualetro.data.composite.redaction.network.RedactionApiService;
import com.qualetro.data.core.locale.LocalizationManager;
import com.qualetro.data.network.manager.DynamicHeaderMapManager;
import com.qualetro.data.network.manager.ResponseManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Records a singleton scope and a qualifier on one of the dependencies; the provider passed in for
 * that dependency must already be the qualified binding, since the factory does no lookup of its
 * own.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("com.qualetro.data.network.di.qualifiers.DynamicHeaderMapManagerQualifier")
@DaggerGenerated
public final class RedactionRepositoryImpl_Factory implements Factory<RedactionRepositoryImpl> {
  private final Provider<RedactionApiService> redactionApiServiceProvider;

  private final Provider<ResponseManager> responseManagerProvider;

  private final Provider<DynamicHeaderMapManager> dynamicHeaderMapManagerProvider;

  private final Provider<LocalizationManager> localizationManagerProvider;

  /**
   * Stores the providers without calling them or checking them for null; a null provider only
   * fails, with a NullPointerException, once get dereferences it.
   */
  public RedactionRepositoryImpl_Factory(Provider<RedactionApiService> redactionApiServiceProvider,
      Provider<ResponseManager> responseManagerProvider,
      Provider<DynamicHeaderMapManager> dynamicHeaderMapManagerProvider,
      Provider<LocalizationManager> localizationManagerProvider) {
    this.redactionApiServiceProvider = redactionApiServiceProvider;
    this.responseManagerProvider = responseManagerProvider;
    this.dynamicHeaderMapManagerProvider = dynamicHeaderMapManagerProvider;
    this.localizationManagerProvider = localizationManagerProvider;
  }

  @Override
  public RedactionRepositoryImpl get() {
    return newInstance(redactionApiServiceProvider.get(), responseManagerProvider.get(), dynamicHeaderMapManagerProvider.get(), localizationManagerProvider.get());
  }

  public static RedactionRepositoryImpl_Factory create(
      Provider<RedactionApiService> redactionApiServiceProvider,
      Provider<ResponseManager> responseManagerProvider,
      Provider<DynamicHeaderMapManager> dynamicHeaderMapManagerProvider,
      Provider<LocalizationManager> localizationManagerProvider) {
    return new RedactionRepositoryImpl_Factory(redactionApiServiceProvider, responseManagerProvider, dynamicHeaderMapManagerProvider, localizationManagerProvider);
  }

  /**
   * Argument order must match the repository constructor exactly.
   */
  public static RedactionRepositoryImpl newInstance(RedactionApiService redactionApiService,
      ResponseManager responseManager, DynamicHeaderMapManager dynamicHeaderMapManager,
      LocalizationManager localizationManager) {
    return new RedactionRepositoryImpl(redactionApiService, responseManager, dynamicHeaderMapManager, localizationManager);
  }
}
