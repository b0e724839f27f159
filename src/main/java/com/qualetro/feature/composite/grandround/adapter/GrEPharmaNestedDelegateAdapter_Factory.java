/*
 * Supplies GrEPharmaNestedDelegateAdapter to Dagger, backed by a provider of
 * GrEPharmaSingleItemDelegateAdapter. create stores that provider. get hands it to newInstance
 * unresolved, so the nested adapter creates or fetches single-item adapters only when it asks the
 * provider.
 */
package com.qualetro.feature.composite.grandround.adapter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class GrEPharmaNestedDelegateAdapter_Factory implements Factory<GrEPharmaNestedDelegateAdapter> {
  private final Provider<GrEPharmaSingleItemDelegateAdapter> ePharmaAdapterProvider;

  public GrEPharmaNestedDelegateAdapter_Factory(
      Provider<GrEPharmaSingleItemDelegateAdapter> ePharmaAdapterProvider) {
    this.ePharmaAdapterProvider = ePharmaAdapterProvider;
  }

  @Override
  public GrEPharmaNestedDelegateAdapter get() {
    // No single-item adapter is built at this point, because the provider goes in as-is rather
    // than through get().
    return newInstance(ePharmaAdapterProvider);
  }

  public static GrEPharmaNestedDelegateAdapter_Factory create(
      Provider<GrEPharmaSingleItemDelegateAdapter> ePharmaAdapterProvider) {
    return new GrEPharmaNestedDelegateAdapter_Factory(ePharmaAdapterProvider);
  }

  public static GrEPharmaNestedDelegateAdapter newInstance(
      javax.inject.Provider<GrEPharmaSingleItemDelegateAdapter> ePharmaAdapter) {
    return new GrEPharmaNestedDelegateAdapter(ePharmaAdapter);
  }
}
