/*
 * Builds WebinarHorizontalListDelegateAdapter objects, each given the provider for
 * WebinarHorizontalListItemDelegateAdapter rather than an item adapter itself. The factory never
 * resolves that provider, so obtaining item adapters is left to the list adapter.
 */
package com.qualetro.feature.composite.webinar.adapters;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class WebinarHorizontalListDelegateAdapter_Factory implements Factory<WebinarHorizontalListDelegateAdapter> {
  private final Provider<WebinarHorizontalListItemDelegateAdapter> webinarHorizontalListItemDelegateAdapterProvider;

  public WebinarHorizontalListDelegateAdapter_Factory(
      Provider<WebinarHorizontalListItemDelegateAdapter> webinarHorizontalListItemDelegateAdapterProvider) {
    this.webinarHorizontalListItemDelegateAdapterProvider = webinarHorizontalListItemDelegateAdapterProvider;
  }

  @Override
  public WebinarHorizontalListDelegateAdapter get() {
    // No get() is called on the provider here; the same provider object goes to every adapter this
    // factory builds.
    return newInstance(webinarHorizontalListItemDelegateAdapterProvider);
  }

  public static WebinarHorizontalListDelegateAdapter_Factory create(
      Provider<WebinarHorizontalListItemDelegateAdapter> webinarHorizontalListItemDelegateAdapterProvider) {
    return new WebinarHorizontalListDelegateAdapter_Factory(webinarHorizontalListItemDelegateAdapterProvider);
  }

  /**
   * Accepts a javax.inject.Provider; the stored dagger.internal.Provider qualifies because it
   * extends that interface.
   */
  public static WebinarHorizontalListDelegateAdapter newInstance(
      javax.inject.Provider<WebinarHorizontalListItemDelegateAdapter> webinarHorizontalListItemDelegateAdapterProvider) {
    return new WebinarHorizontalListDelegateAdapter(webinarHorizontalListItemDelegateAdapterProvider);
  }
}
