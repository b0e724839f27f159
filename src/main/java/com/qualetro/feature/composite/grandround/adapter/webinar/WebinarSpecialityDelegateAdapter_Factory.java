/*
 * Supplies WebinarSpecialityDelegateAdapter to Dagger, wiring in a
 * WebinarSpecialityItemDelegateAdapter taken from a Provider. create() stores the provider, get()
 * resolves the item adapter when a request arrives, and newInstance() passes it to the outer
 * adapter's constructor. Because a Provider is held rather than an instance, the item adapter is
 * built only when an outer adapter is actually requested.
 */
package com.qualetro.feature.composite.grandround.adapter.webinar;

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
public final class WebinarSpecialityDelegateAdapter_Factory implements Factory<WebinarSpecialityDelegateAdapter> {
  private final Provider<WebinarSpecialityItemDelegateAdapter> webinarSpecialityItemDelegateAdapterProvider;

  public WebinarSpecialityDelegateAdapter_Factory(
      Provider<WebinarSpecialityItemDelegateAdapter> webinarSpecialityItemDelegateAdapterProvider) {
    this.webinarSpecialityItemDelegateAdapterProvider = webinarSpecialityItemDelegateAdapterProvider;
  }

  @Override
  public WebinarSpecialityDelegateAdapter get() {
    // Each call yields a new outer adapter around whatever item adapter the provider returns for
    // that call.
    return newInstance(webinarSpecialityItemDelegateAdapterProvider.get());
  }

  public static WebinarSpecialityDelegateAdapter_Factory create(
      Provider<WebinarSpecialityItemDelegateAdapter> webinarSpecialityItemDelegateAdapterProvider) {
    return new WebinarSpecialityDelegateAdapter_Factory(webinarSpecialityItemDelegateAdapterProvider);
  }

  // Static, so a caller that already holds an item adapter can build the outer adapter without any
  // Provider.
  public static WebinarSpecialityDelegateAdapter newInstance(
      WebinarSpecialityItemDelegateAdapter webinarSpecialityItemDelegateAdapter) {
    return new WebinarSpecialityDelegateAdapter(webinarSpecialityItemDelegateAdapter);
  }
}
