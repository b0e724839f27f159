/*
 * Supplies GRWebinarUiMapper instances to Dagger from four providers: localization, network URLs,
 * a GRMediaUiModelMapper and a GRHandlerUiMapper. Construction and create() only store the
 * providers, so building this factory resolves nothing. get() reads all four in declaration order
 * and hands them to newInstance(), which calls the mapper's constructor.
 * GRRepostUiModelMapper_Factory takes a provider of this mapper type.
 */
package com.qualetro.feature.composite.grandround.mapper;

import com.qualetro.data.core.locale.LocalizationManager;
import com.qualetro.data.network.client.NetworkUrlProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GRWebinarUiMapper_Factory implements Factory<GRWebinarUiMapper> {
  private final Provider<LocalizationManager> localizationManagerProvider;

  private final Provider<NetworkUrlProvider> networkUrlProvider;

  /**
   * Typed as GRMediaUiModelMapper; Dagger matches the binding by this type, not by the field name.
   */
  private final Provider<GRMediaUiModelMapper> grMediaImageUiModelMapperProvider;

  private final Provider<GRHandlerUiMapper> handlerUiMapperProvider;

  public GRWebinarUiMapper_Factory(Provider<LocalizationManager> localizationManagerProvider,
      Provider<NetworkUrlProvider> networkUrlProvider,
      Provider<GRMediaUiModelMapper> grMediaImageUiModelMapperProvider,
      Provider<GRHandlerUiMapper> handlerUiMapperProvider) {
    this.localizationManagerProvider = localizationManagerProvider;
    this.networkUrlProvider = networkUrlProvider;
    this.grMediaImageUiModelMapperProvider = grMediaImageUiModelMapperProvider;
    this.handlerUiMapperProvider = handlerUiMapperProvider;
  }

  @Override
  public GRWebinarUiMapper get() {
    // Arguments are evaluated left to right, so the handler mapper is requested last. A failure in
    // any provider stops construction before the constructor is entered.
    return newInstance(localizationManagerProvider.get(), networkUrlProvider.get(), grMediaImageUiModelMapperProvider.get(), handlerUiMapperProvider.get());
  }

  public static GRWebinarUiMapper_Factory create(
      Provider<LocalizationManager> localizationManagerProvider,
      Provider<NetworkUrlProvider> networkUrlProvider,
      Provider<GRMediaUiModelMapper> grMediaImageUiModelMapperProvider,
      Provider<GRHandlerUiMapper> handlerUiMapperProvider) {
    return new GRWebinarUiMapper_Factory(localizationManagerProvider, networkUrlProvider, grMediaImageUiModelMapperProvider, handlerUiMapperProvider);
  }

  public static GRWebinarUiMapper newInstance(LocalizationManager localizationManager,
      NetworkUrlProvider networkUrlProvider, GRMediaUiModelMapper grMediaImageUiModelMapper,
      GRHandlerUiMapper handlerUiMapper) {
    // Parameter order must track the GRWebinarUiMapper constructor. The two mapper arguments have
    // different types, so swapping them does not compile.
    return new GRWebinarUiMapper(localizationManager, networkUrlProvider, grMediaImageUiModelMapper, handlerUiMapper);
  }
}
