/*
 * Dagger factory for CmeListItemDelegateAdapter, which receives a provider of
 * CmeListSingleItemDelegateAdapter rather than a single instance. create stores that provider, and
 * get() forwards it untouched through newInstance to the constructor.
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
public final class CmeListItemDelegateAdapter_Factory implements Factory<CmeListItemDelegateAdapter> {
  private final Provider<CmeListSingleItemDelegateAdapter> cmeListSingleItemDelegateAdapterProvider;

  public CmeListItemDelegateAdapter_Factory(
      Provider<CmeListSingleItemDelegateAdapter> cmeListSingleItemDelegateAdapterProvider) {
    this.cmeListSingleItemDelegateAdapterProvider = cmeListSingleItemDelegateAdapterProvider;
  }

  @Override
  public CmeListItemDelegateAdapter get() {
    // The provider is passed unresolved, so the adapter decides when and how often to request an
    // item adapter; the dagger.internal.Provider field is accepted where newInstance expects a
    // javax.inject.Provider.
    return newInstance(cmeListSingleItemDelegateAdapterProvider);
  }

  public static CmeListItemDelegateAdapter_Factory create(
      Provider<CmeListSingleItemDelegateAdapter> cmeListSingleItemDelegateAdapterProvider) {
    return new CmeListItemDelegateAdapter_Factory(cmeListSingleItemDelegateAdapterProvider);
  }

  public static CmeListItemDelegateAdapter newInstance(
      javax.inject.Provider<CmeListSingleItemDelegateAdapter> cmeListSingleItemDelegateAdapterProvider) {
    return new CmeListItemDelegateAdapter(cmeListSingleItemDelegateAdapterProvider);
  }
}
