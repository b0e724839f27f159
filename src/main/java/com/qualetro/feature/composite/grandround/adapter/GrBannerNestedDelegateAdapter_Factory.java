/*
 * Builds GrBannerNestedDelegateAdapter for Dagger on top of a GrBannerDelegateAdapter dependency.
 * The graph supplies a provider of the banner adapter to create. Each get resolves that provider
 * before calling newInstance, so the nested adapter receives a complete banner adapter, not a way
 * to make more.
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
public final class GrBannerNestedDelegateAdapter_Factory implements Factory<GrBannerNestedDelegateAdapter> {
  /**
   * Supplies the inner banner adapter that is wrapped by the nested one.
   */
  private final Provider<GrBannerDelegateAdapter> grBannerDelegateAdapterProvider;

  public GrBannerNestedDelegateAdapter_Factory(
      Provider<GrBannerDelegateAdapter> grBannerDelegateAdapterProvider) {
    this.grBannerDelegateAdapterProvider = grBannerDelegateAdapterProvider;
  }

  @Override
  public GrBannerNestedDelegateAdapter get() {
    // Resolving here means any failure to build the banner adapter surfaces during this call,
    // before the nested adapter exists.
    return newInstance(grBannerDelegateAdapterProvider.get());
  }

  public static GrBannerNestedDelegateAdapter_Factory create(
      Provider<GrBannerDelegateAdapter> grBannerDelegateAdapterProvider) {
    return new GrBannerNestedDelegateAdapter_Factory(grBannerDelegateAdapterProvider);
  }

  public static GrBannerNestedDelegateAdapter newInstance(
      GrBannerDelegateAdapter grBannerDelegateAdapter) {
    return new GrBannerNestedDelegateAdapter(grBannerDelegateAdapter);
  }
}
