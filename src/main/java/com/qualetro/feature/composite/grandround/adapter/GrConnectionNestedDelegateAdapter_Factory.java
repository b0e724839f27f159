/*
 * Provides GrConnectionNestedDelegateAdapter to Dagger, backed by a provider of
 * GrConnectionSingleItemDelegateAdapter. create stores that provider. get passes it to newInstance
 * without resolving it. The nested adapter can therefore obtain single-item adapters itself,
 * whenever and as often as it needs them.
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
public final class GrConnectionNestedDelegateAdapter_Factory implements Factory<GrConnectionNestedDelegateAdapter> {
  private final Provider<GrConnectionSingleItemDelegateAdapter> userConnectionAdapterProvider;

  public GrConnectionNestedDelegateAdapter_Factory(
      Provider<GrConnectionSingleItemDelegateAdapter> userConnectionAdapterProvider) {
    this.userConnectionAdapterProvider = userConnectionAdapterProvider;
  }

  @Override
  public GrConnectionNestedDelegateAdapter get() {
    // The provider is passed as-is instead of through get(). Building this adapter therefore does
    // not build a single-item adapter.
    return newInstance(userConnectionAdapterProvider);
  }

  public static GrConnectionNestedDelegateAdapter_Factory create(
      Provider<GrConnectionSingleItemDelegateAdapter> userConnectionAdapterProvider) {
    return new GrConnectionNestedDelegateAdapter_Factory(userConnectionAdapterProvider);
  }

  public static GrConnectionNestedDelegateAdapter newInstance(
      javax.inject.Provider<GrConnectionSingleItemDelegateAdapter> userConnectionAdapter) {
    return new GrConnectionNestedDelegateAdapter(userConnectionAdapter);
  }
}
