/*
 * Builds TopicCoveredDelegateAdapter instances, each wrapping a CmeFilterItemDelegateAdapter taken
 * from the stored provider at the moment get() runs. create() and the constructor only keep the
 * provider, so nothing is resolved before the first get(). newInstance() lets a caller supply an
 * already built filter adapter directly.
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
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TopicCoveredDelegateAdapter_Factory implements Factory<TopicCoveredDelegateAdapter> {
  private final Provider<CmeFilterItemDelegateAdapter> filterItemDelegateAdapterProvider;

  public TopicCoveredDelegateAdapter_Factory(
      Provider<CmeFilterItemDelegateAdapter> filterItemDelegateAdapterProvider) {
    this.filterItemDelegateAdapterProvider = filterItemDelegateAdapterProvider;
  }

  @Override
  public TopicCoveredDelegateAdapter get() {
    // Resolves the filter adapter eagerly, with one provider lookup per call; whether two topic
    // adapters share one filter adapter depends on how that provider is bound.
    return newInstance(filterItemDelegateAdapterProvider.get());
  }

  public static TopicCoveredDelegateAdapter_Factory create(
      Provider<CmeFilterItemDelegateAdapter> filterItemDelegateAdapterProvider) {
    return new TopicCoveredDelegateAdapter_Factory(filterItemDelegateAdapterProvider);
  }

  public static TopicCoveredDelegateAdapter newInstance(
      CmeFilterItemDelegateAdapter filterItemDelegateAdapter) {
    return new TopicCoveredDelegateAdapter(filterItemDelegateAdapter);
  }
}
