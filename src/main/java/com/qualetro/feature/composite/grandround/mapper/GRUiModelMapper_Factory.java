/*
 * Supplies GRUiModelMapper instances to Dagger, each wrapping a GRProductsUiModelMapper taken from
 * the stored provider at get() time. GrProductListDelegateItemMapper_Factory in this package takes
 * a provider of GRUiModelMapper, so this factory can sit beneath it.
 */
package com.qualetro.feature.composite.grandround.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GRUiModelMapper_Factory implements Factory<GRUiModelMapper> {
  private final Provider<GRProductsUiModelMapper> grProductsUiModelMapperProvider;

  public GRUiModelMapper_Factory(
      Provider<GRProductsUiModelMapper> grProductsUiModelMapperProvider) {
    this.grProductsUiModelMapperProvider = grProductsUiModelMapperProvider;
  }

  @Override
  public GRUiModelMapper get() {
    // The products mapper is resolved on every call and never cached here, and a new
    // GRUiModelMapper is returned each time.
    return newInstance(grProductsUiModelMapperProvider.get());
  }

  public static GRUiModelMapper_Factory create(
      Provider<GRProductsUiModelMapper> grProductsUiModelMapperProvider) {
    return new GRUiModelMapper_Factory(grProductsUiModelMapperProvider);
  }

  public static GRUiModelMapper newInstance(GRProductsUiModelMapper grProductsUiModelMapper) {
    return new GRUiModelMapper(grProductsUiModelMapper);
  }
}
