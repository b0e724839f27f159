/*
 * Builds GrTherapeuticNestedDelegateAdapter instances for Dagger from three stored adapter
 * providers, named channel, drug and filter list providers. This factory resolves none of them.
 * get() passes all three, unresolved, through newInstance() to the adapter constructor, so the
 * factory's own calls never build a child adapter.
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
public final class GrTherapeuticNestedDelegateAdapter_Factory implements Factory<GrTherapeuticNestedDelegateAdapter> {
  /**
   * Provides GrEPharmaSingleItemDelegateAdapter under the channel-list name. The channel, drug,
   * filter order is repeated in the constructor, create(), get() and newInstance(), and because
   * the three types differ, a swapped argument fails to compile.
   */
  private final Provider<GrEPharmaSingleItemDelegateAdapter> channelListAdapterProvider;

  private final Provider<GrTherapeuticDrugItemDelegateAdapter> drugListAdapterProvider;

  private final Provider<GRFilterListDelegateAdapter> filterAdapterProvider;

  public GrTherapeuticNestedDelegateAdapter_Factory(
      Provider<GrEPharmaSingleItemDelegateAdapter> channelListAdapterProvider,
      Provider<GrTherapeuticDrugItemDelegateAdapter> drugListAdapterProvider,
      Provider<GRFilterListDelegateAdapter> filterAdapterProvider) {
    this.channelListAdapterProvider = channelListAdapterProvider;
    this.drugListAdapterProvider = drugListAdapterProvider;
    this.filterAdapterProvider = filterAdapterProvider;
  }

  @Override
  public GrTherapeuticNestedDelegateAdapter get() {
    // Passes the providers themselves rather than instances, so how many child adapters exist, and
    // when they are made, is left to GrTherapeuticNestedDelegateAdapter.
    return newInstance(channelListAdapterProvider, drugListAdapterProvider, filterAdapterProvider);
  }

  public static GrTherapeuticNestedDelegateAdapter_Factory create(
      Provider<GrEPharmaSingleItemDelegateAdapter> channelListAdapterProvider,
      Provider<GrTherapeuticDrugItemDelegateAdapter> drugListAdapterProvider,
      Provider<GRFilterListDelegateAdapter> filterAdapterProvider) {
    return new GrTherapeuticNestedDelegateAdapter_Factory(channelListAdapterProvider, drugListAdapterProvider, filterAdapterProvider);
  }

  /**
   * The parameters are javax.inject.Provider, so the stored dagger.internal providers pass
   * straight through, and callers outside Dagger can pass any javax.inject.Provider.
   */
  public static GrTherapeuticNestedDelegateAdapter newInstance(
      javax.inject.Provider<GrEPharmaSingleItemDelegateAdapter> channelListAdapterProvider,
      javax.inject.Provider<GrTherapeuticDrugItemDelegateAdapter> drugListAdapterProvider,
      javax.inject.Provider<GRFilterListDelegateAdapter> filterAdapterProvider) {
    return new GrTherapeuticNestedDelegateAdapter(channelListAdapterProvider, drugListAdapterProvider, filterAdapterProvider);
  }
}
