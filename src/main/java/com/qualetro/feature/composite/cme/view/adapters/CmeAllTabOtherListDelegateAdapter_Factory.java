/*
 * Dagger factory that builds a CmeAllTabOtherListDelegateAdapter from one dependency, a
 * CmeListSingleItemDelegateAdapter. The graph calls create once with a provider and then calls
 * get() for each request. get() resolves the provider and passes the result to newInstance, which
 * calls the constructor.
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
public final class CmeAllTabOtherListDelegateAdapter_Factory implements Factory<CmeAllTabOtherListDelegateAdapter> {
  private final Provider<CmeListSingleItemDelegateAdapter> cmeListSingleItemDelegateAdapterProvider;

  public CmeAllTabOtherListDelegateAdapter_Factory(
      Provider<CmeListSingleItemDelegateAdapter> cmeListSingleItemDelegateAdapterProvider) {
    this.cmeListSingleItemDelegateAdapterProvider = cmeListSingleItemDelegateAdapterProvider;
  }

  @Override
  public CmeAllTabOtherListDelegateAdapter get() {
    // The item adapter is resolved here, eagerly, so each new list adapter receives one concrete
    // item adapter rather than a provider it could ask again.
    return newInstance(cmeListSingleItemDelegateAdapterProvider.get());
  }

  public static CmeAllTabOtherListDelegateAdapter_Factory create(
      Provider<CmeListSingleItemDelegateAdapter> cmeListSingleItemDelegateAdapterProvider) {
    return new CmeAllTabOtherListDelegateAdapter_Factory(cmeListSingleItemDelegateAdapterProvider);
  }

  public static CmeAllTabOtherListDelegateAdapter newInstance(
      CmeListSingleItemDelegateAdapter cmeListSingleItemDelegateAdapter) {
    return new CmeAllTabOtherListDelegateAdapter(cmeListSingleItemDelegateAdapter);
  }
}
