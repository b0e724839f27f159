/*
 * Builds GrQuickActionNestedDelegateAdapter instances for Dagger, each wrapping one
 * GrQuickActionSingleItemDelegateAdapter taken from a stored provider.
 */
package com.qualetro.feature.composite.grandround.adapter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GrQuickActionNestedDelegateAdapter_Factory implements Factory<GrQuickActionNestedDelegateAdapter> {
  private final Provider<GrQuickActionSingleItemDelegateAdapter> adapterProvider;

  public GrQuickActionNestedDelegateAdapter_Factory(
      Provider<GrQuickActionSingleItemDelegateAdapter> adapterProvider) {
    this.adapterProvider = adapterProvider;
  }

  @Override
  public GrQuickActionNestedDelegateAdapter get() {
    // Resolves the single-item adapter right away instead of passing the provider on. Each nested
    // adapter therefore receives one concrete child. If that provider is an unscoped factory,
    // every nested adapter gets its own child.
    return newInstance(adapterProvider.get());
  }

  public static GrQuickActionNestedDelegateAdapter_Factory create(
      Provider<GrQuickActionSingleItemDelegateAdapter> adapterProvider) {
    return new GrQuickActionNestedDelegateAdapter_Factory(adapterProvider);
  }

  public static GrQuickActionNestedDelegateAdapter newInstance(
      GrQuickActionSingleItemDelegateAdapter adapter) {
    // Direct construction path when a single-item adapter already exists, for example in tests.
    return new GrQuickActionNestedDelegateAdapter(adapter);
  }
}
