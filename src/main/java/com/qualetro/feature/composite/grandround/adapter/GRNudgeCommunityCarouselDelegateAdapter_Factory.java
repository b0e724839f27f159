/*
 * Supplies GRNudgeCommunityCarouselDelegateAdapter instances, each of which receives a provider of
 * GRCommunityCarouselCardDelegateAdapter rather than a single card adapter. The carousel adapter
 * can then obtain card adapters itself, once for each call it makes on that provider. This factory
 * never calls the provider.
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
public final class GRNudgeCommunityCarouselDelegateAdapter_Factory implements Factory<GRNudgeCommunityCarouselDelegateAdapter> {
  private final Provider<GRCommunityCarouselCardDelegateAdapter> grCommunityCarouselCardDelegateAdapterProvider;

  public GRNudgeCommunityCarouselDelegateAdapter_Factory(
      Provider<GRCommunityCarouselCardDelegateAdapter> grCommunityCarouselCardDelegateAdapterProvider) {
    this.grCommunityCarouselCardDelegateAdapterProvider = grCommunityCarouselCardDelegateAdapterProvider;
  }

  @Override
  public GRNudgeCommunityCarouselDelegateAdapter get() {
    // The provider is passed unresolved, so building a carousel adapter creates no card adapter.
    return newInstance(grCommunityCarouselCardDelegateAdapterProvider);
  }

  /**
   * Wraps the constructor; each call yields a separate factory around the same provider.
   */
  public static GRNudgeCommunityCarouselDelegateAdapter_Factory create(
      Provider<GRCommunityCarouselCardDelegateAdapter> grCommunityCarouselCardDelegateAdapterProvider) {
    return new GRNudgeCommunityCarouselDelegateAdapter_Factory(grCommunityCarouselCardDelegateAdapterProvider);
  }

  /**
   * Any javax.inject.Provider is accepted, which lets a caller supply card adapters from its own
   * source.
   */
  public static GRNudgeCommunityCarouselDelegateAdapter newInstance(
      javax.inject.Provider<GRCommunityCarouselCardDelegateAdapter> grCommunityCarouselCardDelegateAdapterProvider) {
    return new GRNudgeCommunityCarouselDelegateAdapter(grCommunityCarouselCardDelegateAdapterProvider);
  }
}
