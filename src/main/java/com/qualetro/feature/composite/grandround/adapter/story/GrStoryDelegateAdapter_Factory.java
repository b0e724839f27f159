/*
 * Supplies GrStoryDelegateAdapter to Dagger, whose one constructor input is a
 * GrStoryItemDelegateAdapter taken from a Provider. get() resolves that item adapter and hands it
 * to newInstance(), so building the outer adapter also builds the item adapter through whatever
 * binding backs the provider.
 */
package com.qualetro.feature.composite.grandround.adapter.story;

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
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class GrStoryDelegateAdapter_Factory implements Factory<GrStoryDelegateAdapter> {
  private final Provider<GrStoryItemDelegateAdapter> grStoryItemDelegateAdapterProvider;

  public GrStoryDelegateAdapter_Factory(
      Provider<GrStoryItemDelegateAdapter> grStoryItemDelegateAdapterProvider) {
    this.grStoryItemDelegateAdapterProvider = grStoryItemDelegateAdapterProvider;
  }

  @Override
  public GrStoryDelegateAdapter get() {
    // The item adapter is requested on every get(), so two outer adapters receive separate item
    // adapters unless the provider itself returns a shared one.
    return newInstance(grStoryItemDelegateAdapterProvider.get());
  }

  public static GrStoryDelegateAdapter_Factory create(
      Provider<GrStoryItemDelegateAdapter> grStoryItemDelegateAdapterProvider) {
    return new GrStoryDelegateAdapter_Factory(grStoryItemDelegateAdapterProvider);
  }

  public static GrStoryDelegateAdapter newInstance(
      GrStoryItemDelegateAdapter grStoryItemDelegateAdapter) {
    return new GrStoryDelegateAdapter(grStoryItemDelegateAdapter);
  }
}
