/*
 * Builds GROnlineEventUiMapper objects for Dagger by taking a LocalizationManager, a
 * GRChannelUiMapper and a GRHandlerUiMapper from three providers and passing them to the mapper's
 * constructor. create stores the providers in a factory. Each later get call resolves all three
 * providers again and builds a new mapper through newInstance. newInstance can also be called
 * directly when the three dependencies are already at hand.
 */
package com.qualetro.feature.composite.grandround.mapper;

import com.qualetro.data.core.locale.LocalizationManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class GROnlineEventUiMapper_Factory implements Factory<GROnlineEventUiMapper> {
  // The factory holds providers rather than their values, so each dependency is resolved only when
  // get runs, not when the factory is built.
  private final Provider<LocalizationManager> localizationManagerProvider;

  private final Provider<GRChannelUiMapper> channelUiMapperProvider;

  private final Provider<GRHandlerUiMapper> handlerUiMapperProvider;

  public GROnlineEventUiMapper_Factory(
      Provider<LocalizationManager> localizationManagerProvider,
      Provider<GRChannelUiMapper> channelUiMapperProvider,
      Provider<GRHandlerUiMapper> handlerUiMapperProvider) {
    this.localizationManagerProvider = localizationManagerProvider;
    this.channelUiMapperProvider = channelUiMapperProvider;
    this.handlerUiMapperProvider = handlerUiMapperProvider;
  }

  @Override
  public GROnlineEventUiMapper get() {
    // The three get calls run left to right in argument order. If the localization provider
    // throws, the channel and handler providers are never asked.
    return newInstance(localizationManagerProvider.get(), channelUiMapperProvider.get(), handlerUiMapperProvider.get());
  }

  public static GROnlineEventUiMapper_Factory create(
      Provider<LocalizationManager> localizationManagerProvider,
      Provider<GRChannelUiMapper> channelUiMapperProvider,
      Provider<GRHandlerUiMapper> handlerUiMapperProvider) {
    return new GROnlineEventUiMapper_Factory(localizationManagerProvider, channelUiMapperProvider, handlerUiMapperProvider);
  }

  public static GROnlineEventUiMapper newInstance(LocalizationManager localizationManager,
      GRChannelUiMapper channelUiMapper, GRHandlerUiMapper handlerUiMapper) {
    return new GROnlineEventUiMapper(localizationManager, channelUiMapper, handlerUiMapper);
  }
}
