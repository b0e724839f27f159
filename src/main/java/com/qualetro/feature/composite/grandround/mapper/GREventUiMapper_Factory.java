/*
 * Supplies GREventUiMapper instances built from a LocalizationManager, a GRChannelUiMapper and a
 * GRHandlerUiMapper. Each dependency comes from a stored provider. get() resolves localization,
 * then the channel mapper, then the handler mapper, and passes them to newInstance(), which calls
 * the constructor. create() builds a factory around three given providers, and newInstance()
 * accepts objects the caller already has.
 */
package com.qualetro.feature.composite.grandround.mapper;

import com.qualetro.data.core.locale.LocalizationManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@QualifierMetadata
@ScopeMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class GREventUiMapper_Factory implements Factory<GREventUiMapper> {
  private final Provider<LocalizationManager> localizationManagerProvider;

  private final Provider<GRChannelUiMapper> channelUiMapperProvider;

  private final Provider<GRHandlerUiMapper> handlerUiMapperProvider;

  public GREventUiMapper_Factory(Provider<LocalizationManager> localizationManagerProvider,
      Provider<GRChannelUiMapper> channelUiMapperProvider,
      Provider<GRHandlerUiMapper> handlerUiMapperProvider) {
    this.localizationManagerProvider = localizationManagerProvider;
    this.channelUiMapperProvider = channelUiMapperProvider;
    this.handlerUiMapperProvider = handlerUiMapperProvider;
  }

  @Override
  public GREventUiMapper get() {
    // Every call produces a separate GREventUiMapper. The channel and handler mappers it receives
    // are new or shared depending on their providers' bindings.
    return newInstance(localizationManagerProvider.get(), channelUiMapperProvider.get(), handlerUiMapperProvider.get());
  }

  public static GREventUiMapper_Factory create(
      Provider<LocalizationManager> localizationManagerProvider,
      Provider<GRChannelUiMapper> channelUiMapperProvider,
      Provider<GRHandlerUiMapper> handlerUiMapperProvider) {
    return new GREventUiMapper_Factory(localizationManagerProvider, channelUiMapperProvider, handlerUiMapperProvider);
  }

  public static GREventUiMapper newInstance(LocalizationManager localizationManager,
      GRChannelUiMapper channelUiMapper, GRHandlerUiMapper handlerUiMapper) {
    // The arguments are forwarded unchanged, in the order received, to the constructor.
    return new GREventUiMapper(localizationManager, channelUiMapper, handlerUiMapper);
  }
}
