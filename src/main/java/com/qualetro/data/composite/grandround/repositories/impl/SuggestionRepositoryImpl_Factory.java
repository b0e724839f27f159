/*
 * Builds SuggestionRepositoryImpl objects from a suggestion API service, a response manager, a
 * dynamic header map manager and a localization manager. The providers are stored at construction
 * and resolved only when get is called. Each get resolves all four and passes them through
 * newInstance to the repository constructor. Nothing is cached, so each get yields a new
 * repository.
 */
package com.qualetro.data.composite.grandround.repositories.impl;

import com.qualetro.data.composite.grandround.network.SuggestionApiService;
import com.qualetro.data.core.locale.LocalizationManager;
import com.qualetro.data.network.manager.DynamicHeaderMapManager;
import com.qualetro.data.network.manager.ResponseManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Two qualifiers are recorded, javax.inject.Named and DynamicHeaderMapManagerQualifier, so some
 * constructor parameters need qualified bindings rather than plain type bindings; a binding
 * without the matching qualifier will not satisfy them.
 */
@ScopeMetadata
@QualifierMetadata({"javax.inject.Named", "com.qualetro.data.network.di.qualifiers.DynamicHeaderMapManagerQualifier"})
@DaggerGenerated
public final class SuggestionRepositoryImpl_Factory implements Factory<SuggestionRepositoryImpl> {
  private final Provider<SuggestionApiService> suggestionApiServiceProvider;

  private final Provider<ResponseManager> responseManagerProvider;

  private final Provider<DynamicHeaderMapManager> dynamicHeaderMapManagerProvider;

  private final Provider<LocalizationManager> localizationManagerProvider;

  public SuggestionRepositoryImpl_Factory(
      Provider<SuggestionApiService> suggestionApiServiceProvider,
      Provider<ResponseManager> responseManagerProvider,
      Provider<DynamicHeaderMapManager> dynamicHeaderMapManagerProvider,
      Provider<LocalizationManager> localizationManagerProvider) {
    this.suggestionApiServiceProvider = suggestionApiServiceProvider;
    this.responseManagerProvider = responseManagerProvider;
    this.dynamicHeaderMapManagerProvider = dynamicHeaderMapManagerProvider;
    this.localizationManagerProvider = localizationManagerProvider;
  }

  // Arguments are evaluated left to right, so the suggestion service provider is asked first and
  // the localization manager provider last.
  @Override
  public SuggestionRepositoryImpl get() {
    return newInstance(suggestionApiServiceProvider.get(), responseManagerProvider.get(), dynamicHeaderMapManagerProvider.get(), localizationManagerProvider.get());
  }

  public static SuggestionRepositoryImpl_Factory create(
      Provider<SuggestionApiService> suggestionApiServiceProvider,
      Provider<ResponseManager> responseManagerProvider,
      Provider<DynamicHeaderMapManager> dynamicHeaderMapManagerProvider,
      Provider<LocalizationManager> localizationManagerProvider) {
    return new SuggestionRepositoryImpl_Factory(suggestionApiServiceProvider, responseManagerProvider, dynamicHeaderMapManagerProvider, localizationManagerProvider);
  }

  // Takes resolved instances directly, for callers that construct the repository without
  // providers.
  public static SuggestionRepositoryImpl newInstance(SuggestionApiService suggestionApiService,
      ResponseManager responseManager, DynamicHeaderMapManager dynamicHeaderMapManager,
      LocalizationManager localizationManager) {
    return new SuggestionRepositoryImpl(suggestionApiService, responseManager, dynamicHeaderMapManager, localizationManager);
  }
}
