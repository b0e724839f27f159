/*
 * Dagger factory for FilterDelegateAdapter, built from one CmeFilterItemDelegateAdapter. create
 * keeps the provider, and get() resolves it once per call before constructing the adapter through
 * newInstance.
 */
package com.qualetro.feature.composite.cme.view.adapters;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class FilterDelegateAdapter_Factory implements Factory<FilterDelegateAdapter> {
  private final Provider<CmeFilterItemDelegateAdapter> filterItemDelegateAdapterProvider;

  public FilterDelegateAdapter_Factory(
      Provider<CmeFilterItemDelegateAdapter> filterItemDelegateAdapterProvider) {
    this.filterItemDelegateAdapterProvider = filterItemDelegateAdapterProvider;
  }

  @Override
  public FilterDelegateAdapter get() {
    // Unlike factories that forward a provider, this one resolves the item adapter eagerly. When
    // CmeFilterItemDelegateAdapter_Factory backs this provider, each FilterDelegateAdapter gets
    // its own item adapter, since that factory builds a new one on every get().
    return newInstance(filterItemDelegateAdapterProvider.get());
  }

  public static FilterDelegateAdapter_Factory create(
      Provider<CmeFilterItemDelegateAdapter> filterItemDelegateAdapterProvider) {
    return new FilterDelegateAdapter_Factory(filterItemDelegateAdapterProvider);
  }

  public static FilterDelegateAdapter newInstance(
      CmeFilterItemDelegateAdapter filterItemDelegateAdapter) {
    return new FilterDelegateAdapter(filterItemDelegateAdapter);
  }
}
