/*
 * Supplies ProductFilterTypeUiMapper instances, each holding the ProductFilterSelectionStateHolder
 * resolved from the stored provider at construction time. It sits at the bottom of the product
 * filter mapper chain, so the selection state holder is the only object it pulls from outside the
 * mappers.
 */
package com.qualetro.feature.composite.grandround.mapper.productFilter;

import com.qualetro.feature.composite.grandround.uistateholder.ProductFilterSelectionStateHolder;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ProductFilterTypeUiMapper_Factory implements Factory<ProductFilterTypeUiMapper> {
  /**
   * If this provider returns one shared holder, every type mapper built here refers to the same
   * selection state holder; the factory itself neither caches nor copies it.
   */
  private final Provider<ProductFilterSelectionStateHolder> selectionStateHolderProvider;

  public ProductFilterTypeUiMapper_Factory(
      Provider<ProductFilterSelectionStateHolder> selectionStateHolderProvider) {
    this.selectionStateHolderProvider = selectionStateHolderProvider;
  }

  @Override
  public ProductFilterTypeUiMapper get() {
    return newInstance(selectionStateHolderProvider.get());
  }

  public static ProductFilterTypeUiMapper_Factory create(
      Provider<ProductFilterSelectionStateHolder> selectionStateHolderProvider) {
    return new ProductFilterTypeUiMapper_Factory(selectionStateHolderProvider);
  }

  public static ProductFilterTypeUiMapper newInstance(
      ProductFilterSelectionStateHolder selectionStateHolder) {
    return new ProductFilterTypeUiMapper(selectionStateHolder);
  }
}
