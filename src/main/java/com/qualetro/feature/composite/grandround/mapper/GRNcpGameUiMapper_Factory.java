/*
 * Builds GRNcpGameUiMapper objects for Dagger from four dependencies: a LocalizationManager, a
 * GRGameProductUiModelMapper.Factory, an NcpTemplateUiModelMapper and a HexColorCacheManager. Each
 * is held behind its own provider and resolved in that order inside get(). The values are then
 * handed to newInstance(), the only place the mapper constructor is invoked.
 */
package com.qualetro.feature.composite.grandround.mapper;

import com.qualetro.data.core.locale.LocalizationManager;
import com.qualetro.feature.composite.grandround.mapper.game.GRGameProductUiModelMapper;
import com.qualetro.feature.core.cache.HexColorCacheManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GRNcpGameUiMapper_Factory implements Factory<GRNcpGameUiMapper> {
  private final Provider<LocalizationManager> localizationManagerProvider;

  /**
   * Yields a GRGameProductUiModelMapper.Factory rather than a product mapper; newInstance names
   * the same value ncpProductUiModelMapperFactory and passes that factory object to the game
   * mapper constructor.
   */
  private final Provider<GRGameProductUiModelMapper.Factory> ncpProductUiModelMapperProvider;

  private final Provider<NcpTemplateUiModelMapper> ncpTemplateUiModelMapperProvider;

  /**
   * Provider of the HexColorCacheManager that becomes the mapper's fourth constructor argument.
   */
  private final Provider<HexColorCacheManager> colorCacheManagerProvider;

  public GRNcpGameUiMapper_Factory(Provider<LocalizationManager> localizationManagerProvider,
      Provider<GRGameProductUiModelMapper.Factory> ncpProductUiModelMapperProvider,
      Provider<NcpTemplateUiModelMapper> ncpTemplateUiModelMapperProvider,
      Provider<HexColorCacheManager> colorCacheManagerProvider) {
    this.localizationManagerProvider = localizationManagerProvider;
    this.ncpProductUiModelMapperProvider = ncpProductUiModelMapperProvider;
    this.ncpTemplateUiModelMapperProvider = ncpTemplateUiModelMapperProvider;
    this.colorCacheManagerProvider = colorCacheManagerProvider;
  }

  @Override
  public GRNcpGameUiMapper get() {
    // Four provider lookups per call, one new mapper per call; the factory keeps no reference to
    // what it returns.
    return newInstance(localizationManagerProvider.get(), ncpProductUiModelMapperProvider.get(), ncpTemplateUiModelMapperProvider.get(), colorCacheManagerProvider.get());
  }

  public static GRNcpGameUiMapper_Factory create(
      Provider<LocalizationManager> localizationManagerProvider,
      Provider<GRGameProductUiModelMapper.Factory> ncpProductUiModelMapperProvider,
      Provider<NcpTemplateUiModelMapper> ncpTemplateUiModelMapperProvider,
      Provider<HexColorCacheManager> colorCacheManagerProvider) {
    return new GRNcpGameUiMapper_Factory(localizationManagerProvider, ncpProductUiModelMapperProvider, ncpTemplateUiModelMapperProvider, colorCacheManagerProvider);
  }

  /**
   * Parameter order here must stay in step with both get() and the GRNcpGameUiMapper constructor.
   */
  public static GRNcpGameUiMapper newInstance(LocalizationManager localizationManager,
      GRGameProductUiModelMapper.Factory ncpProductUiModelMapperFactory,
      NcpTemplateUiModelMapper ncpTemplateUiModelMapper, HexColorCacheManager colorCacheManager) {
    return new GRNcpGameUiMapper(localizationManager, ncpProductUiModelMapperFactory, ncpTemplateUiModelMapper, colorCacheManager);
  }
}
