/*
 * Supplies GrProductListDelegateItemMapper instances to Dagger from a GRUiModelMapper provider and
 * a GRNestedDelegateItemMapper provider. GRUiModelMapper_Factory in this package can serve the
 * first provider, and it in turn pulls a GRProductsUiModelMapper. get() resolves both providers
 * and calls newInstance(), which invokes the mapper's constructor.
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
public final class GrProductListDelegateItemMapper_Factory implements Factory<GrProductListDelegateItemMapper> {
  private final Provider<GRUiModelMapper> grUiModelMapperProvider;

  private final Provider<GRNestedDelegateItemMapper> grNestedDelegateItemMapperProvider;

  public GrProductListDelegateItemMapper_Factory(Provider<GRUiModelMapper> grUiModelMapperProvider,
      Provider<GRNestedDelegateItemMapper> grNestedDelegateItemMapperProvider) {
    this.grUiModelMapperProvider = grUiModelMapperProvider;
    this.grNestedDelegateItemMapperProvider = grNestedDelegateItemMapperProvider;
  }

  @Override
  public GrProductListDelegateItemMapper get() {
    // The UI model mapper is requested before the nested delegate mapper, and each get() produces
    // a new list delegate mapper.
    return newInstance(grUiModelMapperProvider.get(), grNestedDelegateItemMapperProvider.get());
  }

  public static GrProductListDelegateItemMapper_Factory create(
      Provider<GRUiModelMapper> grUiModelMapperProvider,
      Provider<GRNestedDelegateItemMapper> grNestedDelegateItemMapperProvider) {
    return new GrProductListDelegateItemMapper_Factory(grUiModelMapperProvider, grNestedDelegateItemMapperProvider);
  }

  public static GrProductListDelegateItemMapper newInstance(GRUiModelMapper grUiModelMapper,
      GRNestedDelegateItemMapper grNestedDelegateItemMapper) {
    return new GrProductListDelegateItemMapper(grUiModelMapper, grNestedDelegateItemMapper);
  }
}
