/*
 * Supplies ProductFilterUiMapper instances, the middle link of the product filter mapper chain.
 * get pulls a ProductFilterTypeUiMapper from the stored provider and passes it to the mapper's
 * constructor, while ProductFilterListUiMapper_Factory takes a Provider<ProductFilterUiMapper> as
 * its only input.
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
public final class ProductFilterUiMapper_Factory implements Factory<ProductFilterUiMapper> {
  private final Provider<ProductFilterTypeUiMapper> productFilterTypeUiMapperProvider;

  public ProductFilterUiMapper_Factory(
      Provider<ProductFilterTypeUiMapper> productFilterTypeUiMapperProvider) {
    this.productFilterTypeUiMapperProvider = productFilterTypeUiMapperProvider;
  }

  @Override
  public ProductFilterUiMapper get() {
    // A fresh ProductFilterUiMapper is constructed on every call.
    return newInstance(productFilterTypeUiMapperProvider.get());
  }

  public static ProductFilterUiMapper_Factory create(
      Provider<ProductFilterTypeUiMapper> productFilterTypeUiMapperProvider) {
    return new ProductFilterUiMapper_Factory(productFilterTypeUiMapperProvider);
  }

  public static ProductFilterUiMapper newInstance(
      ProductFilterTypeUiMapper productFilterTypeUiMapper) {
    return new ProductFilterUiMapper(productFilterTypeUiMapper);
  }
}
