/*
 * Supplies ProductFilterListUiMapper instances, each built around a ProductFilterUiMapper from the
 * stored provider. This is the top of a chain shown across these factories: the list mapper needs
 * a ProductFilterUiMapper, which needs a ProductFilterTypeUiMapper, which in turn needs the
 * ProductFilterSelectionStateHolder.
 */
package com.qualetro.feature.composite.grandround.mapper.productFilter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ProductFilterListUiMapper_Factory implements Factory<ProductFilterListUiMapper> {
  private final Provider<ProductFilterUiMapper> productFilterUiMapperProvider;

  public ProductFilterListUiMapper_Factory(
      Provider<ProductFilterUiMapper> productFilterUiMapperProvider) {
    this.productFilterUiMapperProvider = productFilterUiMapperProvider;
  }

  @Override
  public ProductFilterListUiMapper get() {
    // Each call constructs a new list mapper; the provider decides whether the item mapper it
    // receives is new or shared.
    return newInstance(productFilterUiMapperProvider.get());
  }

  public static ProductFilterListUiMapper_Factory create(
      Provider<ProductFilterUiMapper> productFilterUiMapperProvider) {
    return new ProductFilterListUiMapper_Factory(productFilterUiMapperProvider);
  }

  public static ProductFilterListUiMapper newInstance(
      ProductFilterUiMapper productFilterUiMapper) {
    return new ProductFilterListUiMapper(productFilterUiMapper);
  }
}
