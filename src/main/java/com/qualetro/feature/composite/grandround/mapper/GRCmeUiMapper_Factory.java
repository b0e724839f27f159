/*
 * Dagger factory for GRCmeUiMapper, which combines localization, a network URL source, a
 * GRInteractor and a GRHandlerUiMapper. Its product is the model mapper that
 * CMEPageUIMapper_Factory takes as its first dependency. It shares the interactor type with
 * CMEUpdateMapper and the handler mapper type with GRArticleUiMapper. Whether those consumers
 * share one interactor or handler instance depends on how the providers are bound.
 */
package com.qualetro.feature.composite.grandround.mapper;

import com.qualetro.data.core.locale.LocalizationManager;
import com.qualetro.data.network.client.NetworkUrlProvider;
import com.qualetro.feature.composite.grandround.interactor.GRInteractor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GRCmeUiMapper_Factory implements Factory<GRCmeUiMapper> {
  private final Provider<LocalizationManager> localizationManagerProvider;

  private final Provider<NetworkUrlProvider> networkUrlProvider;

  private final Provider<GRInteractor> grInteractorProvider;

  private final Provider<GRHandlerUiMapper> handlerUiMapperProvider;

  public GRCmeUiMapper_Factory(Provider<LocalizationManager> localizationManagerProvider,
      Provider<NetworkUrlProvider> networkUrlProvider,
      Provider<GRInteractor> grInteractorProvider,
      Provider<GRHandlerUiMapper> handlerUiMapperProvider) {
    this.localizationManagerProvider = localizationManagerProvider;
    this.networkUrlProvider = networkUrlProvider;
    this.grInteractorProvider = grInteractorProvider;
    this.handlerUiMapperProvider = handlerUiMapperProvider;
  }

  @Override
  public GRCmeUiMapper get() {
    // All four providers are asked on every call, in the order localization, URL, interactor,
    // handler, which must match newInstance() and the constructor position for position.
    return newInstance(localizationManagerProvider.get(), networkUrlProvider.get(), grInteractorProvider.get(), handlerUiMapperProvider.get());
  }

  public static GRCmeUiMapper_Factory create(
      Provider<LocalizationManager> localizationManagerProvider,
      Provider<NetworkUrlProvider> networkUrlProvider,
      Provider<GRInteractor> grInteractorProvider,
      Provider<GRHandlerUiMapper> handlerUiMapperProvider) {
    return new GRCmeUiMapper_Factory(localizationManagerProvider, networkUrlProvider, grInteractorProvider, handlerUiMapperProvider);
  }

  /**
   * Lets a caller that already holds the four dependencies build the mapper without going through
   * providers.
   */
  public static GRCmeUiMapper newInstance(LocalizationManager localizationManager,
      NetworkUrlProvider networkUrlProvider, GRInteractor grInteractor,
      GRHandlerUiMapper handlerUiMapper) {
    return new GRCmeUiMapper(localizationManager, networkUrlProvider, grInteractor, handlerUiMapper);
  }
}
